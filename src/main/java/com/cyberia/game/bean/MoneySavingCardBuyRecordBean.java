/*
 * Holds one page of money-saving-card purchase records: a list of DataListBean rows, each with
 * amount, buy_date_time and desc strings, plus paging data. Inside this file the nested
 * PaginatedBean shadows the package-level PaginatedBean. The paginated field and its accessors
 * therefore use the nested type, which is not assignable to or from the one other beans use.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class MoneySavingCardBuyRecordBean implements Serializable {

    private List<DataListBean> dataList;
    private PaginatedBean paginated;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public static class DataListBean implements Serializable {

        private String amount;
        /**
         * The purchase time stays the string it was given, so sorting records by it orders them as
         * text, not as times.
         */
        private String buy_date_time;
        private String desc;

        public String getAmount() {
            return amount;
        }

        public String getBuy_date_time() {
            return buy_date_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBuy_date_time(String buy_date_time) {
            this.buy_date_time = buy_date_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class PaginatedBean implements Serializable {

        private int count;
        /**
         * An int rather than a boolean; it reads 0 when unset, the same as an explicit zero.
         */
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
