package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点评列表
 */
public class CommentInfo implements Serializable {

    private List<CommentDetailBean> comment_list;
    private PaginatedBean paginated;

    public List<CommentDetailBean> getComment_list() {
        return comment_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class CommentListBean implements Serializable {

        private UserBean user;
        private String content;
        private String create_time;

        public UserBean getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public static class UserBean implements Serializable {

            private String nick_name;
            private String img_url;

            public String getNick_name() {
                return nick_name;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
