/*
 * Paging state shared by the list responses; count and more are ints that default to 0, while
 * total is a string.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 列表分页信息：more == 1 表示还有下一页
 */
public class PaginatedBean implements Serializable {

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
}
