/*
 * Holds one page of forum posts. Each ListBean carries counters, reaction flags, author, theme,
 * images, a video and a short list of CommentsBean, and the page carries a PaginationBean.
 * ImgsBean is also the image type used by PostDetailsBean, so edits to it affect both. Every class
 * implements Serializable without declaring a serialVersionUID.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PostListBean implements Serializable {


    private List<ListBean> list;
    /**
     * The field is named paginated but is read and written through getPagination and
     * setPagination. Reflection over fields finds paginated, while JavaBeans introspection finds a
     * property named pagination.
     */
    private PaginationBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public PaginationBean getPagination() {
        return paginated;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPagination(PaginationBean  paginated) {
        this.paginated = paginated;
    }

    /**
     * One post. Its int and boolean fields read 0 and false when unset.
     */
    public static class ListBean implements Serializable {

        private int agreeCount;

        /**
         * Kept apart from comments, and nothing here derives one from the other, so
         * comments.size() need not equal this count.
         */
        private int commentCount;
        private List<CommentsBean> comments;
        private String content;

        private int disagreeCount;

        /**
         * A String here, while PostDetailsBean.ForuminvitBean stores its id as an int. Moving an
         * id between the two needs a conversion, for example Integer.parseInt("42") giving 42.
         */
        private String id;
        private List<ImgsBean> imgs;

        /**
         * Backs two accessor pairs: getCreatetime/setCreatetime and getPublishTime/setPublishTime
         * read and write this same field. Calling setCreatetime(100) makes getPublishTime return
         * 100.
         */
        private long publishTime;

        private int status;

        private String themeid;
        private String themename;
        private UserBean user;
        private VideoBean video;
        private boolean isAgreed;
        private boolean isDisagreed;

        public int getAgreeCount() {
            return agreeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public String getContent() {
            return content;
        }

        public long getCreatetime() {
            return publishTime;
        }

        public int getDisagreeCount() {
            return disagreeCount;
        }

        public String getId() {
            return id;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public long getPublishTime() {
            return publishTime;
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

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setDisagreeCount(int disagreeCount) {
            this.disagreeCount = disagreeCount;
        }

        public void setDisagreed(boolean disagreed) {
            isDisagreed = disagreed;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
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
         * A preview comment. agreeCount and status are Strings, unlike the int counters elsewhere.
         * isAgreed and isGodCom each have two getter/setter pairs.
         */
        public static class CommentsBean implements Serializable {

            private String agreeCount;
            private String content;
            private int id;
            private boolean isAgreed;
            private boolean isGodCom;
            private String status;
            /**
             * Uses UserBeanX rather than the post's UserBean, and that type has no user_level.
             */
            private UserBeanX user;
            /**
             * Separate from user.id, and nothing keeps the two equal.
             */
            private String userid;

            public String getAgreeCount() {
                return agreeCount;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public UserBeanX getUser() {
                return user;
            }

            public String getUserid() {
                return userid;
            }

            public boolean isAgreed() {
                return isAgreed;
            }

            public boolean isGodCom() {
                return isGodCom;
            }

            /**
             * A second getter for the same field as isAgreed(). setIsAgreed and setAgreed likewise
             * write the same field, so either pair can be used and their values always agree; the
             * isIsGodCom/isGodCom pairs work the same way.
             */
            public boolean isIsAgreed() {
                return isAgreed;
            }

            public boolean isIsGodCom() {
                return isGodCom;
            }

            public void setAgreeCount(String agreeCount) {
                this.agreeCount = agreeCount;
            }

            public void setAgreed(boolean agreed) {
                isAgreed = agreed;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGodCom(boolean godCom) {
                isGodCom = godCom;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsAgreed(boolean isAgreed) {
                this.isAgreed = isAgreed;
            }

            public void setIsGodCom(boolean isGodCom) {
                this.isGodCom = isGodCom;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUser(UserBeanX user) {
                this.user = user;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            /**
             * Commenter data. id is read through getId but written through setIdX, so JavaBeans
             * introspection sees two properties: id, which is read-only, and idX, which is
             * write-only.
             */
            public static class UserBeanX implements Serializable {

                private String avatar;
                private String id;

                private String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public String getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setIdX(String id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }

        /**
         * Post author data. As in UserBeanX, id is written through setIdX, and no setId method
         * exists.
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

            public void setIdX(String id) {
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
         * One image as several size variants, all kept as strings with no checks. It implements
         * the adapter library's MultiItemEntity.
         */
        public static class ImgsBean implements Serializable,MultiItemEntity {

            private String big;
            private String icon;
            private String medium;
            private String original;
            private String small;
            private String thumb;

            public String getBig() {
                return big;
            }

            public String getIcon() {
                return icon;
            }

            public String getMedium() {
                return medium;
            }

            public String getOriginal() {
                return original;
            }

            public String getSmall() {
                return small;
            }

            public String getThumb() {
                return thumb;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            /**
             * Every image reports the same item type, 1, so a multi-item adapter places all of
             * them under one layout.
             */
            @Override
            public int getItemType() {
                return 1;
            }
        }

        /**
         * Has the same fields as PostDetailsBean's VideoBean but is a separate type, so an
         * instance of one cannot be assigned to a variable of the other.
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

    /**
     * total is a String here, whereas PostDetailsCommentBean.PaginationBean holds it as an int;
     * count and more stay ints and read 0 when unset.
     */
    public static class PaginationBean implements Serializable {

        private int count;
        private int more;
        private String total;

        public int getCount() {
            return count;
        }

        public int getMore() {
            return more;
        }

        public String getTotal() {
            return total;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
