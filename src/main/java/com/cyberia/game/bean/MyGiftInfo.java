/*
 * Holds one page of the user's gift entries plus its paging state; each GiftListBean carries the
 * code, owning game, description and a nested image holder whose thumb is the only image field.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的礼包
 */
public class MyGiftInfo implements Serializable {

    private List<GiftListBean> gift_list;
    private PaginatedBean paginated;

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class GiftListBean implements Serializable {

        /**
         * gift_code is a plain string with no format check here, so empty or null values pass
         * through unchanged.
         */
        private String gift_code;
        private String game_name;
        private String gift_desc;
        private String gift_id;
        /**
         * gift_image may be null, so reading its thumb needs a null check on this object first.
         */
        private GiftImageBean gift_image;
        private String gift_name;

        public String getGift_code() {
            return gift_code;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGift_desc() {
            return gift_desc;
        }

        public String getGift_id() {
            return gift_id;
        }

        public GiftImageBean getGift_image() {
            return gift_image;
        }

        public String getGift_name() {
            return gift_name;
        }

        public static class GiftImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
