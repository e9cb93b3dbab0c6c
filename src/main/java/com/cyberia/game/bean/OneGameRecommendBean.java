/*
 * Holds one set of game-page data as a tree of mutable, Serializable value objects that have no
 * logic beyond getter and setter pairs. The root object carries a GameInfoBean, a VoucherInfoBean,
 * three lists (VoucherslistBean, CommentsBean and RecommendInfoBean entries), plus scalar flags
 * and strings. GameInfoBean in turn owns its own nested objects for size, images, URLs, gift bags,
 * kaifu entries, classify names and activities, and RecommendInfoBean owns a GameImageBeanX. No
 * state is shared between instances, and no call order is required. Any field never set keeps its
 * Java default: 0, false or null.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class
 * structure. Adding, removing or retyping a field, here or in a nested class, changes that value.
 * Bytes written before such a change then fail to deserialize with InvalidClassException. Java
 * serialization also walks every non-transient field, so every object reachable from here must
 * itself be Serializable when writeObject runs.
 */
public class OneGameRecommendBean implements Serializable {

    /**
     * Starts as null, so any caller reading through getGame_info() must check for null first or
     * hit a NullPointerException.
     */
    private GameInfoBean game_info;
    /**
     * These int flags default to 0 when never set, so a stored 0 cannot be told apart from a value
     * that was never assigned.
     */
    private int ab_test_game_detail_download;
    private int ab_test_game_detail_welfare;
    private int ab_test_stage;
    /**
     * Null until assigned. Its amount and num are ints, unlike the String amount in each
     * VoucherslistBean.
     */
    private VoucherInfoBean voucher_info;
    /**
     * Kept as text, so any numeric use needs a parse. For example, Integer.parseInt("12") gives
     * 12, but null or non-digit text throws NumberFormatException.
     */
    private String game_trade_num;
    /**
     * Bean introspection strips the "is" prefix from isIs_985, which gives the property name
     * is_985. That matches the field and the setIs_985 setter.
     */
    private boolean is_985;
    private String comment_topic_id;
    /**
     * Declared among the accessors. Java lets method bodies use a field wherever it is declared in
     * the class, so this position has no effect on behaviour.
     */
    private int down_type;

    /**
     * Returns 0 if setDown_type was never called.
     */
    public int getDown_type() {
        return down_type;
    }

    public void setDown_type(int down_type) {
        this.down_type = down_type;
    }

    /**
     * The three list fields hold whatever reference the setters receive and stay null until then.
     * A null list and an empty list are different states that callers may need to handle
     * separately.
     */
    private List<VoucherslistBean> voucherslist;
    private List<CommentsBean> comments;
    private List<RecommendInfoBean> recommend_info;
    /**
     * Held as a String like game_trade_num, so it needs the same parse before any arithmetic.
     */
    private String game_comment_num;

    /**
     * Reads vip_ios_url, which is declared just below. This is legal because field use inside a
     * method body does not depend on declaration order.
     */
    public String getVip_ios_url() {
        return vip_ios_url;
    }

    public void setVip_ios_url(String vip_ios_url) {
        this.vip_ios_url = vip_ios_url;
    }

    /**
     * Null until setVip_ios_url runs. No other member of the class reads it.
     */
    private String vip_ios_url;

    /**
     * Returns the stored int unchanged, which is 0 when never assigned.
     */
    public int getAb_test_stage() {
        return ab_test_stage;
    }

    public void setAb_test_stage(int ab_test_stage) {
        this.ab_test_stage = ab_test_stage;
    }

    public int getAb_test_game_detail_download() {
        return ab_test_game_detail_download;
    }

    public void setAb_test_game_detail_download(int ab_test_game_detail_download) {
        this.ab_test_game_detail_download = ab_test_game_detail_download;
    }

    public int getAb_test_game_detail_welfare() {
        return ab_test_game_detail_welfare;
    }

    public void setAb_test_game_detail_welfare(int ab_test_game_detail_welfare) {
        this.ab_test_game_detail_welfare = ab_test_game_detail_welfare;
    }

    /**
     * Returns the live GameInfoBean, not a copy, so changes made through the returned object show
     * up in this bean.
     */
    public GameInfoBean getGame_info() {
        return game_info;
    }

    /**
     * Stores the given reference as is, with no copy or check, and null is accepted. If one
     * GameInfoBean is passed to two roots, both roots see every later change to it.
     */
    public void setGame_info(GameInfoBean game_info) {
        this.game_info = game_info;
    }

    public VoucherInfoBean getVoucher_info() {
        return voucher_info;
    }

    public void setVoucher_info(VoucherInfoBean voucher_info) {
        this.voucher_info = voucher_info;
    }

    public String getGame_trade_num() {
        return game_trade_num;
    }

    public void setGame_trade_num(String game_trade_num) {
        this.game_trade_num = game_trade_num;
    }

    /**
     * Returns false when never set, because boolean fields default to false.
     */
    public boolean isIs_985() {
        return is_985;
    }

    public void setIs_985(boolean is_985) {
        this.is_985 = is_985;
    }

    public String getComment_topic_id() {
        return comment_topic_id;
    }

    public void setComment_topic_id(String comment_topic_id) {
        this.comment_topic_id = comment_topic_id;
    }

    /**
     * Hands back the stored list itself. Adding to or removing from it changes this bean's
     * contents, and the result can be null.
     */
    public List<VoucherslistBean> getVoucherslist() {
        return voucherslist;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller stay visible here. For
     * serialization the list's runtime class must be Serializable: java.util.ArrayList is, but the
     * view returned by ArrayList.subList is not.
     */
    public void setVoucherslist(List<VoucherslistBean> voucherslist) {
        this.voucherslist = voucherslist;
    }

    /**
     * Same reference semantics as getVoucherslist: the live list, or null if never set.
     */
    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * Stores the reference directly, so the earlier notes on aliasing and serializable list
     * classes apply here as well.
     */
    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * Returns the stored list unchanged. Elements are RecommendInfoBean, not GameInfoBean, even
     * though some field names match.
     */
    public List<RecommendInfoBean> getRecommend_info() {
        return recommend_info;
    }

    /**
     * Stores the reference without validation, so a list containing null elements is kept as
     * given.
     */
    public void setRecommend_info(List<RecommendInfoBean> recommend_info) {
        this.recommend_info = recommend_info;
    }

    public String getGame_comment_num() {
        return game_comment_num;
    }

    public void setGame_comment_num(String game_comment_num) {
        this.game_comment_num = game_comment_num;
    }

    /**
     * A static nested class, so it holds no hidden reference to an outer instance. It can be built
     * alone with new OneGameRecommendBean.GameInfoBean() and serialized on its own. Its fields mix
     * ints, booleans, Strings, Object, nested beans and lists. All of them start at Java defaults,
     * so every nested bean and list here may be null.
     */
    public static class GameInfoBean implements Serializable {

        /**
         * The int fields in this class (allow_download, is_has_some_activity, is_reserved,
         * reserved_total, is_collected, allow_rebate, received_voucher) read as 0 until assigned.
         */
        private int allow_download;
        private String game_id;
        private String status;
        /**
         * Named in camelCase while most neighbours use snake_case. Each accessor pair follows its
         * field name literally, so renaming a field means renaming its getter and setter to keep
         * the bean property name.
         */
        private String supremePayUrl;
        private String game_name;
        private String game_species_type;
        private String game_classify_type;
        private int is_has_some_activity;
        private String voucher;
        private String game_desc;
        private String game_introduce;
        private String game_group;
        private String game_group_key;
        private int is_reserved;
        private int reserved_total;
        private String game_attribute;
        /**
         * The nested objects game_size, game_image, game_ad_image and game_url are separate
         * instances. Any of them can be null while the others are set.
         */
        private GameSizeBean game_size;
        private String cp_channel_id;
        private String cp_game_id;
        private int is_collected;
        private GameImageBean game_image;
        private GameAdImageBean game_ad_image;
        private String game_customernum;
        /**
         * Typed as Object, like reserved_type and username below. Whatever value is stored must be
         * Serializable when this bean is written, or ObjectOutputStream throws
         * NotSerializableException. Readers must test with instanceof before casting, since any
         * type can be stored.
         */
        private Object game_status;
        /**
         * Counts such as this one, howManyPlay, answer_count, played_count and question_count are
         * Strings. Comparing them with compareTo orders by characters, so "9" sorts after "10"
         * unless the text is parsed first.
         */
        private String game_download_num;
        private String discount;
        private String valid_voucher;
        private int allow_rebate;
        private Object reserved_type;
        private String video_url;
        private String video_img_url;
        private String video_source_url;
        private String banner_url;
        private String banner_light;
        private String banner_color;
        private Object username;
        private GameUrlBean game_url;
        private String howManyPlay;
        /**
         * Introspection on isIsPayUser and setIsPayUser yields the property name isPayUser, which
         * matches this field. The same holds for isBindUdid and isOpenCloudApp.
         */
        private boolean isPayUser;
        private boolean isBindUdid;
        private String screen_orientation;
        private String new_down_type;
        private String maiyou_gameid;
        private String answer_count;
        private String played_count;
        private String question_count;
        /**
         * A String rather than a boolean, so any check must compare text. Java's == on two Strings
         * tests identity, so use equals instead.
         */
        private String is_both;
        private int received_voucher;
        /**
         * Like the root's lists, each list field in this class starts as null and is stored and
         * returned by reference without copying.
         */
        private List<GiftBagListBean> gift_bag_list;
        private List<KaifuInfoBean> kaifu_info;
        /**
         * Its elements are plain Strings with no further structure in this class.
         */
        private List<String> game_ur_list;
        private List<GameClassifyNameBean> game_classify_name;
        private String banner_750;
        private String package_name;
        private String udid;
        private String starting_time;
        private String introduction;
        private String summary;
        private String url;
        /**
         * Defaults to false. It is read through isIsOpenCloudApp.
         */
        private boolean isOpenCloudApp;

        /**
         * Reads game_activity, which is declared after this method, just as getVip_ios_url reads a
         * later field in the outer class.
         */
        public List<GameActivityBean> getGame_activity() {
            return game_activity;
        }

        public void setGame_activity(List<GameActivityBean> game_activity) {
            this.game_activity = game_activity;
        }

        /**
         * Null until setGame_activity runs. Its elements are GameActivityBean objects.
         */
        private List<GameActivityBean> game_activity;

        public int getAllow_download() {
            return allow_download;
        }

        public void setAllow_download(int allow_download) {
            this.allow_download = allow_download;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupremePayUrl() {
            return supremePayUrl;
        }

        public void setSupremePayUrl(String supremePayUrl) {
            this.supremePayUrl = supremePayUrl;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public void setGame_species_type(String game_species_type) {
            this.game_species_type = game_species_type;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public void setGame_classify_type(String game_classify_type) {
            this.game_classify_type = game_classify_type;
        }

        public int getIs_has_some_activity() {
            return is_has_some_activity;
        }

        public void setIs_has_some_activity(int is_has_some_activity) {
            this.is_has_some_activity = is_has_some_activity;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public void setGame_desc(String game_desc) {
            this.game_desc = game_desc;
        }

        public String getGame_introduce() {
            return game_introduce;
        }

        public void setGame_introduce(String game_introduce) {
            this.game_introduce = game_introduce;
        }

        public String getGame_group() {
            return game_group;
        }

        public void setGame_group(String game_group) {
            this.game_group = game_group;
        }

        public String getGame_group_key() {
            return game_group_key;
        }

        public void setGame_group_key(String game_group_key) {
            this.game_group_key = game_group_key;
        }

        public int getIs_reserved() {
            return is_reserved;
        }

        public void setIs_reserved(int is_reserved) {
            this.is_reserved = is_reserved;
        }

        public int getReserved_total() {
            return reserved_total;
        }

        public void setReserved_total(int reserved_total) {
            this.reserved_total = reserved_total;
        }

        public String getGame_attribute() {
            return game_attribute;
        }

        public void setGame_attribute(String game_attribute) {
            this.game_attribute = game_attribute;
        }

        public GameSizeBean getGame_size() {
            return game_size;
        }

        public void setGame_size(GameSizeBean game_size) {
            this.game_size = game_size;
        }

        public String getCp_channel_id() {
            return cp_channel_id;
        }

        public void setCp_channel_id(String cp_channel_id) {
            this.cp_channel_id = cp_channel_id;
        }

        public String getCp_game_id() {
            return cp_game_id;
        }

        public void setCp_game_id(String cp_game_id) {
            this.cp_game_id = cp_game_id;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public void setGame_image(GameImageBean game_image) {
            this.game_image = game_image;
        }

        public GameAdImageBean getGame_ad_image() {
            return game_ad_image;
        }

        public void setGame_ad_image(GameAdImageBean game_ad_image) {
            this.game_ad_image = game_ad_image;
        }

        public String getGame_customernum() {
            return game_customernum;
        }

        public void setGame_customernum(String game_customernum) {
            this.game_customernum = game_customernum;
        }

        /**
         * Returns the raw Object stored, with no conversion, so the caller decides the cast after
         * an instanceof check.
         */
        public Object getGame_status() {
            return game_status;
        }

        public void setGame_status(Object game_status) {
            this.game_status = game_status;
        }

        public String getGame_download_num() {
            return game_download_num;
        }

        public void setGame_download_num(String game_download_num) {
            this.game_download_num = game_download_num;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getValid_voucher() {
            return valid_voucher;
        }

        public void setValid_voucher(String valid_voucher) {
            this.valid_voucher = valid_voucher;
        }

        public int getAllow_rebate() {
            return allow_rebate;
        }

        public void setAllow_rebate(int allow_rebate) {
            this.allow_rebate = allow_rebate;
        }

        /**
         * Returns whatever Object was stored, or null if none was.
         */
        public Object getReserved_type() {
            return reserved_type;
        }

        public void setReserved_type(Object reserved_type) {
            this.reserved_type = reserved_type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_img_url() {
            return video_img_url;
        }

        public void setVideo_img_url(String video_img_url) {
            this.video_img_url = video_img_url;
        }

        public String getVideo_source_url() {
            return video_source_url;
        }

        public void setVideo_source_url(String video_source_url) {
            this.video_source_url = video_source_url;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getBanner_light() {
            return banner_light;
        }

        public void setBanner_light(String banner_light) {
            this.banner_light = banner_light;
        }

        public String getBanner_color() {
            return banner_color;
        }

        public void setBanner_color(String banner_color) {
            this.banner_color = banner_color;
        }

        /**
         * Despite the name, the return type is Object, so this value is not guaranteed to be a
         * String.
         */
        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public GameUrlBean getGame_url() {
            return game_url;
        }

        public void setGame_url(GameUrlBean game_url) {
            this.game_url = game_url;
        }

        public String getHowManyPlay() {
            return howManyPlay;
        }

        public void setHowManyPlay(String howManyPlay) {
            this.howManyPlay = howManyPlay;
        }

        /**
         * The name doubles the "is" because the field itself starts with "is". It returns false
         * until setIsPayUser(true) is called.
         */
        public boolean isIsPayUser() {
            return isPayUser;
        }

        public void setIsPayUser(boolean isPayUser) {
            this.isPayUser = isPayUser;
        }

        public boolean isIsBindUdid() {
            return isBindUdid;
        }

        public void setIsBindUdid(boolean isBindUdid) {
            this.isBindUdid = isBindUdid;
        }

        public String getScreen_orientation() {
            return screen_orientation;
        }

        public void setScreen_orientation(String screen_orientation) {
            this.screen_orientation = screen_orientation;
        }

        public String getNew_down_type() {
            return new_down_type;
        }

        public void setNew_down_type(String new_down_type) {
            this.new_down_type = new_down_type;
        }

        public String getMaiyou_gameid() {
            return maiyou_gameid;
        }

        public void setMaiyou_gameid(String maiyou_gameid) {
            this.maiyou_gameid = maiyou_gameid;
        }

        public String getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(String answer_count) {
            this.answer_count = answer_count;
        }

        public String getPlayed_count() {
            return played_count;
        }

        public void setPlayed_count(String played_count) {
            this.played_count = played_count;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public void setQuestion_count(String question_count) {
            this.question_count = question_count;
        }

        public String getIs_both() {
            return is_both;
        }

        public void setIs_both(String is_both) {
            this.is_both = is_both;
        }

        public int getReceived_voucher() {
            return received_voucher;
        }

        public void setReceived_voucher(int received_voucher) {
            this.received_voucher = received_voucher;
        }

        public List<GiftBagListBean> getGift_bag_list() {
            return gift_bag_list;
        }

        public void setGift_bag_list(List<GiftBagListBean> gift_bag_list) {
            this.gift_bag_list = gift_bag_list;
        }

        public List<KaifuInfoBean> getKaifu_info() {
            return kaifu_info;
        }

        public void setKaifu_info(List<KaifuInfoBean> kaifu_info) {
            this.kaifu_info = kaifu_info;
        }

        /**
         * Returns the stored List of String by reference, so edits through it change this bean.
         */
        public List<String> getGame_ur_list() {
            return game_ur_list;
        }

        public void setGame_ur_list(List<String> game_ur_list) {
            this.game_ur_list = game_ur_list;
        }

        public List<GameClassifyNameBean> getGame_classify_name() {
            return game_classify_name;
        }

        public void setGame_classify_name(List<GameClassifyNameBean> game_classify_name) {
            this.game_classify_name = game_classify_name;
        }

        public String getBanner_750() {
            return banner_750;
        }

        public void setBanner_750(String banner_750) {
            this.banner_750 = banner_750;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getUdid() {
            return udid;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public String getStarting_time() {
            return starting_time;
        }

        public void setStarting_time(String starting_time) {
            this.starting_time = starting_time;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isIsOpenCloudApp() {
            return isOpenCloudApp;
        }

        public void setIsOpenCloudApp(boolean isOpenCloudApp) {
            this.isOpenCloudApp = isOpenCloudApp;
        }

        /**
         * Holds two size strings, one per platform key. Either may be null independently of the
         * other, and they are never parsed here.
         */
        public static class GameSizeBean implements Serializable {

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

        /**
         * Shares its exact shape (source, thumb) with GameAdImageBean and GameImageBeanX, but the
         * three are unrelated types with no common supertype besides Object and Serializable. A
         * value of one cannot be assigned to a field of another, so moving data between them means
         * copying both fields by hand.
         */
        public static class GameImageBean implements Serializable {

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
         * Same two String fields as GameImageBean, but a separate type, so it fills only
         * game_ad_image.
         */
        public static class GameAdImageBean implements Serializable {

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
         * Two independent URL strings. Setting one leaves the other untouched, possibly null.
         */
        public static class GameUrlBean implements Serializable {

            private String android_url;
            private String ios_url;

            public String getAndroid_url() {
                return android_url;
            }

            public void setAndroid_url(String android_url) {
                this.android_url = android_url;
            }

            public String getIos_url() {
                return ios_url;
            }

            public void setIos_url(String ios_url) {
                this.ios_url = ios_url;
            }
        }

        /**
         * Describes one entry of gift_bag_list. Its flags is_vip_gift and is_received are real
         * booleans, while VoucherslistBean keeps is_received as a String. The two cannot be
         * compared directly without converting one side.
         */
        public static class GiftBagListBean implements Serializable {

            private String packid;
            /**
             * The only int in this class, so it reads 0 when never set.
             */
            private int gift_type;
            private String packname;
            private String packcount;
            /**
             * starttime and endtime are Strings, so ordering them with compareTo follows character
             * order, not time. The two match only when every value uses one fixed-width layout.
             */
            private String starttime;
            private String endtime;
            private String packcontent;
            private boolean is_vip_gift;
            private String unicode;
            private boolean is_received;
            /**
             * surplus_num, packcount and recharge_amount are text, so any arithmetic on them needs
             * a parse that throws NumberFormatException on null or non-digit input.
             */
            private String surplus_num;
            private String recharge_amount;
            private String card;
            private String usort;
            private String conform_visible;

            public String getPackid() {
                return packid;
            }

            public void setPackid(String packid) {
                this.packid = packid;
            }

            public int getGift_type() {
                return gift_type;
            }

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            public String getPackname() {
                return packname;
            }

            public void setPackname(String packname) {
                this.packname = packname;
            }

            public String getPackcount() {
                return packcount;
            }

            public void setPackcount(String packcount) {
                this.packcount = packcount;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getPackcontent() {
                return packcontent;
            }

            public void setPackcontent(String packcontent) {
                this.packcontent = packcontent;
            }

            /**
             * Bean introspection maps isIs_vip_gift to the property name is_vip_gift, which
             * matches the field and its setter.
             */
            public boolean isIs_vip_gift() {
                return is_vip_gift;
            }

            public void setIs_vip_gift(boolean is_vip_gift) {
                this.is_vip_gift = is_vip_gift;
            }

            public String getUnicode() {
                return unicode;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }

            /**
             * Returns false when never set, which looks the same as an explicit false.
             */
            public boolean isIs_received() {
                return is_received;
            }

            public void setIs_received(boolean is_received) {
                this.is_received = is_received;
            }

            public String getSurplus_num() {
                return surplus_num;
            }

            public void setSurplus_num(String surplus_num) {
                this.surplus_num = surplus_num;
            }

            public String getRecharge_amount() {
                return recharge_amount;
            }

            public void setRecharge_amount(String recharge_amount) {
                this.recharge_amount = recharge_amount;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public String getUsort() {
                return usort;
            }

            public void setUsort(String usort) {
                this.usort = usort;
            }

            public String getConform_visible() {
                return conform_visible;
            }

            public void setConform_visible(String conform_visible) {
                this.conform_visible = conform_visible;
            }
        }

        /**
         * Three String fields per kaifu_info entry. Like GiftBagListBean's times, starttime here
         * is text, and the same character-order caveat applies when sorting.
         */
        public static class KaifuInfoBean implements Serializable {

            private String kaifuid;
            private String kaifuname;
            private String starttime;

            public String getKaifuid() {
                return kaifuid;
            }

            public void setKaifuid(String kaifuid) {
                this.kaifuid = kaifuid;
            }

            public String getKaifuname() {
                return kaifuname;
            }

            public void setKaifuname(String kaifuname) {
                this.kaifuname = kaifuname;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }
        }

        /**
         * One element of game_classify_name, holding a tagname and an id, both kept as Strings.
         */
        public static class GameClassifyNameBean implements Serializable {

            private String tagname;
            private String id;

            public String getTagname() {
                return tagname;
            }

            public void setTagname(String tagname) {
                this.tagname = tagname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One element of game_activity. All four fields are Strings, including dateline, so no
         * date parsing happens here.
         */
        public static class GameActivityBean implements Serializable {

            private String dateline;
            private String newid;
            private String title;
            private String appid;

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public String getNewid() {
                return newid;
            }

            public void setNewid(String newid) {
                this.newid = newid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }
        }
    }

    /**
     * Two ints, amount and num. If a caller multiplies them, do it in long: 50000 * 50000 is
     * 2,500,000,000, which exceeds Integer.MAX_VALUE and wraps to a negative number in int
     * arithmetic.
     */
    public static class VoucherInfoBean implements Serializable {

        private int amount;
        private int num;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * One entry of voucherslist. Every field is a String except game_types, so numeric or date
     * comparisons on total, surplus_total, amount, meet_amount or the time fields require parsing
     * first.
     */
    public static class VoucherslistBean implements Serializable {

        private String id;
        private String name;
        private String total;
        private String surplus_total;
        private String start_time;
        private String end_time;
        private String start_date;
        private String end_date;
        private String received_total;
        /**
         * A String here, while VoucherInfoBean.amount is an int. Moving a value between the two
         * needs an explicit conversion in one direction or the other.
         */
        private String amount;
        /**
         * Typed as Object, so the Serializable requirement and the instanceof-before-cast rule
         * described for GameInfoBean.game_status apply here too.
         */
        private Object game_types;
        private String use_type;
        private String game_id;
        private String game_name;
        private String meet_amount;
        /**
         * A String, unlike the boolean is_received in GiftBagListBean. Test it with equals, not
         * ==.
         */
        private String is_received;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSurplus_total() {
            return surplus_total;
        }

        public void setSurplus_total(String surplus_total) {
            this.surplus_total = surplus_total;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getReceived_total() {
            return received_total;
        }

        public void setReceived_total(String received_total) {
            this.received_total = received_total;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Returns the raw Object without conversion, which is null when never set.
         */
        public Object getGame_types() {
            return game_types;
        }

        public void setGame_types(Object game_types) {
            this.game_types = game_types;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getMeet_amount() {
            return meet_amount;
        }

        public void setMeet_amount(String meet_amount) {
            this.meet_amount = meet_amount;
        }

        public String getIs_received() {
            return is_received;
        }

        public void setIs_received(String is_received) {
            this.is_received = is_received;
        }
    }

    /**
     * One element of the root's comments list. Every field is a String except pic_list, so counts
     * such as like_count, view_count and reply_count must be parsed before any arithmetic.
     */
    public static class CommentsBean implements Serializable {

        private String id;
        private String status;
        private String user_id;
        private String content;
        private String time;
        private String user_icon;
        private String like_count;
        private String user_nickname;
        private String user_level;
        private String user_comment_count;
        private String device_name;
        private String device_version;
        /**
         * A single String, not a List, so any splitting into separate ids happens outside this
         * class.
         */
        private String like_user_id_list;
        private String view_count;
        private String reply_count;
        private String reward_intergral_amount;
        private String is_top;
        private String me_like;
        /**
         * The wildcard type means that, through this reference, elements can be read only as
         * Object, and nothing but null can be added.
         */
        private List<?> pic_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public String getUser_comment_count() {
            return user_comment_count;
        }

        public void setUser_comment_count(String user_comment_count) {
            this.user_comment_count = user_comment_count;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getDevice_version() {
            return device_version;
        }

        public void setDevice_version(String device_version) {
            this.device_version = device_version;
        }

        public String getLike_user_id_list() {
            return like_user_id_list;
        }

        public void setLike_user_id_list(String like_user_id_list) {
            this.like_user_id_list = like_user_id_list;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public String getReply_count() {
            return reply_count;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public String getReward_intergral_amount() {
            return reward_intergral_amount;
        }

        public void setReward_intergral_amount(String reward_intergral_amount) {
            this.reward_intergral_amount = reward_intergral_amount;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getMe_like() {
            return me_like;
        }

        public void setMe_like(String me_like) {
            this.me_like = me_like;
        }

        /**
         * The returned list yields Object elements, so callers cast each element after checking
         * its type.
         */
        public List<?> getPic_list() {
            return pic_list;
        }

        /**
         * Accepts a list of any element type and stores it by reference. Serialization still needs
         * both the list and its elements to be Serializable.
         */
        public void setPic_list(List<?> pic_list) {
            this.pic_list = pic_list;
        }

    }

    /**
     * Holds a game_id, name, type strings and an image, which overlap by name with GameInfoBean
     * fields. It is still a separate type, so values are copied field by field, and its image uses
     * GameImageBeanX rather than GameImageBean.
     */
    public static class RecommendInfoBean implements Serializable {

        private String game_id;
        private String game_name;
        private String game_species_type;
        private String game_classify_type;
        /**
         * Null until set. It accepts only GameImageBeanX, so a GameImageBean from GameInfoBean
         * cannot be assigned here directly.
         */
        private GameImageBeanX game_image;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        public void setGame_species_type(String game_species_type) {
            this.game_species_type = game_species_type;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public void setGame_classify_type(String game_classify_type) {
            this.game_classify_type = game_classify_type;
        }

        public GameImageBeanX getGame_image() {
            return game_image;
        }

        public void setGame_image(GameImageBeanX game_image) {
            this.game_image = game_image;
        }

        /**
         * Nested inside RecommendInfoBean and static, so it needs no RecommendInfoBean instance to
         * construct. It has the same source and thumb fields as GameImageBean, but it is not
         * assignable to or from that type.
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
    }
}
