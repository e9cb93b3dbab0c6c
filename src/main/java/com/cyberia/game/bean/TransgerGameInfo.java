/*
 * Holds one page of games offered for a transfer: a list of game entries plus a paging block. Each
 * ListBean carries text fields and two nested objects, one for download sizes per platform and one
 * for image URLs. It also implements MultiItemEntity, so an adapter from com.chad.library can take
 * the list directly. Nothing is computed: values pass through setters and getters unchanged, and
 * every nested class implements Serializable so the whole page can be serialized.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

//转移游戏的游戏列表
public class TransgerGameInfo implements Serializable {
    private List<ListBean> list;
    private PaginatedBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * One game entry; its fields are all Strings or nested objects, so an unset field reads null
     * rather than a default value.
     */
    public static class ListBean implements MultiItemEntity, Serializable {

        private String id;
        private String gameid;
        private String title;
        private String type_id;
        private String introduction;
        private String howManyPlay;
        private String game_name;
        private String game_desc;
        private String appid;
        /**
         * Null until set; check it before reading a platform size.
         */
        private GameSizeBean game_size;
        /**
         * GameImageBean here is its own nested class, distinct from the image classes in
         * TransgerGameRecordInfo, so instances cannot be passed between them.
         */
        private GameImageBean game_image;
        /**
         * Kept as a String; compare against text values rather than ints.
         */
        private String game_classify_type;

        public void setId(String id) {
            this.id = id;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setHowManyPlay(String howManyPlay) {
            this.howManyPlay = howManyPlay;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_desc(String game_desc) {
            this.game_desc = game_desc;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setGame_size(GameSizeBean game_size) {
            this.game_size = game_size;
        }

        public void setGame_image(GameImageBean game_image) {
            this.game_image = game_image;
        }

        public void setGame_classify_type(String game_classify_type) {
            this.game_classify_type = game_classify_type;
        }

        public String getId() {
            return id;
        }

        public String getGameid() {
            return gameid;
        }

        public String getTitle() {
            return title;
        }

        public String getType_id() {
            return type_id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getHowManyPlay() {
            return howManyPlay;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public String getAppid() {
            return appid;
        }

        public GameSizeBean getGame_size() {
            return game_size;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        @Override
        public int getItemType() {
            // A constant: every entry reports item type 0, so a multi-type adapter places all
            // entries under the view type registered for 0.
            return 0;
        }


        /**
         * Sizes are display text such as "48.9MB"; parse the number and unit before comparing
         * sizes.
         */
        public static class GameSizeBean implements Serializable {
            /**
             * ios_size : 151.4MB
             * android_size : 48.9MB
             */

            private String ios_size;
            private String android_size;

            public String getIos_size() {
                return ios_size;
            }

            public void setIos_size(String ios_size) {
                this.ios_size = ios_size;
            }

            public String getAndroid_size() {
                return android_size;
            }

            public void setAndroid_size(String android_size) {
                this.android_size = android_size;
            }
        }

        public static class GameImageBean implements Serializable {

            private String source;
            /**
             * source and thumb are stored as given; nothing checks that either is a valid URL or
             * falls back from one to the other.
             */
            private String thumb;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }

    /**
     * more and count are ints but total is a String, even though the sample shows 4 for both;
     * parse total before comparing it with count.
     */
    public static class PaginatedBean implements Serializable {
        /**
         * more : 0
         * count : 4
         * total : 4
         */

        private int more;
        private int count;
        private String total;

        public int getMore() {
            return more;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
