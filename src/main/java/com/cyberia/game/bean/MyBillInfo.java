/*
 * Holds one page of bill rows plus its paging state; each ListBean row carries amount, time and
 * note as strings and reports a single item type, so it can feed a multi-item list adapter.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillInfo implements Serializable {

    private List<ListBean> list;
    private PaginatedBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class ListBean implements Serializable, MultiItemEntity {

        /**
         * Amount is kept as a string, so any sum or comparison needs parsing first.
         */
        private String amount;
        private String date_time;
        private String comment;

        public String getAmount() {
            return amount;
        }

        public String getDate_time() {
            return date_time;
        }

        public String getComment() {
            return comment;
        }

        /**
         * MyBillListAdapter lays out every bill row with its one type, 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
