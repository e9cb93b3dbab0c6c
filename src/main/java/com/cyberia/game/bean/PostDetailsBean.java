/*
 * Carries one post's details as a ForuminvitBean nested under a single wrapper field, with the
 * author in UserBean and an optional video in VideoBean. The whole tree implements Serializable,
 * so it can be written with Java serialization as long as every referenced value is serializable
 * too. The images reuse PostListBean.ListBean.ImgsBean rather than a type of their own, which ties
 * this class to that one. None of the classes declares serialVersionUID, so the runtime derives
 * one from the class shape, and adding or removing a field changes it.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class PostDetailsBean implements Serializable {

    /**
     * Null until setForuminvit is called, and getForuminvit returns it without any check.
     */
    private ForuminvitBean foruminvit;

    public ForuminvitBean getForuminvit() {
        return foruminvit;
    }

    public void setForuminvit(ForuminvitBean foruminvit) {
        this.foruminvit = foruminvit;
    }

    /**
     * Post body, counters, reaction flags and links to author, theme, images and video. The int
     * and boolean fields read 0 and false when unset, and the object fields read null.
     */
    public static class ForuminvitBean implements Serializable {


        private int agreeCount;

        /**
         * Declared as Object rather than a number, so callers must check its runtime type before
         * use. Serializing the post throws NotSerializableException if this holds a value that is
         * not serializable.
         */
        private Object commentCount;
        private String content;
        /**
         * A long, unlike the int createtime in RecommendedGroupChatAndTopicBean.ThemelistBean;
         * this class does not fix its unit.
         */
        private long createtime;

        private int disagreeCount;

        private int id;
        /**
         * The element type is shared with PostListBean, so any change to ImgsBean there also
         * changes what this list holds.
         */
        private List<PostListBean.ListBean.ImgsBean> imgs;

        private int status;

        private String themeid;
        private String themename;
        private UserBean user;
        private VideoBean video;
        /**
         * isAgreed and isDisagreed are independent booleans. Nothing here stops both from being
         * true at once, and agreeCount and disagreeCount do not change when either flag is set.
         */
        private boolean isAgreed;
        private boolean isDisagreed;

        public int getAgreeCount() {
            return agreeCount;
        }

        public Object getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getDisagreeCount() {
            return disagreeCount;
        }

        public int getId() {
            return id;
        }

        public List<PostListBean.ListBean.ImgsBean> getImgs() {
            return imgs;
        }

        public int getStatus() {
            return status;
        }

        public String getThemeid() {
            return themeid;
        }

        public String getThemename() {
            return themename;
        }

        public UserBean getUser() {
            return user;
        }

        public VideoBean getVideo() {
            return video;
        }

        /**
         * isAgreed() reads the field and setAgreed writes it, so JavaBeans introspection reports a
         * property named agreed, not isAgreed; isDisagreed follows the same pattern.
         */
        public boolean isAgreed() {
            return isAgreed;
        }

        public boolean isDisagreed() {
            return isDisagreed;
        }

        public void setAgreeCount(int agreeCount) {
            this.agreeCount = agreeCount;
        }

        public void setAgreed(boolean agreed) {
            isAgreed = agreed;
        }

        public void setCommentCount(Object commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDisagreeCount(int disagreeCount) {
            this.disagreeCount = disagreeCount;
        }

        public void setDisagreed(boolean disagreed) {
            isDisagreed = disagreed;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(List<PostListBean.ListBean.ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThemeid(String themeid) {
            this.themeid = themeid;
        }

        public void setThemename(String themename) {
            this.themename = themename;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Author data. user_level is a String, so levels compare as text unless parsed.
         */
        public static class UserBean implements Serializable {
            private String avatar;
            private String id;
            private String nickname;
            private String user_level;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_level() {
                return user_level;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_level(String user_level) {
                this.user_level = user_level;
            }
        }

        /**
         * Video reference with integer dimensions that read 0 when unset. Integer division by a
         * zero height, as in width / height, throws ArithmeticException.
         */
        public static class VideoBean implements Serializable {
            private int height;
            private String video;
            private String videoImg;
            private int width;

            public int getHeight() {
                return height;
            }

            public String getVideo() {
                return video;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
