/*
 * Holds a nested, mutable data tree. HomeListBean sits at the top with a banner, several card
 * lists, a popular-game block, string flags and a list of ListBeanX sections, and each section can
 * carry eleven typed lists plus one GameInfoBean and display strings. Every method in the file is
 * a plain getter or setter that returns or assigns one field with no checks, copies or computed
 * values, so lists and nested objects are shared by reference between a bean and its callers.
 * Every class except the two inner classes of PopularGameBean implements Serializable, so a whole
 * tree can go through Java serialization as long as every object reachable from it is serializable
 * at write time. ListBeanX and ListBeanX.ProjectGameslistBean also implement MultiItemEntity and
 * hand a stored itemType to multi-type list adapters. No call order is required, and every field
 * keeps its Java default until assigned.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. No serialVersionUID is declared here or in any nested class, so the JVM
 * derives one from each class's structure. Adding, removing or retyping a field changes that
 * value, and bytes written before the change then fail to read back with InvalidClassException.
 */
public class HomeListBean implements Serializable {

    /**
     * A single BannerBean rather than a list. It is null until assigned, so code reading getBanner
     * must handle null before reaching into it.
     */
    private BannerBean banner;
    /**
     * List of SwiperListBean entries kept by reference. setSwiper stores the caller's list and
     * getSwiper hands the same instance back, so adding to the returned list changes this bean.
     */
    private List<SwiperListBean> swiper;
    /**
     * Holds RebateSwiperListBean items whose fields are all Strings, ids included; the accessors
     * keep the snake_case name as getRebate_swiper_list and setRebate_swiper_list.
     */
    private List<RebateSwiperListBean> rebate_swiper_list;
    /**
     * TopItemsBean entries; each carries its own jumpType and a boolean isCheckLogin, and nothing
     * here filters or orders them.
     */
    private List<TopItemsBean> topItems;
    /**
     * Ordered ListBeanX sections. Because ListBeanX implements MultiItemEntity, a multi-type
     * adapter given this list reads getItemType from each element to decide how to show it.
     */
    private List<ListBeanX> list;
    /**
     * Kept as an opaque String. Nothing in this class parses or compares it, so any meaning of its
     * values lives with the code that reads it.
     */
    private String ab_test_stage;
    /**
     * One PopularGameBean holding an activity list and a single recommend entry; null until
     * assigned.
     */
    private PopularGameBean popularGame;
    /**
     * An opaque String flag next to ab_test_stage. HotGameslistBean carries its own
     * ab_test_index_swiper per game, and setting this root value leaves those untouched.
     */
    private String ab_test_index_swiper;
    /**
     * A third opaque String flag; like the other two it is stored and returned unchanged, with no
     * default other than null.
     */
    private String ab_test_index_first_publish;
    /**
     * Primitive boolean, false until set. The accessor is isIs_985 because the boolean is-prefix
     * rule is applied to a field name that already begins with is_.
     */
    private boolean is_985;


    /**
     * Returns the stored String unchanged; a null result means no value was ever assigned.
     */
    public String getAb_test_index_first_publish() {
        return ab_test_index_first_publish;
    }
    public void setAb_test_index_first_publish(String ab_test_index_first_publish) {
        this.ab_test_index_first_publish = ab_test_index_first_publish;
    }
    public String getAb_test_index_swiper() {
        return ab_test_index_swiper;
    }
    public void setAb_test_index_swiper(String ab_test_index_swiper) {
        this.ab_test_index_swiper = ab_test_index_swiper;
    }
    public PopularGameBean getPopularGame() {
        return popularGame;
    }

    public void setPopularGame(PopularGameBean popularGame) {
        this.popularGame = popularGame;
    }

    /**
     * Returns the stored section list itself. Removing an element from the result removes it from
     * this bean, since no copy is taken.
     */
    public List<ListBeanX> getList() {
        return list;
    }

    public String getAb_test_stage() {
        return ab_test_stage;
    }

    public void setAb_test_stage(String ab_test_stage) {
        this.ab_test_stage = ab_test_stage;
    }

    /**
     * Returns null when no banner was assigned. BannerBean's own members may also be null, so each
     * level of the chain needs its own check.
     */
    public BannerBean getBanner() {
        return banner;
    }

    public boolean isIs_985() {
        return is_985;
    }

    /**
     * Assigns the root flag only; the per-game is_985 values inside HotGameslistBean are separate
     * fields and are not changed.
     */
    public void setIs_985(boolean is_985) {
        this.is_985 = is_985;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<SwiperListBean> getSwiper() {
        return swiper;
    }

    /**
     * Stores the argument itself, including null. Passing null makes getSwiper return null rather
     * than an empty list.
     */
    public void setSwiper(List<SwiperListBean> swiper) {
        this.swiper = swiper;
    }

    public List<RebateSwiperListBean> getRebate_swiper_list() {
        return rebate_swiper_list;
    }

    public void setRebate_swiper_list(List<RebateSwiperListBean> rebate_swiper_list) {
        this.rebate_swiper_list = rebate_swiper_list;
    }

    public List<TopItemsBean> getTopItems() {
        return topItems;
    }

    public void setTopItems(List<TopItemsBean> topItems) {
        this.topItems = topItems;
    }

    /**
     * Replaces the whole section list reference. No copy is made, so the caller and this bean
     * share one list afterwards.
     */
    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * Five String fields and nothing else. id and gameid are separate values, and because all are
     * Strings, numeric-looking ids are never parsed here.
     */
    public static class RebateSwiperListBean implements Serializable {

        private String gameid;
        private String game_name;
        private String username;
        private String content;
        /**
         * Distinct from gameid above; the class does not relate the two, so both must be set if
         * both are read.
         */
        private String id;

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One section of the list. Besides display strings it holds eleven optional typed lists and a
     * GameInfoBean, and nothing here enforces which are filled, so each getter may return null and
     * readers must check before iterating. Implementing MultiItemEntity makes the stored itemType
     * the value an adapter uses for this section.
     */
    public static class ListBeanX implements MultiItemEntity, Serializable {

        /**
         * Kept as a String. Turning it into a color value is left to the reader, and a malformed
         * value is not caught here because the setter only assigns.
         */
        private String big_block_color;//大块展示背景颜色
        /**
         * The section's own text, separate from the desc fields inside RecommendGameslistBean and
         * SpecialBean.
         */
        private String desc;
        /**
         * DiycategorylistBean elements. Its nested GameImageBeanXXXXX is also the image type of
         * GameInfoBean, so the two share that class.
         */
        private List<DiycategorylistBean> diycategorylist;
        /**
         * A single GameInfoBean built from nested types borrowed from ProjectGameslistBean,
         * ReserverGameslistBean and DiycategorylistBean. Edits to those nested classes change this
         * object's shape too.
         */
        private GameInfoBean game_info;
        /**
         * An opaque String stored as given; no set of allowed values is checked here.
         */
        private String gameinfo_bg_type;
        /**
         * HotCategorylistBean items hold only an id and a name, both Strings.
         */
        private List<HotCategorylistBean> hotCategorylist;
        /**
         * HotGameslistBean items carry the most fields of any game entry here, including video
         * counters and their own flags.
         */
        private List<HotGameslistBean> hotGameslist;
        /**
         * The section id as a String; sort below is a separate int, and the class does not relate
         * the two.
         */
        private String id;
        /**
         * ImagejumplistBean entries carry jump data and two int check values instead of game
         * fields.
         */
        private List<ImagejumplistBean> imagejumplist;
        /**
         * An int, not a boolean, so it is 0 when unset and callers compare numbers. The class
         * attaches no meaning to particular values.
         */
        private int is_show;
        /**
         * Returned by getItemType. It is stored, not derived from type or style, so it must be
         * assigned or every section reports 0.
         */
        private int itemType;
        /**
         * Independent of style below; neither String is checked against the other.
         */
        private String outstyle;
        private List<ProjectGameslistBean> projectGameslist;
        private List<StartingGameslistBean> startingGameslist;
        private String style;
        /**
         * Stored and returned unchanged; SpecialBean has its own tag that this field does not
         * affect.
         */
        private String tag;
        /**
         * Kept as a String with no lookup or validation; it can be set without target_type and the
         * reverse.
         */
        private String target_game_cate;
        /**
         * A String paired by name with target_game_cate, but the class does not tie the two
         * together.
         */
        private String target_type;
        /**
         * title and title_image are independent; either may be set without the other.
         */
        private String title;
        private String title_image;
        /**
         * A section-level image, separate from the top_image inside each ImagejumplistBean and
         * inside SpecialBean.
         */
        private String top_image;
        /**
         * A String type, separate from the int itemType. Setting one never updates the other, so
         * code that derives itemType from type must do so itself.
         */
        private String type;
        /**
         * An int ordering value that defaults to 0. SpecialBean keeps its own sort as a String, so
         * comparing the two needs a conversion first.
         */
        private int sort;

        /**
         * Stored as text next to tips_font_color; neither is checked as a color here.
         */
        private String tips_bg_color;//tips背景颜色
        /**
         * An int that defaults to 0; no unit conversion happens here, so the reader decides how to
         * apply it.
         */
        private int right;//tips的右边距
        private String tips_font_color;//tips字体颜色
        /**
         * Public, unlike its neighbours, so code can read or write it directly as well as through
         * getTips and setTips; both routes touch the same field.
         */
        public String tips;//标签文字

        /**
         * VideoListlistBean elements keep discount as a String, unlike the float used by most
         * other game entries in a section.
         */
        private List<VideoListlistBean> videoListlist;
        /**
         * The field is named recentlyPlayGamelist but its accessors are getRecentlyPlayBeans and
         * setRecentlyPlayBeans, so searching by the field name will not find them.
         */
        private List<RecentlyPlayBean> recentlyPlayGamelist;
        /**
         * RecommendGameslistBean elements keep comment_total and desc instead of the download and
         * size data most other game entries carry.
         */
        private List<RecommendGameslistBean> recommendGameslist;
        /**
         * ReserverGameslistBean elements add is_reserve, reserved_total and status to the usual
         * game fields.
         */
        private List<ReserverGameslistBean> reserverGameslist;
        /**
         * YouLikeGameslistBean elements hold only eight fields, so no size or url data can be read
         * from this list.
         */
        private List<YouLikeGameslistBean> youLikeGameslist;
        /**
         * Only a getter is declared, so code using this class can read more_url but cannot assign
         * it through a method.
         */
        private String more_url;//更多的网页地址

        public String getMore_url() {
            return more_url;
        }

        public String getBig_block_color() {
            return big_block_color;
        }

        public void setBig_block_color(String big_block_color) {
            this.big_block_color = big_block_color;
        }

        public String getDesc() {
            return desc;
        }

        public String getTips_bg_color() {
            return tips_bg_color;
        }

        public void setTips_bg_color(String tips_bg_color) {
            this.tips_bg_color = tips_bg_color;
        }

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public String getTips_font_color() {
            return tips_font_color;
        }

        public void setTips_font_color(String tips_font_color) {
            this.tips_font_color = tips_font_color;
        }

        /**
         * Returns the same public field that code may also write directly, so the value reflects
         * whichever route last assigned it.
         */
        public String getTips() {
            return tips;
        }

        /**
         * Assigns the public tips field; a direct write to the field afterwards replaces this
         * value without going through here.
         */
        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<RecommendGameslistBean> getRecommendGameslist() {
            return recommendGameslist;
        }

        public void setRecommendGameslist(List<RecommendGameslistBean> recommendGameslist) {
            this.recommendGameslist = recommendGameslist;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<DiycategorylistBean> getDiycategorylist() {
            return diycategorylist;
        }

        public void setDiycategorylist(List<DiycategorylistBean> diycategorylist) {
            this.diycategorylist = diycategorylist;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        /**
         * Stores the given GameInfoBean by reference; later changes made through that object show
         * here too.
         */
        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public String getGameinfo_bg_type() {
            return gameinfo_bg_type;
        }

        public void setGameinfo_bg_type(String gameinfo_bg_type) {
            this.gameinfo_bg_type = gameinfo_bg_type;
        }

        public List<HotCategorylistBean> getHotCategorylist() {
            return hotCategorylist;
        }

        public void setHotCategorylist(List<HotCategorylistBean> hotCategorylist) {
            this.hotCategorylist = hotCategorylist;
        }

        public List<HotGameslistBean> getHotGameslist() {
            return hotGameslist;
        }

        public void setHotGameslist(List<HotGameslistBean> hotGameslist) {
            this.hotGameslist = hotGameslist;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ImagejumplistBean> getImagejumplist() {
            return imagejumplist;
        }

        public void setImagejumplist(List<ImagejumplistBean> imagejumplist) {
            this.imagejumplist = imagejumplist;
        }

        /**
         * Returns the raw int. There is no boolean view, so callers decide how to read each
         * number.
         */
        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * The only setter for the adapter type. If the default 0 is not wanted, this must run
         * before the section reaches a multi-type adapter, since nothing here derives the value.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getOutstyle() {
            return outstyle;
        }

        public void setOutstyle(String outstyle) {
            this.outstyle = outstyle;
        }

        public List<ProjectGameslistBean> getProjectGameslist() {
            return projectGameslist;
        }

        public void setProjectGameslist(List<ProjectGameslistBean> projectGameslist) {
            this.projectGameslist = projectGameslist;
        }

        public List<StartingGameslistBean> getStartingGameslist() {
            return startingGameslist;
        }

        public void setStartingGameslist(List<StartingGameslistBean> startingGameslist) {
            this.startingGameslist = startingGameslist;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTarget_game_cate() {
            return target_game_cate;
        }

        public void setTarget_game_cate(String target_game_cate) {
            this.target_game_cate = target_game_cate;
        }

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<VideoListlistBean> getVideoListlist() {
            return videoListlist;
        }

        public void setVideoListlist(List<VideoListlistBean> videoListlist) {
            this.videoListlist = videoListlist;
        }

        /**
         * Returns the recentlyPlayGamelist reference itself, so adding to the result changes this
         * section.
         */
        public List<RecentlyPlayBean> getRecentlyPlayBeans() {
            return recentlyPlayGamelist;
        }

        /**
         * Assigns recentlyPlayGamelist. The mismatch between the field and accessor names matters
         * to anything that pairs accessors with fields by name.
         */
        public void setRecentlyPlayBeans(List<RecentlyPlayBean> recentlyPlayGamelist) {
            this.recentlyPlayGamelist = recentlyPlayGamelist;
        }


        /**
         * Returns the int as stored. This class never sorts its lists by it.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<ReserverGameslistBean> getReserverGameslist() {
            return reserverGameslist;
        }

        public void setReserverGameslist(List<ReserverGameslistBean> reserverGameslist) {
            this.reserverGameslist = reserverGameslist;
        }

        public List<YouLikeGameslistBean> getYouLikeGameslist() {
            return youLikeGameslist;
        }

        public void setYouLikeGameslist(List<YouLikeGameslistBean> youLikeGameslist) {
            this.youLikeGameslist = youLikeGameslist;
        }

        /**
         * Single-game detail attached to a section. Its gama_size, gama_url, game_image and
         * game_qqnumber fields reuse nested classes from three sibling beans instead of declaring
         * their own, while discount is a primitive float and game_species_type an int.
         */
        public static class GameInfoBean implements Serializable {

            private String comment_topic_id;
            /**
             * Primitive float, 0.0f when unset, so a zero read back cannot tell an absent value
             * from a real zero.
             */
            private float discount;
            /**
             * An int with no allowed range checked; new_down_type below is a separate String that
             * is not kept in step with it.
             */
            private int down_type;
            /**
             * Typed as ProjectGameslistBean.GamaSizeBeanX, so renaming or changing that nested
             * class also changes this field.
             */
            private ProjectGameslistBean.GamaSizeBeanX gama_size;
            /**
             * Typed as ReserverGameslistBean.GamaUrlBeanXX; both of its url fields are Strings.
             */
            private ReserverGameslistBean.GamaUrlBeanXX gama_url;
            private String game_attribute;
            private String game_classify_type;
            /**
             * A String even though named as a number, so counting with it needs Integer.parseInt,
             * which throws NumberFormatException on non-numeric text.
             */
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            /**
             * Typed as DiycategorylistBean.GameImageBeanXXXXX, which holds source and thumb
             * Strings.
             */
            private DiycategorylistBean.GameImageBeanXXXXX game_image;
            private String game_name;
            /**
             * Typed as ReserverGameslistBean.GameQqnumberBeanXX, which holds three String fields.
             */
            private ReserverGameslistBean.GameQqnumberBeanXX game_qqnumber;
            /**
             * An int here, while StartingGameslistBean, VideoListlistBean and
             * ReserverGameslistBean keep game_species_type as a String, so copying between them
             * needs Integer.parseInt or String.valueOf.
             */
            private int game_species_type;
            /**
             * A List<String> held by reference; when absent it is null, not an empty list.
             */
            private List<String> game_ur_list;
            /**
             * Primitive boolean defaulting to false, so an entry never assigned reads the same as
             * one set to false.
             */
            private boolean has_voucher;
            /**
             * A String, so any figure in it is text and is never treated as a number here.
             */
            private String howManyPlay;
            private String introduction;
            private boolean is_give_first_recharge;
            private String label;
            private String maiyou_gameid;
            /**
             * A String, separate from the int down_type above; the two are not kept in step.
             */
            private String new_down_type;
            private String package_name;
            private String screen_orientation;
            private String use_type;
            /**
             * A String returned unchanged; no url format is checked.
             */
            private String vip_ios_url;

            public String getComment_topic_id() {
                return comment_topic_id;
            }

            public void setComment_topic_id(String comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
            }

            /**
             * Returns 0.0f for an unset value, which reads the same as an explicit zero.
             */
            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public int getDown_type() {
                return down_type;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            /**
             * Returns the borrowed ProjectGameslistBean.GamaSizeBeanX instance itself, or null.
             */
            public ProjectGameslistBean.GamaSizeBeanX getGama_size() {
                return gama_size;
            }

            public void setGama_size(ProjectGameslistBean.GamaSizeBeanX gama_size) {
                this.gama_size = gama_size;
            }

            public ReserverGameslistBean.GamaUrlBeanXX getGama_url() {
                return gama_url;
            }

            public void setGama_url(ReserverGameslistBean.GamaUrlBeanXX gama_url) {
                this.gama_url = gama_url;
            }

            public String getGame_attribute() {
                return game_attribute;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public DiycategorylistBean.GameImageBeanXXXXX getGame_image() {
                return game_image;
            }

            public void setGame_image(DiycategorylistBean.GameImageBeanXXXXX game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public ReserverGameslistBean.GameQqnumberBeanXX getGame_qqnumber() {
                return game_qqnumber;
            }

            public void setGame_qqnumber(ReserverGameslistBean.GameQqnumberBeanXX game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            /**
             * Returns the stored list or null; a caller iterating it must check for null first.
             */
            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public String getHowManyPlay() {
                return howManyPlay;
            }

            public void setHowManyPlay(String howManyPlay) {
                this.howManyPlay = howManyPlay;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getNew_down_type() {
                return new_down_type;
            }

            public void setNew_down_type(String new_down_type) {
                this.new_down_type = new_down_type;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(String screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public String getUse_type() {
                return use_type;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;
            }
        }

        /**
         * A game entry whose comment_topic_id, game_comment_num and package_name are typed Object,
         * so their runtime type depends on what was stored and callers must check with instanceof
         * before casting. discount and game_species_type are Strings in this class.
         */
        public static class StartingGameslistBean implements Serializable {

            /**
             * Object, not String: a getter result may be a String, a number or any other object
             * that was assigned, and a blind cast can throw ClassCastException.
             */
            private Object comment_topic_id;
            private String cp_channel_id;
            private String cp_game_id;
            /**
             * A String, so arithmetic needs Float.parseFloat, which throws NumberFormatException
             * on non-numeric text.
             */
            private String discount;
            private int down_type;
            private GamaSizeBeanXXX gama_size;
            private GamaUrlBeanXXX gama_url;
            private String game_attribute;
            private String game_classify_type;
            /**
             * Object-typed like comment_topic_id; reading it as a count means checking its runtime
             * type first.
             */
            private Object game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            private GameImageBeanXXX game_image;
            private String game_name;
            private GameQqnumberBeanXXX game_qqnumber;
            /**
             * A String here but an int in GameInfoBean and HotGameslistBean, so values cannot be
             * copied across without conversion.
             */
            private String game_species_type;
            private String game_trade_num;
            private String group;
            private boolean has_voucher;
            private String introduction;
            private boolean is_give_first_recharge;
            private String label;
            private String maiyou_gameid;
            /**
             * Object here, while HotGameslistBean, VideoListlistBean and ReserverGameslistBean use
             * String for a field of the same name.
             */
            private Object package_name;
            private String screen_orientation;
            /**
             * Kept as text. No date parsing happens here, so format checks fall to the reader.
             */
            private String starting_time;
            private String video_url;
            private String vip_ios_url;
            /**
             * Held by reference and null when absent; no empty-list default is supplied.
             */
            private List<String> game_ur_list;
            /**
             * Wildcard element type: readers get Object elements and must check their type, and
             * nothing but null can be added through this reference.
             */
            private List<?> kaifu_list;

            /**
             * The return type is Object. Use instanceof before casting, since setComment_topic_id
             * accepts any object.
             */
            public Object getComment_topic_id() {
                return comment_topic_id;
            }

            /**
             * Accepts any object, for example a String or an Integer, and stores it without
             * conversion.
             */
            public void setComment_topic_id(Object comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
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

            /**
             * Returns the String as stored; parsing is left to the caller.
             */
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getDown_type() {
                return down_type;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            public GamaSizeBeanXXX getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBeanXXX gama_size) {
                this.gama_size = gama_size;
            }

            public GamaUrlBeanXXX getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBeanXXX gama_url) {
                this.gama_url = gama_url;
            }

            public String getGame_attribute() {
                return game_attribute;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            /**
             * Returns Object; a caller wanting a number must test its runtime type first.
             */
            public Object getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(Object game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public GameImageBeanXXX getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBeanXXX game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public GameQqnumberBeanXXX getGame_qqnumber() {
                return game_qqnumber;
            }

            public void setGame_qqnumber(GameQqnumberBeanXXX game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getGame_trade_num() {
                return game_trade_num;
            }

            public void setGame_trade_num(String game_trade_num) {
                this.game_trade_num = game_trade_num;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            /**
             * Returns Object, unlike the String getters of the same name in the sibling entry
             * classes.
             */
            public Object getPackage_name() {
                return package_name;
            }

            public void setPackage_name(Object package_name) {
                this.package_name = package_name;
            }

            public String getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(String screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public String getStarting_time() {
                return starting_time;
            }

            public void setStarting_time(String starting_time) {
                this.starting_time = starting_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            /**
             * Returns List<?>, so elements come back as Object.
             */
            public List<?> getKaifu_list() {
                return kaifu_list;
            }

            /**
             * Accepts a list of any element type, such as a List<String> or a List<Integer>,
             * because of the wildcard.
             */
            public void setKaifu_list(List<?> kaifu_list) {
                this.kaifu_list = kaifu_list;
            }

            /**
             * Two platform size Strings. The same pair of fields is repeated in several separately
             * named nested classes, which are distinct types and cannot be assigned to one
             * another.
             */
            public static class GamaSizeBeanXXX implements Serializable {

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
             * Two platform url Strings, stored independently; nothing falls back from one to the
             * other when one is null.
             */
            public static class GamaUrlBeanXXX implements Serializable {

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * source and thumb are independent Strings; nothing here substitutes one when the
             * other is missing.
             */
            public static class GameImageBeanXXX implements Serializable {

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
             * Three String fields. game_qunnum_key is stored separately from game_qunnum and is
             * not derived from it.
             */
            public static class GameQqnumberBeanXXX implements Serializable {

                private String game_qunnum_key;
                private String game_qunnum;
                private String game_customernum;

                public String getGame_qunnum_key() {
                    return game_qunnum_key;
                }

                public void setGame_qunnum_key(String game_qunnum_key) {
                    this.game_qunnum_key = game_qunnum_key;
                }

                public String getGame_qunnum() {
                    return game_qunnum;
                }

                public void setGame_qunnum(String game_qunnum) {
                    this.game_qunnum = game_qunnum;
                }

                public String getGame_customernum() {
                    return game_customernum;
                }

                public void setGame_customernum(String game_customernum) {
                    this.game_customernum = game_customernum;
                }
            }
        }

        /**
         * An id and name pair, both Strings; the id is never parsed.
         */
        public static class HotCategorylistBean implements Serializable {
            /**
             * A String id, so ids with leading zeros keep them, since no numeric conversion
             * happens.
             */
            private String game_classify_id;
            private String game_classify_name;

            public String getGame_classify_id() {
                return game_classify_id;
            }

            public void setGame_classify_id(String game_classify_id) {
                this.game_classify_id = game_classify_id;
            }

            public String getGame_classify_name() {
                return game_classify_name;
            }

            public void setGame_classify_name(String game_classify_name) {
                this.game_classify_name = game_classify_name;
            }
        }

        /**
         * An image with jump_type and jump_value Strings plus two int check values. The class only
         * stores them, so any navigation or check based on them happens in the code that reads it.
         */
        public static class ImagejumplistBean implements Serializable{
            /**
             * A per-entry image, independent of the section's top_image in ListBeanX.
             */
            private String top_image;
            /**
             * An opaque String; paired with jump_value by name, but the class does not relate
             * them.
             */
            private String jump_type;
            /**
             * Stored as text whatever the jump_type, so a reader choosing by jump_type must parse
             * it as needed.
             */
            private String jump_value;
            /**
             * An int, 0 when unset; the class does not define what each value means.
             */
            private int is_check_mobile;
            /**
             * Stored separately from is_check_mobile, so each check value must be read and applied
             * on its own.
             */
            private int is_check_login;

            public String getTop_image() {
                return top_image;
            }

            public void setTop_image(String top_image) {
                this.top_image = top_image;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }

            public void setJump_value(String jump_value) {
                this.jump_value = jump_value;
            }

            public int getIs_check_mobile() {
                return is_check_mobile;
            }

            public void setIs_check_mobile(int is_check_mobile) {
                this.is_check_mobile = is_check_mobile;
            }

            public int getIs_check_login() {
                return is_check_login;
            }

            public void setIs_check_login(int is_check_login) {
                this.is_check_login = is_check_login;
            }
        }

        /**
         * A game entry with float discount and int game_species_type. Unlike most sibling entries
         * it has no down_type, package_name or game_qqnumber field.
         */
        public static class DiycategorylistBean implements Serializable {

            /**
             * Primitive float defaulting to 0.0f, the same type GameInfoBean uses for discount.
             */
            private float discount;
            /**
             * GamaSizeBeanXXXXX is declared below and used only by this class.
             */
            private GamaSizeBeanXXXXX gama_size;
            /**
             * GamaUrlBeanXXXXX is also local to this class; GameInfoBean takes its url holder from
             * ReserverGameslistBean instead.
             */
            private GamaUrlBeanXXXXX gama_url;
            private String game_classify_type;
            /**
             * A String count, as in most entries here; StartingGameslistBean keeps the same name
             * as Object.
             */
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            /**
             * GameImageBeanXXXXX is declared below and is also the image type of GameInfoBean, so
             * changes to it reach both.
             */
            private GameImageBeanXXXXX game_image;
            private String game_name;
            /**
             * An int here, matching GameInfoBean, HotGameslistBean and ProjectGameslistBean.
             */
            private int game_species_type;
            private boolean has_voucher;
            /**
             * A String, so the value stays text until a reader parses it.
             */
            private String howManyPlay;
            private String introduction;
            private String label;
            private String maiyou_gameid;
            /**
             * A String here, while SpecialBean.ProjectGameslistBean keeps use_type as Object.
             */
            private String use_type;
            /**
             * A single url String; no video object or thumbnail is attached in this class.
             */
            private String video_url;
            /**
             * Held by reference; null until assigned.
             */
            private List<String> game_ur_list;

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public GamaSizeBeanXXXXX getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBeanXXXXX gama_size) {
                this.gama_size = gama_size;
            }

            public GamaUrlBeanXXXXX getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBeanXXXXX gama_url) {
                this.gama_url = gama_url;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public GameImageBeanXXXXX getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBeanXXXXX game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public String getHowManyPlay() {
                return howManyPlay;
            }

            public void setHowManyPlay(String howManyPlay) {
                this.howManyPlay = howManyPlay;
            }


            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getUse_type() {
                return use_type;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            /**
             * A size pair local to DiycategorylistBean, structurally the same as the other size
             * holders but a distinct type.
             */
            public static class GamaSizeBeanXXXXX implements Serializable{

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
             * A url pair local to DiycategorylistBean; it cannot be assigned to
             * GameInfoBean.gama_url, which uses another class.
             */
            public static class GamaUrlBeanXXXXX implements Serializable{

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * Shared with GameInfoBean.game_image, so adding a field here adds it to both objects'
             * serialized form.
             */
            public static class GameImageBeanXXXXX implements Serializable {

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

        /**
         * The largest game entry here: besides game data it carries its own ab_test_index_swiper
         * and is_985, video like and share counters, reserved_total, status and an int
         * screen_orientation.
         */
        public static class HotGameslistBean implements Serializable {

            /**
             * Independent of HomeListBean's field of the same name; setting one leaves the other
             * untouched.
             */
            private String ab_test_index_swiper;
            private String comment_topic_id;
            private String cp_channel_id;
            private String cp_game_id;
            /**
             * Primitive float, 0.0f when unset.
             */
            private float discount;
            /**
             * An int with no range check; this class has no new_down_type String beside it.
             */
            private int down_type;
            private GamaSizeBean gama_size;
            private GamaUrlBean gama_url;
            private String game_attribute;
            private String game_classify_type;
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            private GameImageBean game_image;
            private String game_name;
            /**
             * GameQqnumberBean is declared below in this class and is a different type from the
             * other nested classes holding the same three fields.
             */
            private GameQqnumberBean game_qqnumber;
            /**
             * An int in this class, unlike the String in StartingGameslistBean, VideoListlistBean
             * and ReserverGameslistBean.
             */
            private int game_species_type;
            /**
             * A String, so any count it holds is text here.
             */
            private String game_trade_num;
            private boolean has_voucher;
            private String howManyPlay;
            private String introduction;
            /**
             * A per-game flag, separate from HomeListBean.is_985.
             */
            private boolean is_985;
            private boolean is_give_first_recharge;
            private String label;
            private String maiyou_gameid;
            /**
             * A String here, whereas StartingGameslistBean uses Object for the same name.
             */
            private String package_name;
            /**
             * A String, so counts arrive as text and need parsing before arithmetic.
             */
            private String reserved_total;
            /**
             * An int here, while StartingGameslistBean, VideoListlistBean, ReserverGameslistBean
             * and GameInfoBean keep it as a String.
             */
            private int screen_orientation;
            /**
             * Text only; no time parsing or comparison happens in this class.
             */
            private String starting_time;
            /**
             * An opaque String; the class defines no allowed values.
             */
            private String status;
            /**
             * Not tied to videoLikeNum. setVideoIsLiked does not change the count, so a caller
             * toggling a like must adjust videoLikeNum itself.
             */
            private boolean videoIsLiked;
            /**
             * An int counter defaulting to 0 with no bound checked; incrementing 2147483647 by one
             * wraps it to -2147483648.
             */
            private int videoLikeNum;
            /**
             * An int with no bound checked, kept apart from videoLikeNum.
             */
            private int videoShareNum;
            /**
             * The video image url, separate from game_image and from video_url below.
             */
            private String video_img_url;
            private String video_url;
            private String vip_ios_url;
            /**
             * Held by reference; null until assigned.
             */
            private List<String> game_ur_list;
            /**
             * A wildcard list, so elements read back as Object and only null can be added through
             * it.
             */
            private List<?> kaifu_list;

            public String getAb_test_index_swiper() {
                return ab_test_index_swiper;
            }

            public void setAb_test_index_swiper(String ab_test_index_swiper) {
                this.ab_test_index_swiper = ab_test_index_swiper;
            }

            public String getComment_topic_id() {
                return comment_topic_id;
            }

            public void setComment_topic_id(String comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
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

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public int getDown_type() {
                return down_type;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            public GamaSizeBean getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBean gama_size) {
                this.gama_size = gama_size;
            }

            public GamaUrlBean getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBean gama_url) {
                this.gama_url = gama_url;
            }

            public String getGame_attribute() {
                return game_attribute;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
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

            public GameQqnumberBean getGame_qqnumber() {
                return game_qqnumber;
            }

            public void setGame_qqnumber(GameQqnumberBean game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getGame_trade_num() {
                return game_trade_num;
            }

            public void setGame_trade_num(String game_trade_num) {
                this.game_trade_num = game_trade_num;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public String getHowManyPlay() {
                return howManyPlay;
            }

            public void setHowManyPlay(String howManyPlay) {
                this.howManyPlay = howManyPlay;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            /**
             * Returns this entry's own flag, not the root HomeListBean value.
             */
            public boolean isIs_985() {
                return is_985;
            }

            public void setIs_985(boolean is_985) {
                this.is_985 = is_985;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getReserved_total() {
                return reserved_total;
            }

            public void setReserved_total(String reserved_total) {
                this.reserved_total = reserved_total;
            }

            /**
             * Returns an int, so code shared with the String-typed screen_orientation getters
             * elsewhere needs conversion.
             */
            public int getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(int screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public String getStarting_time() {
                return starting_time;
            }

            public void setStarting_time(String starting_time) {
                this.starting_time = starting_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isVideoIsLiked() {
                return videoIsLiked;
            }

            /**
             * Sets only the liked flag; videoLikeNum keeps its value.
             */
            public void setVideoIsLiked(boolean videoIsLiked) {
                this.videoIsLiked = videoIsLiked;
            }

            public int getVideoLikeNum() {
                return videoLikeNum;
            }

            /**
             * Assigns the count as given, including negatives, since no check is made.
             */
            public void setVideoLikeNum(int videoLikeNum) {
                this.videoLikeNum = videoLikeNum;
            }

            public int getVideoShareNum() {
                return videoShareNum;
            }

            public void setVideoShareNum(int videoShareNum) {
                this.videoShareNum = videoShareNum;
            }

            public String getVideo_img_url() {
                return video_img_url;
            }

            public void setVideo_img_url(String video_img_url) {
                this.video_img_url = video_img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            public List<?> getKaifu_list() {
                return kaifu_list;
            }

            public void setKaifu_list(List<?> kaifu_list) {
                this.kaifu_list = kaifu_list;
            }

            /**
             * A size pair local to HotGameslistBean, distinct from the same-shaped classes
             * elsewhere.
             */
            public static class GamaSizeBean implements Serializable {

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
             * A url pair local to HotGameslistBean; its two Strings are set independently.
             */
            public static class GamaUrlBean implements Serializable {

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * Named GameImageBean like the nested classes in RecentlyPlayBean,
             * YouLikeGameslistBean and SwiperListBean.gameinfoBean, but a separate type; inside
             * HotGameslistBean the simple name resolves to this one.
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
             * Three String fields, structurally the same as the other GameQqnumber classes but not
             * assignable to them.
             */
            public static class GameQqnumberBean implements Serializable{

                private String game_qunnum_key;
                private String game_qunnum;
                private String game_customernum;

                public String getGame_qunnum_key() {
                    return game_qunnum_key;
                }

                public void setGame_qunnum_key(String game_qunnum_key) {
                    this.game_qunnum_key = game_qunnum_key;
                }

                public String getGame_qunnum() {
                    return game_qunnum;
                }

                public void setGame_qunnum(String game_qunnum) {
                    this.game_qunnum = game_qunnum;
                }

                public String getGame_customernum() {
                    return game_customernum;
                }

                public void setGame_customernum(String game_customernum) {
                    this.game_customernum = game_customernum;
                }
            }
        }


        /**
         * An entry that mixes game fields with pack fields, voucher fields and a MultiItemEntity
         * itemType, so a multi-type adapter can lay out each row by its itemType. Which fields are
         * filled depends on the row, and unused ones stay null, 0 or false.
         */
        public static class ProjectGameslistBean implements Serializable,MultiItemEntity {

            /**
             * An opaque String stored as given.
             */
            private String card;
            private String comment_topic_id;
            /**
             * Primitive float, 0.0f when unset.
             */
            private float discount;
            /**
             * An int with no range check and no String counterpart in this class.
             */
            private int down_type;
            /**
             * GamaSizeBeanX, declared below, is also the size type of GameInfoBean.
             */
            private GamaSizeBeanX gama_size;
            private GamaUrlBeanX gama_url;
            private String game_classify_type;
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            /**
             * GameImageBeanX is local to this class and not shared with GameInfoBean.
             */
            private GameImageBeanX game_image;
            private String game_name;
            /**
             * GameQqnumberBeanX is local to this class; GameInfoBean uses the
             * ReserverGameslistBean version instead.
             */
            private GameQqnumberBeanX game_qqnumber;
            /**
             * An int, matching GameInfoBean.
             */
            private int game_species_type;
            private boolean has_voucher;
            private boolean is_give_first_recharge;
            /**
             * An opaque String with no check applied.
             */
            private String label;
            /**
             * The video thumbnail and url are separate Strings; either may be null without the
             * other.
             */
            private String game_video_thumb;
            private String game_video_url;
            private String game_attribute;
            /**
             * Separate from introduction below; the two Strings are never synchronised.
             */
            private String game_introduce;
            private String maiyou_gameid;
            /**
             * An int here, while SpecialBean.ProjectGameslistBean keeps the same name as a String.
             */
            private int screen_orientation;
            private String use_desc;
            /**
             * A String here, not Object as in SpecialBean.ProjectGameslistBean.
             */
            private String use_type;
            private String vip_ios_url;
            /**
             * An opaque String with plain accessors.
             */
            private String fuli_desc;
            /**
             * packid, packname and packcontent are separate Strings; none is derived from the
             * others.
             */
            private String packid;
            private String packname;
            /**
             * Stored and returned unchanged; the class defines no allowed values.
             */
            private String gytype;
            /**
             * Returned by getItemType. It is independent of ListBeanX.itemType, so a section and
             * its rows carry separate type codes.
             */
            private int itemType;
            /**
             * Free text stored as given.
             */
            private String packcontent;
            /**
             * A row title separate from game_name; either may be set alone.
             */
            private String title;
            /**
             * A plain image url String, unlike game_image, which is an object with source and
             * thumb.
             */
            private String image;
            private String introduction;//游戏介绍
            /**
             * A String, so any figure in it stays text.
             */
            private String howManyPlay;
            private List<String> game_ur_list;
            /**
             * isreceived and received below are two independent booleans with separate accessors,
             * isIsreceived and isReceived. Setting one does not change the other, so readers must
             * know which one the data fills.
             */
            private boolean isreceived;
            /**
             * A String here, as in HotGameslistBean.
             */
            private String package_name;
            private String voucherId;//代金券
            /**
             * A String, so a value such as 10.5 stays text until parsed. Like voucherId and
             * voucherDesc it has no setter.
             */
            private String amount;
            private String voucherDesc;
            /**
             * The second received flag; it defaults to false and has both a getter and a setter.
             */
            private boolean received;

            /**
             * Getter only. The three voucher fields cannot be assigned through methods by code
             * using this class.
             */
            public String getVoucherId() {
                return voucherId;
            }

            public String getAmount() {
                return amount;
            }

            public String getVoucherDesc() {
                return voucherDesc;
            }

            /**
             * Reads received, not isreceived.
             */
            public boolean isReceived() {
                return received;
            }

            public void setReceived(boolean received) {
                this.received = received;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getHowManyPlay() {
                return howManyPlay;
            }

            public void setHowManyPlay(String howManyPlay) {
                this.howManyPlay = howManyPlay;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            /**
             * Reads isreceived; isReceived reads the other field.
             */
            public boolean isIsreceived() {
                return isreceived;
            }

            public void setIsreceived(boolean isreceived) {
                this.isreceived = isreceived;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getGytype() {
                return gytype;
            }

            public void setGytype(String gytype) {
                this.gytype = gytype;
            }

            public String getPackcontent() {
                return packcontent;
            }

            public void setPackcontent(String packcontent) {
                this.packcontent = packcontent;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPackid() {
                return packid;
            }

            public void setPackid(String packid) {
                this.packid = packid;
            }

            public String getPackname() {
                return packname;
            }

            public void setPackname(String packname) {
                this.packname = packname;
            }

            public String getFuli_desc() {
                return fuli_desc;
            }

            public void setFuli_desc(String fuli_desc) {
                this.fuli_desc = fuli_desc;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * Sets the row type an adapter will read; nothing else in the class changes with it.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public String getComment_topic_id() {
                return comment_topic_id;
            }

            public void setComment_topic_id(String comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public int getDown_type() {
                return down_type;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            public GamaSizeBeanX getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBeanX gama_size) {
                this.gama_size = gama_size;
            }

            public GamaUrlBeanX getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBeanX gama_url) {
                this.gama_url = gama_url;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public String getGame_introduce() {
                return game_introduce;
            }

            public void setGame_introduce(String game_introduce) {
                this.game_introduce = game_introduce;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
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

            public GameQqnumberBeanX getGame_qqnumber() {
                return game_qqnumber;
            }

            public void setGame_qqnumber(GameQqnumberBeanX game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getGame_video_thumb() {
                return game_video_thumb;
            }

            public void setGame_video_thumb(String game_video_thumb) {
                this.game_video_thumb = game_video_thumb;
            }

            public String getGame_video_url() {
                return game_video_url;
            }

            public void setGame_video_url(String game_video_url) {
                this.game_video_url = game_video_url;
            }

            public String getGame_attribute() {
                return game_attribute;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public int getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(int screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public String getUse_desc() {
                return use_desc;
            }

            public void setUse_desc(String use_desc) {
                this.use_desc = use_desc;
            }

            public String getUse_type() {
                return use_type;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;

            }

            /**
             * Also the type of GameInfoBean.gama_size, so this nested class serves two parents.
             */
            public static class GamaSizeBeanX implements Serializable{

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
             * Only ProjectGameslistBean uses this url holder. GameInfoBean takes
             * ReserverGameslistBean.GamaUrlBeanXX instead, and the two are not assignable to each
             * other.
             */
            public static class GamaUrlBeanX implements Serializable{

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * source and thumb Strings, local to this class.
             */
            public static class GameImageBeanX implements Serializable{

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
             * Three String fields, local to this class.
             */
            public static class GameQqnumberBeanX implements Serializable{

                private String game_qunnum_key;
                private String game_qunnum;
                private String game_customernum;

                public String getGame_qunnum_key() {
                    return game_qunnum_key;
                }

                public void setGame_qunnum_key(String game_qunnum_key) {
                    this.game_qunnum_key = game_qunnum_key;
                }

                public String getGame_qunnum() {
                    return game_qunnum;
                }

                public void setGame_qunnum(String game_qunnum) {
                    this.game_qunnum = game_qunnum;
                }

                public String getGame_customernum() {
                    return game_customernum;
                }

                public void setGame_customernum(String game_customernum) {
                    this.game_customernum = game_customernum;
                }
            }
        }

        /**
         * A video-oriented entry with like and share counters and Strings for discount,
         * game_species_type and screen_orientation.
         */
        public static class VideoListlistBean implements Serializable {

            /**
             * An int counter with no bound; it is not updated when videoIsLiked changes.
             */
            private int videoLikeNum;
            private int videoShareNum;
            /**
             * A String here, unlike the float in HotGameslistBean, so the two cannot share
             * arithmetic code without parsing.
             */
            private String discount;
            /**
             * An int, the same type as in the other entries that have down_type.
             */
            private int down_type;
            private GamaSizeBeanXXXX gama_size;
            private GamaUrlBeanXXXX gama_url;
            private String game_classify_type;
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            private GameImageBeanXXXX game_image;
            private String game_name;
            private GameQqnumberBeanXXXX game_qqnumber;
            /**
             * Stored as a String, so an int-typed reader needs Integer.parseInt.
             */
            private String game_species_type;
            /**
             * A String count; no parsing happens here.
             */
            private String game_trade_num;
            private boolean has_voucher;
            private String introduction;
            private boolean is_give_first_recharge;
            private String label;
            private String maiyou_gameid;
            private String package_name;
            /**
             * A String, while HotGameslistBean keeps screen_orientation as an int.
             */
            private String screen_orientation;
            private String vip_ios_url;
            private String cp_channel_id;
            private String cp_game_id;
            private String comment_topic_id;
            private String starting_time;
            private String game_attribute;
            private String video_img_url;
            private String video_url;
            /**
             * Text, as in HotGameslistBean and ReserverGameslistBean.
             */
            private String reserved_total;
            /**
             * An opaque String with plain accessors.
             */
            private String status;
            private List<String> game_ur_list;
            /**
             * Wildcard element type, so elements read back as Object.
             */
            private List<?> kaifu_list;
            /**
             * Declared last, but its accessors come first in the class; it defaults to false.
             */
            private boolean videoIsLiked;


            public boolean isVideoIsLiked() {
                return videoIsLiked;
            }

            public void setVideoIsLiked(boolean videoIsLiked) {
                this.videoIsLiked = videoIsLiked;
            }

            /**
             * Returns the String as stored; callers parse it when they need a number.
             */
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public int getVideoLikeNum() {
                return videoLikeNum;
            }

            public void setVideoLikeNum(int videoLikeNum) {
                this.videoLikeNum = videoLikeNum;
            }

            public int getVideoShareNum() {
                return videoShareNum;
            }

            public void setVideoShareNum(int videoShareNum) {
                this.videoShareNum = videoShareNum;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }


            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }


            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;
            }

            public String getGame_trade_num() {
                return game_trade_num;
            }

            public void setGame_trade_num(String game_trade_num) {
                this.game_trade_num = game_trade_num;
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

            public String getStarting_time() {
                return starting_time;
            }

            public void setStarting_time(String starting_time) {
                this.starting_time = starting_time;
            }

            public String getGame_attribute() {
                return game_attribute;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public String getVideo_img_url() {
                return video_img_url;
            }

            public void setVideo_img_url(String video_img_url) {
                this.video_img_url = video_img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getReserved_total() {
                return reserved_total;
            }

            public void setReserved_total(String reserved_total) {
                this.reserved_total = reserved_total;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getDown_type() {
                return down_type;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }


            public GamaSizeBeanXXXX getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBeanXXXX gama_size) {
                this.gama_size = gama_size;
            }

            public GamaUrlBeanXXXX getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBeanXXXX gama_url) {
                this.gama_url = gama_url;
            }

            public String getComment_topic_id() {
                return comment_topic_id;
            }

            public void setComment_topic_id(String comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public GameImageBeanXXXX getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBeanXXXX game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public GameQqnumberBeanXXXX getGame_qqnumber() {
                return game_qqnumber;
            }

            public void setGame_qqnumber(GameQqnumberBeanXXXX game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }


            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }


            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(String screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            public List<?> getKaifu_list() {
                return kaifu_list;
            }

            public void setKaifu_list(List<?> kaifu_list) {
                this.kaifu_list = kaifu_list;
            }


            /**
             * A size pair local to VideoListlistBean.
             */
            public static class GamaSizeBeanXXXX  implements Serializable{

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
             * A url pair local to VideoListlistBean.
             */
            public static class GamaUrlBeanXXXX implements Serializable {

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * An image holder local to VideoListlistBean, with source and thumb Strings.
             */
            public static class GameImageBeanXXXX implements Serializable {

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
             * Three String fields, local to VideoListlistBean.
             */
            public static class GameQqnumberBeanXXXX implements Serializable{

                private String game_qunnum_key;
                private String game_qunnum;
                private String game_customernum;

                public String getGame_qunnum_key() {
                    return game_qunnum_key;
                }

                public void setGame_qunnum_key(String game_qunnum_key) {
                    this.game_qunnum_key = game_qunnum_key;
                }

                public String getGame_qunnum() {
                    return game_qunnum;
                }

                public void setGame_qunnum(String game_qunnum) {
                    this.game_qunnum = game_qunnum;
                }

                public String getGame_customernum() {
                    return game_customernum;
                }

                public void setGame_customernum(String game_customernum) {
                    this.game_customernum = game_customernum;
                }
            }
        }

        /**
         * discount is a boxed Float, so it can be null. The nested GamaUrlBean, GamaSizeBean and
         * GameImageBean declared here are what those simple names mean inside this class.
         */
        public static class RecentlyPlayBean implements Serializable {

            /**
             * Boxed Float, null when unset. Unboxing it, as in float d = bean.getDiscount(),
             * throws NullPointerException when no value was assigned.
             */
            private Float discount;
            private String game_classify_type;
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            /**
             * RecentlyPlayBean.GameImageBean, declared below; it shares its simple name with other
             * nested image classes but is a separate type.
             */
            private GameImageBean game_image;
            private String game_name;
            /**
             * An int here.
             */
            private int game_species_type;
            private boolean has_voucher;
            private String introduction;
            private boolean is_give_first_recharge;
            private String label;
            private String maiyou_gameid;
            /**
             * A String, as in DiycategorylistBean and GameInfoBean.
             */
            private String use_type;
            private String video_url;
            /**
             * Only new_down_type exists here; there is no int down_type as in GameInfoBean.
             */
            private String new_down_type;
            /**
             * The url holder declared below in this class, not HotGameslistBean.GamaUrlBean.
             */
            private GamaUrlBean gama_url;
            /**
             * The size holder declared below in this class.
             */
            private GamaSizeBean gama_size;
            /**
             * Held by reference and null when absent.
             */
            private List<String> game_ur_list;

            public GamaSizeBean getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBean gama_size) {
                this.gama_size = gama_size;
            }

            public String getNew_down_type() {
                return new_down_type;
            }

            public void setNew_down_type(String new_down_type) {
                this.new_down_type = new_down_type;
            }

            /**
             * May return null, unlike the float getters in sibling classes.
             */
            public Float getDiscount() {
                return discount;
            }

            /**
             * Accepts null, and a float argument is boxed automatically; for example
             * setDiscount(0.8f) stores a Float of 0.8.
             */
            public void setDiscount(Float discount) {
                this.discount = discount;
            }


            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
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

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getUse_type() {
                return use_type;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public GamaUrlBean getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBean gama_url) {
                this.gama_url = gama_url;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            /**
             * A size pair local to RecentlyPlayBean.
             */
            public static class GamaSizeBean implements Serializable {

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
             * A url pair local to RecentlyPlayBean.
             */
            public static class GamaUrlBean implements Serializable {

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * An image holder local to RecentlyPlayBean.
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


        }

        /**
         * A game entry with reservation fields (is_reserve, reserved_total, status) and video
         * counters. Its nested url, image and GameQqnumber classes are also used by GameInfoBean.
         */
        public static class ReserverGameslistBean implements Serializable {

            private String comment_topic_id;
            private String cp_channel_id;
            private String cp_game_id;
            /**
             * A String here, so arithmetic needs Float.parseFloat.
             */
            private String discount;
            private int down_type;
            private GamaSizeBeanXX gama_size;
            private GamaUrlBeanXX gama_url;
            private String game_attribute;
            private String game_classify_type;
            private String game_comment_num;
            private String game_desc;
            private String game_download_num;
            private String game_id;
            private GameImageBeanXX game_image;
            private String game_name;
            private GameQqnumberBeanXX game_qqnumber;
            /**
             * A String here, not the int used in GameInfoBean.
             */
            private String game_species_type;
            private String game_trade_num;
            private boolean has_voucher;
            private String introduction;
            private boolean is_give_first_recharge;
            private String label;
            private String maiyou_gameid;
            private String package_name;
            /**
             * A String, as in StartingGameslistBean and VideoListlistBean.
             */
            private String screen_orientation;
            private String starting_time;
            private String video_url;
            private String vip_ios_url;
            private List<String> game_ur_list;
            /**
             * Wildcard list; elements read back as Object.
             */
            private List<?> kaifu_list;
            /**
             * An int, so it defaults to 0; the class defines no meaning for its values.
             */
            private int is_reserve;
            /**
             * Text, so a total must be parsed before arithmetic.
             */
            private String reserved_total;
            /**
             * An opaque String with plain accessors.
             */
            private String status;
            /**
             * An int counter with no bound, separate from videoIsLiked.
             */
            private int videoLikeNum;
            private int videoShareNum;
            private String video_img_url;
            /**
             * Defaults to false and is not linked to videoLikeNum.
             */
            private boolean videoIsLiked;

            /**
             * The is-prefixed getter returns int rather than boolean, so callers compare it to
             * numbers. JavaBeans introspection treats is-getters as properties only when they
             * return boolean.
             */
            public int isIs_reserve() {
                return is_reserve;
            }

            /**
             * Assigns any int, including negatives, without checks.
             */
            public void setIs_reserve(int is_reserve) {
                this.is_reserve = is_reserve;
            }

            public String getReserved_total() {
                return reserved_total;
            }

            public void setReserved_total(String reserved_total) {
                this.reserved_total = reserved_total;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isVideoIsLiked() {
                return videoIsLiked;
            }

            public void setVideoIsLiked(boolean videoIsLiked) {
                this.videoIsLiked = videoIsLiked;
            }

            public int getVideoLikeNum() {
                return videoLikeNum;
            }

            public void setVideoLikeNum(int videoLikeNum) {
                this.videoLikeNum = videoLikeNum;
            }

            public int getVideoShareNum() {
                return videoShareNum;
            }

            public void setVideoShareNum(int videoShareNum) {
                this.videoShareNum = videoShareNum;
            }

            public String getVideo_img_url() {
                return video_img_url;
            }

            public void setVideo_img_url(String video_img_url) {
                this.video_img_url = video_img_url;
            }

            public String getComment_topic_id() {
                return comment_topic_id;
            }

            public void setComment_topic_id(String comment_topic_id) {
                this.comment_topic_id = comment_topic_id;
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

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getDown_type() {
                return down_type;
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            public GamaSizeBeanXX getGama_size() {
                return gama_size;
            }

            public void setGama_size(GamaSizeBeanXX gama_size) {
                this.gama_size = gama_size;
            }

            public GamaUrlBeanXX getGama_url() {
                return gama_url;
            }

            public void setGama_url(GamaUrlBeanXX gama_url) {
                this.gama_url = gama_url;
            }

            public String getGame_attribute() {
                return game_attribute;
            }

            public void setGame_attribute(String game_attribute) {
                this.game_attribute = game_attribute;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public GameImageBeanXX getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBeanXX game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public GameQqnumberBeanXX getGame_qqnumber() {
                return game_qqnumber;
            }

            public void setGame_qqnumber(GameQqnumberBeanXX game_qqnumber) {
                this.game_qqnumber = game_qqnumber;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getGame_trade_num() {
                return game_trade_num;
            }

            public void setGame_trade_num(String game_trade_num) {
                this.game_trade_num = game_trade_num;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(String screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public String getStarting_time() {
                return starting_time;
            }

            public void setStarting_time(String starting_time) {
                this.starting_time = starting_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVip_ios_url() {
                return vip_ios_url;
            }

            public void setVip_ios_url(String vip_ios_url) {
                this.vip_ios_url = vip_ios_url;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            public List<?> getKaifu_list() {
                return kaifu_list;
            }

            public void setKaifu_list(List<?> kaifu_list) {
                this.kaifu_list = kaifu_list;
            }

            /**
             * A size pair local to ReserverGameslistBean.
             */
            public static class GamaSizeBeanXX implements Serializable {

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
             * Also the type of GameInfoBean.gama_url, so changing it affects both classes.
             */
            public static class GamaUrlBeanXX implements Serializable {

                private String ios_url;
                private String android_url;

                public String getIos_url() {
                    return ios_url;
                }

                public void setIos_url(String ios_url) {
                    this.ios_url = ios_url;
                }

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }
            }

            /**
             * An image holder local to ReserverGameslistBean; GameInfoBean takes its image type
             * from DiycategorylistBean instead.
             */
            public static class GameImageBeanXX implements Serializable{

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
             * Also the type of GameInfoBean.game_qqnumber, so its three String fields appear in
             * both.
             */
            public static class GameQqnumberBeanXX implements Serializable{

                private String game_qunnum_key;
                private String game_qunnum;
                private String game_customernum;

                public String getGame_qunnum_key() {
                    return game_qunnum_key;
                }

                public void setGame_qunnum_key(String game_qunnum_key) {
                    this.game_qunnum_key = game_qunnum_key;
                }

                public String getGame_qunnum() {
                    return game_qunnum;
                }

                public void setGame_qunnum(String game_qunnum) {
                    this.game_qunnum = game_qunnum;
                }

                public String getGame_customernum() {
                    return game_customernum;
                }

                public void setGame_customernum(String game_customernum) {
                    this.game_customernum = game_customernum;
                }
            }
        }

        /**
         * A slim entry with eight fields: float discount, int game_species_type, two ids, a name,
         * an image and a url list.
         */
        public static class YouLikeGameslistBean implements Serializable {

            /**
             * Primitive float, 0.0f when unset.
             */
            private float discount;
            private String game_classify_type;
            private String game_id;
            /**
             * YouLikeGameslistBean.GameImageBean, declared below, a separate type from the other
             * nested image classes of that name.
             */
            private GameImageBean game_image;
            private String game_name;
            /**
             * An int here.
             */
            private int game_species_type;
            private String maiyou_gameid;
            /**
             * Held by reference and null when absent.
             */
            private List<String> game_ur_list;

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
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

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            /**
             * An image holder local to YouLikeGameslistBean.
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
        }

        /**
         * A game entry with thirteen fields, including comment_total and desc, but no size, url or
         * download data.
         */
        public static class RecommendGameslistBean implements Serializable {

            /**
             * A String named comment_total, where other entries use game_comment_num, so code
             * reading a count across entry types must pick the right name per class.
             */
            private String comment_total;
            /**
             * desc and game_desc are separate Strings here.
             */
            private String desc;
            /**
             * Primitive float, 0.0f when unset.
             */
            private float discount;
            private String game_classify_type;
            private String game_desc;
            private String game_id;
            /**
             * GameImageBeans, with a trailing s, is declared below and used only by this class.
             */
            private GameImageBeans game_image;
            private String game_name;
            /**
             * An int here.
             */
            private int game_species_type;
            private boolean has_voucher;
            private boolean is_give_first_recharge;
            private String label;
            /**
             * Stored and returned unchanged.
             */
            private String maiyou_gameid;

            public String getComment_total() {
                return comment_total;
            }

            public void setComment_total(String comment_total) {
                this.comment_total = comment_total;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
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

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public GameImageBeans getGame_image() {
                return game_image;
            }

            public void setGame_image(GameImageBeans game_image) {
                this.game_image = game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public int getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(int game_species_type) {
                this.game_species_type = game_species_type;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            /**
             * An image holder local to RecommendGameslistBean.
             */
            public static class GameImageBeans implements Serializable{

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

    /**
     * Holds an activity_top list and a single recommend_top, both typed from TypeGeneralnfo rather
     * than from the inner classes below that share their simple names.
     */
    public static class PopularGameBean implements Serializable {


        /**
         * Elements are TypeGeneralnfo.Activity_top, a different type from the inner Activity_top
         * declared in this class.
         */
        private List<TypeGeneralnfo.Activity_top> activity_top;

        /**
         * A single TypeGeneralnfo.Recommend_top, not the inner Recommend_top below.
         */
        private TypeGeneralnfo.Recommend_top recommend_top;

        /**
         * Returns the list reference itself.
         */
        public List<TypeGeneralnfo.Activity_top> getActivity_top() {
            return activity_top;
        }

        public void setActivity_top(List<TypeGeneralnfo.Activity_top> activity_top) {
            this.activity_top = activity_top;
        }

        public TypeGeneralnfo.Recommend_top getRecommend_top() {
            return recommend_top;
        }

        public void setRecommend_top(TypeGeneralnfo.Recommend_top recommend_top) {
            this.recommend_top = recommend_top;
        }

        /**
         * A non-static inner class: each instance keeps a reference to an enclosing
         * PopularGameBean and is created with outer.new Activity_top(). It does not implement
         * Serializable.
         */
        public class Activity_top {
            private String img;
            private String type;
            private String value;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Also non-static and not Serializable; creating one needs an enclosing PopularGameBean
         * instance.
         */
        public class Recommend_top {
            /**
             * All seven fields are Strings with plain accessors.
             */
            private String btn;
            private String img;
            private String info;
            private String name;
            private String title;
            private String type;
            private String value;

            public String getBtn() {
                return btn;
            }

            public void setBtn(String btn) {
                this.btn = btn;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * An entry with id, icon, title, type, url, special_id, jumpType and a boolean isCheckLogin;
     * every value is stored as given.
     */
    public static class TopItemsBean implements Serializable {
        private String id;
        private String icon;
        private String title;
        private String type;
        private String url;
        /**
         * Separate from id; the class does not relate the two.
         */
        private String special_id;
        /**
         * A camelCase String with no check on its values.
         */
        private String jumpType;
        /**
         * Because the field name starts with is, the getter is isCheckLogin and the setter
         * setCheckLogin.
         */
        private boolean isCheckLogin;

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        /**
         * Returns false when never set.
         */
        public boolean isCheckLogin() {
            return isCheckLogin;
        }

        /**
         * Assigns without this. because the parameter is named checkLogin and does not shadow the
         * field.
         */
        public void setCheckLogin(boolean checkLogin) {
            isCheckLogin = checkLogin;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public void setSpecial_id(String special_id) {
            this.special_id = special_id;
        }
    }

    /**
     * An entry with image, id, type and color Strings plus a nested gameinfoBean.
     */
    public static class SwiperListBean implements Serializable {
        /**
         * The class name starts in lower case as gameinfoBean and differs from
         * BannerListBean.GameinfoBean. Java names are case sensitive, so the two are unrelated
         * types.
         */
        private gameinfoBean gameinfo;
        private String img;
        private String id;
        private String type;
        /**
         * A String with no color parsing here.
         */
        private String color;

        public gameinfoBean getGameinfo() {
            return gameinfo;
        }

        public void setGameinfo(gameinfoBean gameinfo) {
            this.gameinfo = gameinfo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * discount is a float and game_species_type a String. Its size holder is GameSizeBean,
         * with Game rather than Gama, though the field is still named gama_size, and there is no
         * url holder.
         */
        public static class gameinfoBean implements Serializable {

            private GameImageBean game_image;
            private String game_name;
            /**
             * Primitive float, 0.0f when unset.
             */
            private float discount;
            /**
             * A String in this class.
             */
            private String game_species_type;
            private String game_id;
            private String maiyou_gameid;
            private String game_desc;
            private String introduction;
            private String game_classify_type;
            private String label;
            private String game_comment_num;
            private String game_download_num;
            /**
             * Typed as GameSizeBean, declared below, while the field keeps the gama_size name.
             */
            private GameSizeBean gama_size;
            private String video_url;
            /**
             * A String, so any figure stays text.
             */
            private String howManyPlay;
            private boolean has_voucher;
            private boolean is_give_first_recharge;

            public String getHowManyPlay() {
                return howManyPlay;
            }

            public void setHowManyPlay(String howManyPlay) {
                this.howManyPlay = howManyPlay;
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

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getGame_comment_num() {
                return game_comment_num;
            }

            public void setGame_comment_num(String game_comment_num) {
                this.game_comment_num = game_comment_num;
            }

            public String getGame_download_num() {
                return game_download_num;
            }

            public void setGame_download_num(String game_download_num) {
                this.game_download_num = game_download_num;
            }

            /**
             * Returns the GameSizeBean instance or null.
             */
            public GameSizeBean getGama_size() {
                return gama_size;
            }

            public void setGama_size(GameSizeBean gama_size) {
                this.gama_size = gama_size;
            }

            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public boolean isIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            /**
             * An image holder local to gameinfoBean.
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
             * A size pair local to gameinfoBean.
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
        }


    }

    /**
     * banner_list holds one BannerListBean, not a list, next to a type String, an ActivityBean and
     * a SpecialBean. Nothing here ties which of them is filled to type.
     */
    public static class BannerBean implements Serializable {
        /**
         * A single object; null until assigned.
         */
        private BannerListBean banner_list;
        /**
         * An opaque String; the class does not use it to choose between activity, special and
         * banner_list.
         */
        private String type;
        /**
         * An ActivityBean whose fields are all Strings.
         */
        private ActivityBean activity;
        /**
         * A SpecialBean carrying its own ProjectGameslistBean list.
         */
        private SpecialBean special;

        public BannerListBean getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(BannerListBean banner_list) {
            this.banner_list = banner_list;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public SpecialBean getSpecial() {
            return special;
        }

        public void setSpecial(SpecialBean special) {
            this.special = special;
        }

        /**
         * All ten fields are Strings, including start_time, end_time and is_countdown, so no date
         * or flag parsing happens here.
         */
        public static class ActivityBean implements Serializable {

            /**
             * Text only; comparison with start_time is left to callers.
             */
            private String end_time;
            private String id;
            private String img;
            /**
             * A String, not a boolean, so callers test its text.
             */
            private String is_countdown;
            /**
             * An opaque String stored as given.
             */
            private String platform;
            /**
             * An opaque String stored as given.
             */
            private String position;
            private String start_time;
            private String status;
            /**
             * value and value_type are independent Strings.
             */
            private String value;
            private String value_type;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIs_countdown() {
                return is_countdown;
            }

            public void setIs_countdown(String is_countdown) {
                this.is_countdown = is_countdown;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue_type() {
                return value_type;
            }

            public void setValue_type(String value_type) {
                this.value_type = value_type;
            }
        }

        /**
         * One image with a game_id and a nested GameinfoBean.
         */
        public static class BannerListBean implements Serializable{

            private String img;
            /**
             * Kept alongside gameinfo, which has its own game_id; the two are not synchronised.
             */
            private String game_id;
            /**
             * BannerListBean.GameinfoBean, declared below, unrelated to
             * SwiperListBean.gameinfoBean.
             */
            private GameinfoBean gameinfo;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public GameinfoBean getGameinfo() {
                return gameinfo;
            }

            public void setGameinfo(GameinfoBean gameinfo) {
                this.gameinfo = gameinfo;
            }

            /**
             * discount and game_species_type are Strings here, and it has both size and url
             * holders.
             */
            public static class GameinfoBean implements Serializable {

                private GameImageBean game_image;
                private String game_name;
                /**
                 * A String, so arithmetic needs Float.parseFloat.
                 */
                private String discount;
                /**
                 * A String in this class.
                 */
                private String game_species_type;
                private String game_id;
                private String maiyou_gameid;
                private String game_desc;
                private String introduction;
                private String game_classify_type;
                private String label;
                private String game_comment_num;
                private String video_url;
                private String game_download_num;
                /**
                 * The size holder declared below in this class.
                 */
                private GamaSizeBean gama_size;
                /**
                 * The url holder declared below in this class.
                 */
                private GamaUrlBean gama_url;
                private boolean has_voucher;
                private boolean is_give_first_recharge;
                /**
                 * Held by reference and null when absent.
                 */
                private List<String> game_ur_list;

                public GamaUrlBean getGama_url() {
                    return gama_url;
                }

                public void setGama_url(GamaUrlBean gama_url) {
                    this.gama_url = gama_url;
                }

                public String getMaiyou_gameid() {
                    return maiyou_gameid;
                }

                public void setMaiyou_gameid(String maiyou_gameid) {
                    this.maiyou_gameid = maiyou_gameid;
                }

                public List<String> getGame_ur_list() {
                    return game_ur_list;
                }

                public void setGame_ur_list(List<String> game_ur_list) {
                    this.game_ur_list = game_ur_list;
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

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getGame_species_type() {
                    return game_species_type;
                }

                public void setGame_species_type(String game_species_type) {
                    this.game_species_type = game_species_type;
                }

                public String getGame_id() {
                    return game_id;
                }

                public void setGame_id(String game_id) {
                    this.game_id = game_id;
                }

                public String getGame_desc() {
                    return game_desc;
                }

                public void setGame_desc(String game_desc) {
                    this.game_desc = game_desc;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public String getGame_classify_type() {
                    return game_classify_type;
                }

                public void setGame_classify_type(String game_classify_type) {
                    this.game_classify_type = game_classify_type;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getGame_comment_num() {
                    return game_comment_num;
                }

                public void setGame_comment_num(String game_comment_num) {
                    this.game_comment_num = game_comment_num;
                }

                public String getGame_download_num() {
                    return game_download_num;
                }

                public void setGame_download_num(String game_download_num) {
                    this.game_download_num = game_download_num;
                }

                public GamaSizeBean getGama_size() {
                    return gama_size;
                }

                public void setGama_size(GamaSizeBean gama_size) {
                    this.gama_size = gama_size;
                }

                public String getVideo_url() {
                    return video_url;
                }

                public void setVideo_url(String video_url) {
                    this.video_url = video_url;
                }

                public boolean isHas_voucher() {
                    return has_voucher;
                }

                public void setHas_voucher(boolean has_voucher) {
                    this.has_voucher = has_voucher;
                }

                public boolean isIs_give_first_recharge() {
                    return is_give_first_recharge;
                }

                public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                    this.is_give_first_recharge = is_give_first_recharge;
                }

                /**
                 * An image holder local to BannerListBean.GameinfoBean.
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
                 * A size pair local to BannerListBean.GameinfoBean.
                 */
                public static class GamaSizeBean implements Serializable {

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
                 * A url pair local to BannerListBean.GameinfoBean.
                 */
                public static class GamaUrlBean implements Serializable {
                    private String ios_url;
                    private String android_url;

                    public String getIos_url() {
                        return ios_url;
                    }

                    public void setIos_url(String ios_url) {
                        this.ios_url = ios_url;
                    }

                    public String getAndroid_url() {
                        return android_url;
                    }

                    public void setAndroid_url(String android_url) {
                        this.android_url = android_url;
                    }
                }
            }

        }

        /**
         * sort is a String here. projectGameslist holds SpecialBean.ProjectGameslistBean, the
         * nested class declared below, not ListBeanX.ProjectGameslistBean, because the nearer
         * declaration wins name lookup.
         */
        public static class SpecialBean implements Serializable {

            private String desc;
            private String id;
            private String img;
            private String type;
            private String title;
            private String top_image;
            /**
             * A String, unlike the int sort of ListBeanX, so comparisons need parsing.
             */
            private String sort;
            private String tag;
            /**
             * Elements are the SpecialBean.ProjectGameslistBean type below, so rows from
             * ListBeanX.projectGameslist cannot be added here.
             */
            private List<ProjectGameslistBean> projectGameslist;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTop_image() {
                return top_image;
            }

            public void setTop_image(String top_image) {
                this.top_image = top_image;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * Returns the list reference itself.
             */
            public List<ProjectGameslistBean> getProjectGameslist() {
                return projectGameslist;
            }

            public void setProjectGameslist(List<ProjectGameslistBean> projectGameslist) {
                this.projectGameslist = projectGameslist;
            }

            /**
             * Not a MultiItemEntity and has no itemType, unlike the ListBeanX class of the same
             * simple name. discount, game_species_type and screen_orientation are Strings here,
             * and use_type is Object.
             */
            public static class ProjectGameslistBean implements Serializable {

                private GameImageBean game_image;
                private String game_name;
                /**
                 * A String here.
                 */
                private String discount;
                private String game_id;
                private String game_desc;
                private String introduction;
                private String game_classify_type;
                private String label;
                private String comment_topic_id;
                /**
                 * A String here.
                 */
                private String game_species_type;
                private boolean has_voucher;
                private boolean is_give_first_recharge;
                private GamaSizeBean gama_size;
                private GamaUrlBean gama_url;
                private String game_comment_num;
                private String game_download_num;
                private String vip_ios_url;
                private String maiyou_gameid;
                private String package_name;
                /**
                 * A String, while ListBeanX.ProjectGameslistBean uses an int for the same name.
                 */
                private String screen_orientation;
                /**
                 * Object-typed, so readers must check the runtime type before casting.
                 */
                private Object use_type;
                /**
                 * An int, the same as in ListBeanX.ProjectGameslistBean.
                 */
                private int down_type;
                private String game_attribute;
                private List<String> game_ur_list;
                /**
                 * The GameQqnumberBean declared below in this class.
                 */
                private GameQqnumberBean game_qqnumber;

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

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getGame_id() {
                    return game_id;
                }

                public void setGame_id(String game_id) {
                    this.game_id = game_id;
                }

                public String getGame_desc() {
                    return game_desc;
                }

                public void setGame_desc(String game_desc) {
                    this.game_desc = game_desc;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public String getGame_classify_type() {
                    return game_classify_type;
                }

                public void setGame_classify_type(String game_classify_type) {
                    this.game_classify_type = game_classify_type;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getComment_topic_id() {
                    return comment_topic_id;
                }

                public void setComment_topic_id(String comment_topic_id) {
                    this.comment_topic_id = comment_topic_id;
                }

                public String getGame_species_type() {
                    return game_species_type;
                }

                public void setGame_species_type(String game_species_type) {
                    this.game_species_type = game_species_type;
                }

                public boolean isHas_voucher() {
                    return has_voucher;
                }

                public void setHas_voucher(boolean has_voucher) {
                    this.has_voucher = has_voucher;
                }

                public boolean isIs_give_first_recharge() {
                    return is_give_first_recharge;
                }

                public void setIs_give_first_recharge(boolean is_give_first_recharge) {
                    this.is_give_first_recharge = is_give_first_recharge;
                }

                public GamaSizeBean getGama_size() {
                    return gama_size;
                }

                public void setGama_size(GamaSizeBean gama_size) {
                    this.gama_size = gama_size;
                }

                public GamaUrlBean getGama_url() {
                    return gama_url;
                }

                public void setGama_url(GamaUrlBean gama_url) {
                    this.gama_url = gama_url;
                }

                public String getGame_comment_num() {
                    return game_comment_num;
                }

                public void setGame_comment_num(String game_comment_num) {
                    this.game_comment_num = game_comment_num;
                }

                public String getGame_download_num() {
                    return game_download_num;
                }

                public void setGame_download_num(String game_download_num) {
                    this.game_download_num = game_download_num;
                }

                public String getVip_ios_url() {
                    return vip_ios_url;
                }

                public void setVip_ios_url(String vip_ios_url) {
                    this.vip_ios_url = vip_ios_url;
                }

                public String getMaiyou_gameid() {
                    return maiyou_gameid;
                }

                public void setMaiyou_gameid(String maiyou_gameid) {
                    this.maiyou_gameid = maiyou_gameid;
                }

                public String getPackage_name() {
                    return package_name;
                }

                public void setPackage_name(String package_name) {
                    this.package_name = package_name;
                }

                public String getScreen_orientation() {
                    return screen_orientation;
                }

                public void setScreen_orientation(String screen_orientation) {
                    this.screen_orientation = screen_orientation;
                }

                /**
                 * Returns Object; cast only after an instanceof check.
                 */
                public Object getUse_type() {
                    return use_type;
                }

                /**
                 * Accepts any object and stores it unchanged.
                 */
                public void setUse_type(Object use_type) {
                    this.use_type = use_type;
                }

                public int getDown_type() {
                    return down_type;
                }

                public void setDown_type(int down_type) {
                    this.down_type = down_type;
                }

                public String getGame_attribute() {
                    return game_attribute;
                }

                public void setGame_attribute(String game_attribute) {
                    this.game_attribute = game_attribute;
                }

                public List<String> getGame_ur_list() {
                    return game_ur_list;
                }

                public void setGame_ur_list(List<String> game_ur_list) {
                    this.game_ur_list = game_ur_list;
                }

                public GameQqnumberBean getGame_qqnumber() {
                    return game_qqnumber;
                }

                public void setGame_qqnumber(GameQqnumberBean game_qqnumber) {
                    this.game_qqnumber = game_qqnumber;
                }

                /**
                 * An image holder local to SpecialBean.ProjectGameslistBean.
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
                 * A size pair local to SpecialBean.ProjectGameslistBean.
                 */
                public static class GamaSizeBean implements Serializable {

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
                 * A url pair local to SpecialBean.ProjectGameslistBean.
                 */
                public static class GamaUrlBean implements Serializable {

                    private String ios_url;
                    private String android_url;

                    public String getIos_url() {
                        return ios_url;
                    }

                    public void setIos_url(String ios_url) {
                        this.ios_url = ios_url;
                    }

                    public String getAndroid_url() {
                        return android_url;
                    }

                    public void setAndroid_url(String android_url) {
                        this.android_url = android_url;
                    }
                }

                /**
                 * Three String fields local to SpecialBean.ProjectGameslistBean.
                 */
                public static class GameQqnumberBean implements Serializable {

                    private String game_qunnum_key;
                    private String game_qunnum;
                    private String game_customernum;

                    public String getGame_qunnum_key() {
                        return game_qunnum_key;
                    }

                    public void setGame_qunnum_key(String game_qunnum_key) {
                        this.game_qunnum_key = game_qunnum_key;
                    }

                    public String getGame_qunnum() {
                        return game_qunnum;
                    }

                    public void setGame_qunnum(String game_qunnum) {
                        this.game_qunnum = game_qunnum;
                    }

                    public String getGame_customernum() {
                        return game_customernum;
                    }

                    public void setGame_customernum(String game_customernum) {
                        this.game_customernum = game_customernum;
                    }
                }
            }
        }
    }
}
