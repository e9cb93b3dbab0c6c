/*
 * Holds a sign-in result: the current and maximum consecutive-day counts for the month, the list
 * of signed dates as strings, and the balance gained by today's sign-in.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到结果
 */
public class QianDaoBean implements Serializable {

    private String month_keep_day;
    private List<String> sign_date_list;
    private String month_max_keep_day;
    private String today_sign_get_balance;

    public String getMonth_keep_day() {
        return month_keep_day;
    }

    public List<String> getSign_date_list() {
        return sign_date_list;
    }

    public String getMonth_max_keep_day() {
        return month_max_keep_day;
    }

    public String getToday_sign_get_balance() {
        return today_sign_get_balance;
    }
}
