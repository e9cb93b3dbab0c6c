/*
 * Holds one page of alt accounts for recycling, with paging state. Each ListBean row mixes
 * amounts, coin values and times, all as strings, with a nested GameBean, an AltBean and an image
 * holder. ListBean declares its own ImgBean and GameBean declares another, so ListBean.ImgBean and
 * ListBean.GameBean.ImgBean are separate types even though both hold only thumb.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小号回收：可回收的小号、已回收的小号
 */
public class RecyclableAltGamesInfo implements Serializable {

    private List<ListBean> list;
    private PaginatedBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class ListBean implements Serializable {

        private GameBean game;
        /**
         * rechargedAmount, recycledCoin and recyclableCoin are strings, so any arithmetic on them
         * needs parsing and null handling.
         */
        private String rechargedAmount;
        private String recycledCoin;
        private String redeemEndTime;
        /**
         * Both this alias and alt.alias exist; this class does not say which one a caller should
         * show, and alt may be null.
         */
        private String alias;
        private AltBean alt;
        private String id;
        private ImgBean img;
        private String name;
        /**
         * recyclable is a string flag, not a boolean, so callers must compare its text to decide.
         */
        private String recyclable;
        private String recyclableCoin;
        private String redeemdAmount;
        private String redeemedTime;

        public GameBean getGame() {
            return game;
        }

        public String getRechargedAmount() {
            return rechargedAmount;
        }

        public String getRecycledCoin() {
            return recycledCoin;
        }

        public String getRedeemEndTime() {
            return redeemEndTime;
        }

        public String getAlias() {
            return alias;
        }

        public AltBean getAlt() {
            return alt;
        }

        public String getId() {
            return id;
        }

        public ImgBean getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getRecyclable() {
            return recyclable;
        }

        public String getRecyclableCoin() {
            return recyclableCoin;
        }

        public String getRedeemdAmount() {
            return redeemdAmount;
        }

        public String getRedeemedTime() {
            return redeemedTime;
        }

        public static class GameBean implements Serializable {

            private String name;
            /**
             * img here is a GameBean.ImgBean, not the outer ListBean.ImgBean, even though both
             * have one thumb field.
             */
            private ImgBean img;

            public String getName() {
                return name;
            }

            public ImgBean getImg() {
                return img;
            }

            public static class ImgBean implements Serializable {

                private String thumb;

                public String getThumb() {
                    return thumb;
                }
            }
        }

        public static class AltBean implements Serializable {

            private String alias;

            public String getAlias() {
                return alias;
            }
        }

        public static class ImgBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
