package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点评列表
 */
public class CommentInfo implements Serializable {

    /**
     * Pairs a list of CommentDetailBean records with a PaginatedBean, both read through getters
     * only.
     */
    private List<CommentDetailBean> comment_list;
    private PaginatedBean paginated;

    public List<CommentDetailBean> getComment_list() {
        return comment_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }
}
