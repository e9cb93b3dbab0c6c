/*
 * Holds one page of comments on a post: a list of ListBean comments plus a PaginationBean with
 * integer count, more and total. Each comment implements the adapter library's MultiItemEntity and
 * reports item type 1. Each comment refers to both its author and the user it replies to through
 * the same nested UserBean type. Every class here is Serializable.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PostDetailsCommentBean implements Serializable {

    private List<ListBean> list;
    private PaginationBean pagination;

    public List<ListBean> getList() {
        return list;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * One comment. agree_count is an int here, while PostListBean.ListBean.CommentsBean keeps its
     * agreeCount as a String, so values cannot move between the two shapes by plain assignment.
     */
    public static class ListBean implements Serializable,MultiItemEntity{

        private int agree_count;
        private String content;
        private long createtime;
        private int id;
        private boolean isAgreed;
        /**
         * Read through isGodCom() and written through setGodCom; it reads false when unset.
         */
        private boolean isGodCom;

        /**
         * Shares UserBean with user, and reads null when the comment was never given a reply
         * target, so calling replyUser.getNickname() on such a comment throws
         * NullPointerException.
         */
        private UserBean replyUser;
        private UserBean user;

        public int getAgree_count() {
            return agree_count;
        }

        public String getContent() {
            return content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public UserBean getReplyUser() {
            return replyUser;
        }

        public UserBean getUser() {
            return user;
        }

        public boolean isAgreed() {
            return isAgreed;
        }

        public boolean isGodCom() {
            return isGodCom;
        }

        public void setAgree_count(int agree_count) {
            this.agree_count = agree_count;
        }

        public void setAgreed(boolean agreed) {
            isAgreed = agreed;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setGodCom(boolean godCom) {
            isGodCom = godCom;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReplyUser(UserBean replyUser) {
            this.replyUser = replyUser;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Returns the constant 1 for every comment, so a multi-item adapter from the library
         * places all comments under the same view type. A different value would map to a different
         * layout in such an adapter.
         */
        @Override
        public int getItemType() {
            return 1;
        }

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

    }

    /**
     * Paging counters, all of which read 0 when unset. more is an int rather than a boolean, so
     * callers test it against a number.
     */
    public static class PaginationBean implements Serializable {

        private int count;
        private int more;
        private int total;

        public int getCount() {
            return count;
        }

        public int getMore() {
            return more;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
