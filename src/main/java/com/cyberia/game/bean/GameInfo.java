package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏列表
 */
public class GameInfo implements Serializable {

    private List<GameListBean> game_list;
    private PaginatedBean paginated;
    private List<GameCateBean> game_cate;
    private List<BannerListBean> banner_list;

    public List<GameListBean> getGame_list() {
        return game_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public List<GameCateBean> getGame_cate() {
        return game_cate;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public static class BannerListBean implements Serializable {

        private float discount;
        private String game_id;
        private int game_species_type;
        private String game_classify_type;
        private String game_desc;
        private GameImageBean game_image;
        private String game_name;
        private String howManyPlay;
        private String image;

        public float getDiscount() {
            return discount;
        }

        public String getGame_id() {
            return game_id;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getHowManyPlay() {
            return howManyPlay;
        }

        public String getImage() {
            return image;
        }

        public static class GameImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }

    public static class GameCateBean implements Serializable {

        private List<GameListBean> game_listX;
        private String game_classify_id;
        private String game_classify_name;

        public List<GameListBean> getGame_listX() {
            return game_listX;
        }

        public String getGame_classify_id() {
            return game_classify_id;
        }

        public String getGame_classify_name() {
            return game_classify_name;
        }

        public static class GameListBean implements Serializable {

            private String game_name;
            private String game_desc;
            private String game_id;
            private GameImageBean game_image;

            public String getGame_name() {
                return game_name;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public String getGame_id() {
                return game_id;
            }

            public GameImageBean getGame_image() {
                return game_image;
            }

            public static class GameImageBean implements Serializable {

                private String thumb;

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }

    public static class GameListBean implements Serializable {

        private String game_name;
        private String game_id;
        private float discount;
        private String game_classify_type;
        private int game_species_type;
        private GameImageBean game_image;
        private String label;
        private String introduction;
        private String game_desc;
        private String maiyou_gameid;
        private String game_comment_num;
        private String game_download_num;
        private String use_type;
        private String howManyPlay;
        private GamaUrlBean gama_url;
        private String is_reserved;
        private String starting_time;
        private String video_url;
        private String allow_download;
        private String comment_topic_id;
        private int screen_orientation;
        private String cp_channel_id;
        private String cp_game_id;
        private GamaSizeBean gama_size;
        private List<String> game_ur_list;
        private String is_ocp;
        private List<KaifuListBean> kaifu_list;
        private String reserved_total;
        private String video_img_url;
        // the video feed's likes: how many, and whether the caller liked it
        private int videoLikeNum;
        private boolean videoIsLiked;

        public String getGame_name() {
            return game_name;
        }

        public String getGame_id() {
            return game_id;
        }

        public float getDiscount() {
            return discount;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getLabel() {
            return label;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public String getMaiyou_gameid() {
            return maiyou_gameid;
        }

        public String getGame_comment_num() {
            return game_comment_num;
        }

        public String getGame_download_num() {
            return game_download_num;
        }

        public String getUse_type() {
            return use_type;
        }

        public String getHowManyPlay() {
            return howManyPlay;
        }

        public GamaUrlBean getGama_url() {
            return gama_url;
        }

        public String getIs_reserved() {
            return is_reserved;
        }

        public String getStarting_time() {
            return starting_time;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getAllow_download() {
            return allow_download;
        }

        public String getComment_topic_id() {
            return comment_topic_id;
        }

        public int getScreen_orientation() {
            return screen_orientation;
        }

        public String getCp_channel_id() {
            return cp_channel_id;
        }

        public String getCp_game_id() {
            return cp_game_id;
        }

        public GamaSizeBean getGama_size() {
            return gama_size;
        }

        public List<String> getGame_ur_list() {
            return game_ur_list;
        }

        public String getIs_ocp() {
            return is_ocp;
        }

        public List<KaifuListBean> getKaifu_list() {
            return kaifu_list;
        }

        public String getReserved_total() {
            return reserved_total;
        }

        public String getVideo_img_url() {
            return video_img_url;
        }

        public int getVideoLikeNum() {
            return videoLikeNum;
        }

        public void setVideoLikeNum(int videoLikeNum) {
            this.videoLikeNum = videoLikeNum;
        }

        public boolean isVideoIsLiked() {
            return videoIsLiked;
        }

        public void setVideoIsLiked(boolean videoIsLiked) {
            this.videoIsLiked = videoIsLiked;
        }

        public void setIs_reserved(String is_reserved) {
            this.is_reserved = is_reserved;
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

        public static class GamaUrlBean implements Serializable {

            private String android_url;

            public String getAndroid_url() {
                return android_url;
            }
        }

        public static class GamaSizeBean implements Serializable {

            private String android_size;

            public String getAndroid_size() {
                return android_size;
            }
        }
    }

    public static class KaifuListBean implements Serializable {

    }
}
