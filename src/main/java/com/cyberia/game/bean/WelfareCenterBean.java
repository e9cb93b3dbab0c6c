/*
 * Holds one welfare-center payload as a tree of mutable Serializable beans. The outer bean carries
 * a single user record, one gift group, one special group and three lists: active entries, tasks
 * and goods-welfare entries. The gift and special groups each pair a String id with their own list
 * of item beans, and each gift item nests further beans for image, size, URL and qunnum data.
 * Every member is a plain field with a getter and setter, so there is no call order, validation or
 * derived state. Unset references read as null, ints as 0, booleans as false and the float as 0.0.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the whole nested graph. Because the List fields are declared by
 * interface, writing succeeds only when each runtime list is itself Serializable, along with its
 * element beans. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing fields changes it for stored instances.
 */
public class WelfareCenterBean implements Serializable {

    private UserInfoBean userInfo;
    private GiftBean gift;
    private SpecialBean special;
    /**
     * The three list fields keep whatever List the setter was given, with no copy made. A list
     * that was never set stays null rather than empty, so code iterating it has to check for null
     * first.
     */
    private List<ActiveBean> active;
    private List<TaskBean> task;
    private List<GoodsWelfareBean> goodsWelfare;


    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's state directly.
     */
    public List<ActiveBean> getActive() {
        return active;
    }

    public GiftBean getGift() {
        return gift;
    }

    public List<GoodsWelfareBean> getGoodsWelfare() {
        return goodsWelfare;
    }

    public SpecialBean getSpecial() {
        return special;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Stores the caller's reference as is, so later changes the caller makes to that list show up
     * through getActive.
     */
    public void setActive(List<ActiveBean> active) {
        this.active = active;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setGoodsWelfare(List<GoodsWelfareBean> goodsWelfare) {
        this.goodsWelfare = goodsWelfare;
    }

    public void setSpecial(SpecialBean special) {
        this.special = special;
    }

    public void setTask(List<TaskBean> task) {
        this.task = task;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Groups gift items under one id. Its item type is ItemsBeanX, which is distinct from
     * SpecialBean.ItemsBean, so the two item lists cannot be swapped even though both are read
     * through getItems.
     */
    public static class GiftBean implements Serializable {

        private String id;
        private List<ItemsBeanX> items;

        public String getId() {
            return id;
        }

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        /**
         * A flat record for one gift entry in which most values, counts included, are Strings.
         * Only down_type and game_species_type are int, discount is float and three flags are
         * boolean. Readers must therefore parse String values themselves and allow for null or
         * non-numeric text.
         */
        public static class ItemsBeanX implements Serializable {

            private String game_attribute;
            private String game_classify_type;
            private String game_desc;
            private String comment_topic_id;
            private String game_introduce;
            private String game_id;
            private String game_name;
            private String package_name;
            private GameImageBean game_image;
            private GamaSizeBean gama_size;
            /**
             * Kept as a String, so comparing or summing counts requires parsing, and an absent
             * value is null rather than zero.
             */
            private String game_download_num;
            private String game_comment_num;
            private GamaUrlBean gama_url;
            /**
             * As a primitive int, an unset value cannot be told apart from an explicit 0.
             * new_down_type is a separate String field, and nothing here keeps the two in step.
             */
            private int down_type;
            /**
             * Primitive flags default to false, so an absent value reads the same as an explicit
             * false.
             */
            private boolean has_voucher;
            private boolean is_give_first_recharge;
            /**
             * Declared int here, while WhatLikeBean.ListBean declares game_species_type as a
             * String, so values moved between the two beans need conversion.
             */
            private int game_species_type;
            private GameQqnumberBean game_qqnumber;
            /**
             * The price factor (0.5 is half price), as the gift list reads it; WhatLikeBean.ListBean
             * keeps discount as a String.
             */
            private float discount;
            private String use_desc;
            private String use_type;
            private String maiyou_gameid;
            /**
             * The accessors are isIsreceived and setIsreceived, following the field name as
             * written, so renaming the field means renaming both of them.
             */
            private boolean isreceived;
            private String card;
            private String fuli_desc;
            private String new_down_type;
            private String label;
            private String introduction;
            private String vip_ios_url;
            private String screen_orientation;
            private String packid;
            private String packname;
            private String packcontent;
            /**
             * Stored by reference, like the outer lists, and null when never set.
             */
            private List<String> game_ur_list;

            public String getGame_attribute() {
                return game_attribute;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public String getComment_topic_id() {
                return comment_topic_id;
            }

            public String getGame_introduce() {
                return game_introduce;
            }

            public String getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getPackage_name() {
                return package_name;
            }

            public GameImageBean getGame_image() {
                return game_image;
            }

            public GamaSizeBean getGama_size() {
                return gama_size;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public GamaUrlBean getGama_url() {
                return gama_url;
            }

            public int getDown_type() {
                return down_type;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public GameQqnumberBean getGame_qqnumber() {
                return game_qqnumber;
            }

            public float getDiscount() {
                return discount;
            }

            public String getUse_desc() {
                return use_desc;
            }

            public String getUse_type() {
                return use_type;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public boolean isIsreceived() {
                return isreceived;
            }

            public String getCard() {
                return card;
            }

            public String getFuli_desc() {
                return fuli_desc;
            }

            public String getNew_down_type() {
                return new_down_type;
            }

            public String getLabel() {
                return label;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public String getScreen_orientation() {
                return screen_orientation;
            }

            public String getPackid() {
                return packid;
            }

            public String getPackname() {
                return packname;
            }

            public String getPackcontent() {
                return packcontent;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public void setComment_topic_id(String comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
            }

            public void setGame_introduce(String game_introduce) {
                this.game_introduce = game_introduce;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public void setGame_image(GameImageBean game_image) {
                this.game_image = game_image;
            }

            public void setGama_size(GamaSizeBean gama_size) {
                this.gama_size = gama_size;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public void setGama_url(GamaUrlBean gama_url) {
                this.gama_url = gama_url;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public void setGame_qqnumber(GameQqnumberBean game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            /**
             * Accepts any float with no range check, so a value such as -1 or 2.5 is stored
             * unchanged.
             */
            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setUse_desc(String use_desc) {
                this.use_desc = use_desc;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public void setIsreceived(boolean isreceived) {
                this.isreceived = isreceived;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public void setFuli_desc(String fuli_desc) {
                this.fuli_desc = fuli_desc;
            }

            public void setNew_down_type(String new_down_type) {
                this.new_down_type = new_down_type;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;
            }

            public void setScreen_orientation(String screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public void setPackid(String packid) {
                this.packid = packid;
            }

            public void setPackname(String packname) {
                this.packname = packname;
            }

            public void setPackcontent(String packcontent) {
                this.packcontent = packcontent;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            /**
             * Holds two independent String references, source and thumb, either of which may be
             * null on its own. WhatLikeBean.ListBean has its own GameImageBean with the same
             * fields, but it is a separate type and cannot be assigned here.
             */
            public static class GameImageBean implements Serializable {

                private String source;
                private String thumb;

                public String getSource() {
                    return source;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }

            /**
             * Sizes are kept as Strings per platform, stored verbatim, and each side is set
             * independently of the other.
             */
            public static class GamaSizeBean implements Serializable {

                private String android_size;
                private String ios_size;

                public String getAndroid_size() {
                    return android_size;
                }

                public String getIos_size() {
                    return ios_size;
                }

                public void setAndroid_size(String android_size) {
                    this.android_size = android_size;
                }

                public void setIos_size(String ios_size) {
                    this.ios_size = ios_size;
                }
            }

            /**
             * Each platform's URL has its own setter, so one may be filled while the other remains
             * null.
             */
            public static class GamaUrlBean implements Serializable {

                private String android_url;
                private String ios_url;

                public String getAndroid_url() {
                    return android_url;
                }

                public String getIos_url() {
                    return ios_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }
            }

            /**
             * Three unrelated String values, with no check tying game_qunnum_key to game_qunnum.
             */
            public static class GameQqnumberBean implements Serializable {

                private String game_qunnum_key;
                private String game_customernum;
                private String game_qunnum;

                public String getGame_qunnum_key() {
                    return game_qunnum_key;
                }

                public String getGame_customernum() {
                    return game_customernum;
                }

                public String getGame_qunnum() {
                    return game_qunnum;
                }

                public void setGame_qunnum_key(String game_qunnum_key) {
                    this.game_qunnum_key = game_qunnum_key;
                }

                public void setGame_customernum(String game_customernum) {
                    this.game_customernum = game_customernum;
                }

                public void setGame_qunnum(String game_qunnum) {
                    this.game_qunnum = game_qunnum;
                }
            }
        }
    }

    /**
     * Has the same id-plus-items shape as GiftBean, but its item type uses camelCase field names
     * and far fewer fields.
     */
    public static class SpecialBean implements Serializable {

        private String id;
        private List<ItemsBean> items;

        public String getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {

            private String gameName;
            private String desc;
            /**
             * Held as a String, so any arithmetic on the amount requires the caller to parse it
             * first.
             */
            private String amount;
            /**
             * Defaults to false until set, so an item whose received value was never supplied
             * reads as not received.
             */
            private boolean received;
            private String gameId;
            private String logo;
            /**
             * maiyouGameId is a separate field from gameId, and neither is derived from the other.
             */
            private String maiyouGameId;
            private String voucherId;

            public String getGameName() {
                return gameName;
            }

            public String getDesc() {
                return desc;
            }

            public String getAmount() {
                return amount;
            }

            public boolean isReceived() {
                return received;
            }

            public String getGameId() {
                return gameId;
            }

            public String getLogo() {
                return logo;
            }

            public String getMaiyouGameId() {
                return maiyouGameId;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setReceived(boolean received) {
                this.received = received;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMaiyouGameId(String maiyouGameId) {
                this.maiyouGameId = maiyouGameId;
            }

            /**
             * The voucherId accessors come after the others in the class but behave the same as
             * them: a plain read and a plain write.
             */
            public String getVoucherId() {
                return voucherId;
            }

            public void setVoucherId(String voucherId) {
                this.voucherId = voucherId;
            }
        }
    }

    /**
     * signed defaults to false and gradeId to 0 until they are set, so a user record with missing
     * values looks unsigned at grade 0.
     */
    public static class UserInfoBean implements Serializable {

        private String nickname;
        private String account;
        private String avatar;
        private boolean signed;
        /**
         * Primitive int, so an unset grade reads as 0 and cannot be told apart from an explicit 0.
         */
        private int gradeId;

        public String getNickname() {
            return nickname;
        }

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isSigned() {
            return signed;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }
    }

    /**
     * Five independent Strings with no parsing of url or type; a consumer branching on type has to
     * handle null.
     */
    public static class ActiveBean implements Serializable {

        private String title;
        private String url;
        private String type;
        private String id;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * Shares title, desc, name and icon with GoodsWelfareBean but has no url field.
     */
    public static class TaskBean implements Serializable {

        private String title;
        private String desc;
        private String name;
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * Has the same four text fields as TaskBean plus a url, yet the two are unrelated types with
     * no common base.
     */
    public static class GoodsWelfareBean implements Serializable {

        private String desc;
        private String name;
        private String url;
        private String title;
        private String icon;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
