/*
 * Holds one page of a user's transfer history: a list of records plus a paging block. Each
 * ListBean record carries its own id, the source and target game ids, its creation time and review
 * outcome, and two nested objects that describe the source and target games in full. The two
 * descriptions share the same fields but use separate nested classes, image and size classes
 * included, so values must be copied field by field to move between them. Records implement
 * MultiItemEntity so a com.chad.library adapter can show the list directly, and every class
 * implements Serializable.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing the
 * fields of this class or of a nested class changes that class's derived value, and older
 * serialized copies then fail to read back.
 */
public class TransgerGameRecordInfo implements Serializable {

    /**
     * The record list; getList returns it as stored, null until set, with no copy made.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     *     "paginated": {
     *         "more": 0, //返回列表是否完整
     *         "count": 3, //返回的列表长度
     *         "total": 3 //返回的数据总数
     *     },
     *     "list":
     */
    private PaginatedBean paginated;

    /**
     * Returns null until set; read more or count from it only after a null check.
     */
    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * One transfer record. Its getItemType returns a fixed 0, so a multi-type adapter puts every
     * record under the layout registered for type 0.
     */
    public static class ListBean implements MultiItemEntity, Serializable {
        private String id;
        /**
         * gameid and into_gameid duplicate the gameid fields inside from_game_info and
         * into_game_info; nothing keeps the copies equal, so always read them from one place.
         */
        private String gameid;
        private String into_gameid;
        /**
         * create_time is raw text; no format is enforced, so parse it with whatever format the
         * payload uses.
         */
        private String create_time;
        /**
         * check_status is a String; compare it as text. check_msg is separate and is not derived
         * from it.
         */
        private String check_status;
        private String check_msg;
        /**
         * from_game_info and into_game_info are distinct types with the same field names; a method
         * written for one does not accept the other.
         */
        private FromGameInfoBean from_game_info;
        private IntoGameInfoBean into_game_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getInto_gameid() {
            return into_gameid;
        }

        public void setInto_gameid(String into_gameid) {
            this.into_gameid = into_gameid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public String getCheck_msg() {
            return check_msg;
        }

        public void setCheck_msg(String check_msg) {
            this.check_msg = check_msg;
        }

        public FromGameInfoBean getFrom_game_info() {
            return from_game_info;
        }

        public void setFrom_game_info(FromGameInfoBean from_game_info) {
            this.from_game_info = from_game_info;
        }

        public IntoGameInfoBean getInto_game_info() {
            return into_game_info;
        }

        public void setInto_game_info(IntoGameInfoBean into_game_info) {
            this.into_game_info = into_game_info;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Source game description. discount, game_classify_type and game_species_type are Strings
         * even though the sample shows numeric codes, so compare them as text such as "1".
         */
        public static class FromGameInfoBean implements Serializable {
            /**
             * discount : 0 是否有折扣
             * game_classify_type : 1 网游 0 单机
             * game_desc : 游戏描述
             * game_name : 游戏名称
             * game_size : {"android_size":"38.6MB","ios_size":"97MB"}
             * game_species_type : 2 传奇
             * gameid : 游戏id
             * introduction : 游戏介绍
             */

            private String discount;
            private String game_classify_type;
            private String game_desc;
            /**
             * game_image and game_size are null until set; check before reading source, thumb or a
             * platform size.
             */
            private GameImageBean game_image;
            private String game_name;
            private GameSizeBean game_size;
            private String game_species_type;
            private String gameid;
            private String introduction;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public GameImageBean getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBean game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public GameSizeBean getGame_size() {
                return game_size;
            }

            public void setGame_size(GameSizeBean game_size) {
                this.game_size = game_size;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }


            /**
             * Separate from TransgerGameInfo's GameImageBean and from GameImageBeanX below,
             * despite the same two fields; instances do not convert between them.
             */
            public static class GameImageBean implements Serializable {

                /**
                 * source and thumb are stored as given; nothing falls back to one when the other
                 * is null.
                 */
                private String source;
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

            /**
             * Sizes are text with a unit, such as "38.6MB" and "97MB"; strip the unit before
             * comparing numbers.
             */
            public static class GameSizeBean implements Serializable {
                /**
                 * android_size : 38.6MB
                 * ios_size : 97MB
                 */

                private String android_size;
                private String ios_size;

                public String getAndroid_size() {
                    return android_size;
                }

                public void setAndroid_size(String android_size) {
                    this.android_size = android_size;
                }

                public String getIos_size() {
                    return ios_size;
                }

                public void setIos_size(String ios_size) {
                    this.ios_size = ios_size;
                }
            }
        }

        /**
         * Target game description, field for field the same as FromGameInfoBean but with
         * X-suffixed nested classes; a field change on one side must be repeated by hand on the
         * other to keep them alike.
         */
        public static class IntoGameInfoBean implements Serializable {

            /**
             * discount : 0 是否有折扣
             * game_classify_type : 1 网游 0 单机
             * game_desc : 游戏描述
             * game_name : 游戏名称
             * game_size : {"android_size":"38.6MB","ios_size":"97MB"}
             * game_species_type : 2 传奇
             * gameid : 游戏id
             * introduction : 游戏介绍
             */

            private String discount;
            private String game_classify_type;
            private String game_desc;
            /**
             * Uses GameImageBeanX rather than GameImageBean, so an image object from the source
             * side cannot be assigned here.
             */
            private GameImageBeanX game_image;
            private String game_name;
            /**
             * Likewise GameSizeBeanX: copy android_size and ios_size across one by one when moving
             * a size from the source side.
             */
            private GameSizeBeanX game_size;
            private String game_species_type;
            private String gameid;
            /**
             * introduction and game_desc are separate text fields; neither is derived from the
             * other.
             */
            private String introduction;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public GameImageBeanX getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBeanX game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public GameSizeBeanX getGame_size() {
                return game_size;
            }

            public void setGame_size(GameSizeBeanX game_size) {
                this.game_size = game_size;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }



            /**
             * Same shape as FromGameInfoBean.GameImageBean, but a separate class.
             */
            public static class GameImageBeanX implements Serializable {

                private String source;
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

            /**
             * Same shape as FromGameInfoBean.GameSizeBean; sizes are again unit-suffixed text.
             */
            public static class GameSizeBeanX implements Serializable {
                /**
                 * android_size : 38.6MB
                 * ios_size : 97MB
                 */

                private String android_size;
                private String ios_size;

                public String getAndroid_size() {
                    return android_size;
                }

                public void setAndroid_size(String android_size) {
                    this.android_size = android_size;
                }

                public String getIos_size() {
                    return ios_size;
                }

                public void setIos_size(String ios_size) {
                    this.ios_size = ios_size;
                }
            }
        }
    }

    /**
     * Separate from TransgerGameInfo.PaginatedBean, though identical in shape; total is a String
     * while more and count are ints, so parse total before comparing it with count, e.g. count 3
     * against total "3".
     */
    public static class PaginatedBean implements Serializable {
        /**
         * more : 0
         * count : 3
         * total : 3
         */

        private int more;
        private int count;
        /**
         * An unset total reads null, while unset more and count read 0.
         */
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
