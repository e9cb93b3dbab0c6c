/*
 * Describes one transfer offer and the roles that could take part: top-level strings name the
 * target game and transfer type and give the rule text, played_game_list lists games the user has
 * played with their roles, and transfer_into lists zones with roles and per-role payment records.
 * The tree runs PlayedGameListBean to RoleListBeanX on one side and TransferIntoBean to
 * ZoneListBean to RoleListBean to PayListBean on the other. All amounts and dates are strings, and
 * every getter returns the stored object or list itself, or null when never filled.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 转游规则与可转角色
 */
public class TransgerGameRuleInfo implements Serializable {

    private String game_name;
    private String transfer_type_id;
    private String username;
    private String game_classify_type;
    private String game_species_type;
    /**
     * id, appid and gameid are three independent strings; none is derived from another here.
     */
    private String id;
    private String introduction;
    private String appid;
    private String comment;
    private String game_desc;
    private GameImageBean game_image;
    private GameSizeBean game_size;
    private String gameid;
    private List<PlayedGameListBean> played_game_list;
    private String rule;
    private TransferIntoBean transfer_into;
    private String transfer_type_name;

    public String getGame_name() {
        return game_name;
    }

    public String getTransfer_type_id() {
        return transfer_type_id;
    }

    public String getUsername() {
        return username;
    }

    public String getGame_classify_type() {
        return game_classify_type;
    }

    public String getGame_species_type() {
        return game_species_type;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getAppid() {
        return appid;
    }

    public String getComment() {
        return comment;
    }

    public String getGame_desc() {
        return game_desc;
    }

    public GameImageBean getGame_image() {
        return game_image;
    }

    public GameSizeBean getGame_size() {
        return game_size;
    }

    public String getGameid() {
        return gameid;
    }

    public List<PlayedGameListBean> getPlayed_game_list() {
        return played_game_list;
    }

    public String getRule() {
        return rule;
    }

    public TransferIntoBean getTransfer_into() {
        return transfer_into;
    }

    public String getTransfer_type_name() {
        return transfer_type_name;
    }

    /**
     * A game the user has played, with the roles found in it; role_list is null when not filled,
     * so check before iterating.
     */
    public static class PlayedGameListBean implements Serializable {

        private List<RoleListBeanX> role_list;
        private String game_name;
        private String gameid;

        public List<RoleListBeanX> getRole_list() {
            return role_list;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGameid() {
            return gameid;
        }

        /**
         * Role on the played side; unlike RoleListBean under transfer_into it has no pay_list,
         * only a single pay_amount string.
         */
        public static class RoleListBeanX implements Serializable {

            private String role_name;
            private String pay_amount;
            private String role_id;

            public String getRole_name() {
                return role_name;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getRole_id() {
                return role_id;
            }
        }
    }

    /**
     * Target side of the transfer: zones, each holding roles, each holding dated payments.
     */
    public static class TransferIntoBean implements Serializable {

        private List<ZoneListBean> zone_list;

        public List<ZoneListBean> getZone_list() {
            return zone_list;
        }

        public static class ZoneListBean implements Serializable {

            private List<RoleListBean> role_list;
            private String zone_name;
            private String zone_id;

            public List<RoleListBean> getRole_list() {
                return role_list;
            }

            public String getZone_name() {
                return zone_name;
            }

            public String getZone_id() {
                return zone_id;
            }

            /**
             * This pay_amount and the pay_amount of each PayListBean are separate strings; nothing
             * here sums the list into the total, so the two are not checked to agree.
             */
            public static class RoleListBean implements Serializable {

                private List<PayListBean> pay_list;
                private String role_name;
                private String pay_amount;
                private String role_id;

                public List<PayListBean> getPay_list() {
                    return pay_list;
                }

                public String getRole_name() {
                    return role_name;
                }

                public String getPay_amount() {
                    return pay_amount;
                }

                public String getRole_id() {
                    return role_id;
                }

                public static class PayListBean implements Serializable {

                    private String pay_date;
                    private String pay_amount;

                    public String getPay_date() {
                        return pay_date;
                    }

                    public String getPay_amount() {
                        return pay_amount;
                    }
                }
            }
        }
    }

    public static class GameImageBean implements Serializable {

        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Only the Android size is carried, as a string kept as given.
     */
    public static class GameSizeBean implements Serializable {

        private String android_size;

        public String getAndroid_size() {
            return android_size;
        }
    }
}
