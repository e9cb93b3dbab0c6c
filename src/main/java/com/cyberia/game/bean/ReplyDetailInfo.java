/*
 * Holds one page of ReplyDetailBean replies with paging state; the list field is named
 * comment_list even though its rows are replies.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点评的回复列表
 */
public class ReplyDetailInfo implements Serializable {

    private List<ReplyDetailBean> comment_list;
    private PaginatedBean paginated;

    public List<ReplyDetailBean> getComment_list() {
        return comment_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }
}
