/*
 * Holds a news article's title, creation date and body together with the game it refers to,
 * including a download link, download count, size and a nested thumbnail. The article part and the
 * game part are independent objects, and either may be absent.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 资讯详情
 */
public class NewsDetailInfo implements Serializable {

    private NewsInfoBean news_info;
    private GameInfoBean game_info;

    public NewsInfoBean getNews_info() {
        return news_info;
    }

    public GameInfoBean getGame_info() {
        return game_info;
    }

    public static class GameInfoBean implements Serializable {

        private String name;
        private DownloadUrlBean download_url;
        /**
         * downloadcount and size are strings, so display code can show them as given but must
         * parse them for any arithmetic.
         */
        private String downloadcount;
        private String game_id;
        private ImageBean image;
        private String size;

        public String getName() {
            return name;
        }

        public DownloadUrlBean getDownload_url() {
            return download_url;
        }

        public String getDownloadcount() {
            return downloadcount;
        }

        public String getGame_id() {
            return game_id;
        }

        public ImageBean getImage() {
            return image;
        }

        public String getSize() {
            return size;
        }

        public static class DownloadUrlBean implements Serializable {

            /**
             * Only an Android link is held, and download_url itself may be null, so check it
             * before reading this field.
             */
            private String android_url;

            public String getAndroid_url() {
                return android_url;
            }
        }

        public static class ImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }

    public static class NewsInfoBean implements Serializable {

        private String title;
        private String creat_date;
        /**
         * content is held as one string and is not parsed here.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreat_date() {
            return creat_date;
        }

        public String getContent() {
            return content;
        }
    }
}
