/*
 * Holds the full record for one game: a large GameInfoBean with names, ids, images, sizes, links,
 * tags, features, gift packs, server entries and activities, next to two voucher parts, an
 * activity list and several test and count strings. Most values are read-only; the exceptions are
 * the received marker on each voucher, the first-show flag on each gift pack and the
 * ActivityListBean constructor. getGame_feature is the one method that computes a value instead of
 * returning a field.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏详情
 */
public class GameDetailInfo implements Serializable {

    private GameInfoBean game_info;
    private List<VoucherslistBean> voucherslist;
    /**
     * Elements are ActivityInfo.TopNewsListBeans, a different type from
     * GameInfoBean.ActivityListBean used in game_activity; that type must be Serializable for this
     * object to serialize.
     */
    private List<ActivityInfo.TopNewsListBeans> activity_list;
    private String ab_test_game_detail_welfare;
    private String comment_topic_id;
    private String ab_test_game_detail_download;
    private String ab_test_stage;
    /**
     * game_comment_num and game_trade_num are Strings, so numeric use needs parsing and a null
     * default must be checked first.
     */
    private String game_comment_num;
    private String game_trade_num;
    /**
     * A primitive boolean read through isIs_985; it is false until assigned, so an absent value
     * and false look the same.
     */
    private boolean is_985;
    private VoucherInfoBean voucher_info;

    public GameInfoBean getGame_info() {
        return game_info;
    }

    public List<VoucherslistBean> getVoucherslist() {
        return voucherslist;
    }

    public List<ActivityInfo.TopNewsListBeans> getActivity_list() {
        return activity_list;
    }

    public String getAb_test_game_detail_welfare() {
        return ab_test_game_detail_welfare;
    }

    public String getComment_topic_id() {
        return comment_topic_id;
    }

    public String getAb_test_game_detail_download() {
        return ab_test_game_detail_download;
    }

    public String getAb_test_stage() {
        return ab_test_stage;
    }

    public String getGame_comment_num() {
        return game_comment_num;
    }

    public String getGame_trade_num() {
        return game_trade_num;
    }

    public boolean isIs_985() {
        return is_985;
    }

    public VoucherInfoBean getVoucher_info() {
        return voucher_info;
    }

    /**
     * A different type from CommentDetailBean.GameInfoBean; this one has thirty-nine fields, and
     * its nested classes are reached as GameDetailInfo.GameInfoBean.Name from outside this class.
     */
    public static class GameInfoBean implements Serializable {

        private String game_name;
        /**
         * game_species_type, allow_rebate, screen_orientation and is_has_some_activity are ints
         * defaulting to 0, while flags such as is_reserved, is_collected and is_both are Strings,
         * so each is tested by its own type.
         */
        private int game_species_type;
        private String game_classify_type;
        private String game_id;
        /**
         * discount is a float, so a value such as 0.1 is stored inexactly; formatting or comparing
         * it should round rather than test exact equality.
         */
        private float discount;
        private String maiyou_gameid;
        private int allow_rebate;
        private GameImageBean game_image;
        private String video_url;
        private String is_reserved;
        private String starting_time;
        private String game_download_num;
        /**
         * getGame_feature reads this list by index, so the list must be non-null before that
         * method is called.
         */
        private List<GameFeatureListBean> game_feature_list;
        private GameSizeBean game_size;
        private String banner_url;
        private String game_introduce;
        /**
         * game_url and game_size each wrap a single Android string, so reaching the Android URL
         * takes getGame_url().getAndroid_url() with a null check on the wrapper.
         */
        private GameUrlBean game_url;
        private String video_img_url;
        private String introduction;
        private List<GameClassifyNameBean> game_classify_name;
        private String game_desc;
        private List<GiftBagListBean> gift_bag_list;
        private String is_collected;
        private String played_count;
        private String answer_count;
        private String game_group_key;
        private List<String> game_ur_list;
        private String is_both;
        private List<KaifuInfoBean> kaifu_info;
        private String question_count;
        private int screen_orientation;
        private String url;
        private String cp_channel_id;
        private String cp_game_id;
        /**
         * Holds ActivityListBean entries, the only nested type here with a full constructor, so
         * these entries can be built in code as well as populated field by field.
         */
        private List<ActivityListBean> game_activity;
        private String game_customernum;
        private String game_group;
        private String howManyPlay;
        private int is_has_some_activity;

        public String getGame_name() {
            return game_name;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public String getGame_id() {
            return game_id;
        }

        public float getDiscount() {
            return discount;
        }

        public String getMaiyou_gameid() {
            return maiyou_gameid;
        }

        public int getAllow_rebate() {
            return allow_rebate;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getIs_reserved() {
            return is_reserved;
        }

        public String getStarting_time() {
            return starting_time;
        }

        public String getGame_download_num() {
            return game_download_num;
        }

        public List<GameFeatureListBean> getGame_feature_list() {
            return game_feature_list;
        }

        /** The content of the feature entry at index, or "" when the list is shorter. */
        public String getGame_feature(int index) {
            // With two entries, index 1 gives the second entry's content and index 2 gives "". A
            // null list throws NullPointerException, a negative index throws
            // IndexOutOfBoundsException from get, and an entry whose content is null returns null,
            // not "".
            return index < game_feature_list.size() ? game_feature_list.get(index).getContent() : "";
        }

        public GameSizeBean getGame_size() {
            return game_size;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getGame_introduce() {
            return game_introduce;
        }

        public GameUrlBean getGame_url() {
            return game_url;
        }

        public String getVideo_img_url() {
            return video_img_url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<GameClassifyNameBean> getGame_classify_name() {
            return game_classify_name;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public List<GiftBagListBean> getGift_bag_list() {
            return gift_bag_list;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public String getPlayed_count() {
            return played_count;
        }

        public String getAnswer_count() {
            return answer_count;
        }

        public String getGame_group_key() {
            return game_group_key;
        }

        public List<String> getGame_ur_list() {
            return game_ur_list;
        }

        public String getIs_both() {
            return is_both;
        }

        public List<KaifuInfoBean> getKaifu_info() {
            return kaifu_info;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public int getScreen_orientation() {
            return screen_orientation;
        }

        public String getUrl() {
            return url;
        }

        public String getCp_channel_id() {
            return cp_channel_id;
        }

        public String getCp_game_id() {
            return cp_game_id;
        }

        public List<ActivityListBean> getGame_activity() {
            return game_activity;
        }

        public String getGame_customernum() {
            return game_customernum;
        }

        public String getGame_group() {
            return game_group;
        }

        public String getHowManyPlay() {
            return howManyPlay;
        }

        public int getIs_has_some_activity() {
            return is_has_some_activity;
        }

        /**
         * Declares a no-argument constructor and a five-argument one; a class that declares any
         * constructor loses the implicit default, so the explicit empty one keeps new
         * ActivityListBean() compiling.
         */
        public static class ActivityListBean implements Serializable {
            // CTOR ('title', 'dateLine', 'newid', 'hint', 'content')

            private String dateLine;
            private String hint;
            private String title;
            private String content;
            private String newid;

            public ActivityListBean() {
            }

            /**
             * All five parameters are Strings, so passing them in the wrong order compiles and
             * swaps values silently; e.g. swapping hint and content stores the content text in
             * hint.
             */
            public ActivityListBean(String title, String dateLine, String newid, String hint, String content) {
                this.title = title;
                this.dateLine = dateLine;
                this.newid = newid;
                this.hint = hint;
                this.content = content;
            }

            public String getDateLine() {
                return dateLine;
            }

            public String getHint() {
                return hint;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getNewid() {
                return newid;
            }
        }

        public static class GameClassifyNameBean implements Serializable {

            private String tagname;

            public String getTagname() {
                return tagname;
            }
        }

        public static class GameFeatureListBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class GiftBagListBean implements Serializable {

            /**
             * gift_type is an int defaulting to 0 and is_vip_gift a boolean defaulting to false,
             * so an entry lacking either reads as type 0 and not a VIP gift.
             */
            private int gift_type;
            /**
             * fistShow starts false and is written through setFistShow; it is the only gift pack
             * field that can change after construction.
             */
            private boolean fistShow;
            /**
             * starttime and endtime are Strings; nothing here parses or checks them, so an end
             * earlier than the start is kept as given.
             */
            private String endtime;
            private String packcontent;
            private String packid;
            private String packname;
            private String starttime;
            private boolean is_vip_gift;

            public int getGift_type() {
                return gift_type;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getPackcontent() {
                return packcontent;
            }

            public String getPackid() {
                return packid;
            }

            public String getPackname() {
                return packname;
            }

            public String getStarttime() {
                return starttime;
            }

            public boolean isIs_vip_gift() {
                return is_vip_gift;
            }

            public void setFistShow(boolean fistShow) {
                this.fistShow = fistShow;
            }
        }

        /**
         * Each entry keeps id, start time and name as Strings; nothing here orders the entries, so
         * the list keeps the order it was filled in.
         */
        public static class KaifuInfoBean implements Serializable {

            private String kaifuid;
            private String starttime;
            private String kaifuname;

            public String getKaifuid() {
                return kaifuid;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getKaifuname() {
                return kaifuname;
            }
        }

        public static class GameImageBean implements Serializable {

            private String thumb;
            private String source;

            public String getThumb() {
                return thumb;
            }

            public String getSource() {
                return source;
            }
        }

        public static class GameSizeBean implements Serializable {

            private String android_size;

            public String getAndroid_size() {
                return android_size;
            }
        }

        public static class GameUrlBean implements Serializable {

            private String android_url;

            public String getAndroid_url() {
                return android_url;
            }
        }
    }

    /**
     * Each voucher keeps amounts and times as Strings; meet_amount and amount need parsing before
     * any numeric comparison.
     */
    public static class VoucherslistBean implements Serializable {

        private String meet_amount;
        private String game_name;
        private String amount;
        private String end_time;
        private String game_id;
        private String id;
        /**
         * is_received is a String, not a boolean, so its setter stores whatever text the caller
         * passes and later reads must compare that text.
         */
        private String is_received;
        private String start_time;
        private String use_type;
        private String name;

        public String getMeet_amount() {
            return meet_amount;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getId() {
            return id;
        }

        public String getIs_received() {
            return is_received;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUse_type() {
            return use_type;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter on a voucher; changing it leaves voucher_info on the outer object
         * untouched, so the num and amount there are not updated.
         */
        public void setIs_received(String is_received) {
            this.is_received = is_received;
        }
    }

    /**
     * Holds num and amount as Strings, summary values kept apart from the voucherslist entries.
     */
    public static class VoucherInfoBean implements Serializable {

        private String num;
        private String amount;

        public String getNum() {
            return num;
        }

        public String getAmount() {
            return amount;
        }
    }
}
