/*
 * Carries the daily sign-in state for one user: whether today is signed, month totals and streaks,
 * the signed dates, and what today's sign-in pays out. It only holds values. Nothing here computes
 * streaks or checks that the counts agree with the date list, so callers read the numbers exactly
 * as supplied.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

//签到
public class SignInBean implements Serializable {


    /**
     * 	"today_issign":,//今天是否签到1:是，0:否
     *     "is_ua8x":0,//app版本是否正确
     *     "month_sign_day":,//本月总签到天数
     *     "month_keep_day":,//连续签到天数
     *     "month_max_keep_day":,//历史最高连续签到天数
     *     "sign_date_list":,//签到过的日期数组,每月第几号
     *     "today_sign_get_balance":,//今日签到可以领到的平台币
     *     "vip_add_balance":,//vip等级额外可以领的平台币
     */

    private String balance;
    /**
     * Flags are ints, not booleans; an unset flag reads 0, which a caller cannot tell apart from
     * an explicit 0.
     */
    private int today_issign;
    private int is_ua8x;
    private int month_sign_day;
    private int month_keep_day;
    private int month_max_keep_day;
    /**
     * Payout amounts are whole ints while balance above is a String, so adding them needs balance
     * parsed first.
     */
    private int today_sign_get_balance;
    private int vip_add_balance;
    private List<String> sign_date_list;


    public String getBalance() {
        return balance;
    }

    public int getIs_ua8x() {
        return is_ua8x;
    }

    public int getMonth_keep_day() {
        return month_keep_day;
    }

    public int getMonth_max_keep_day() {
        return month_max_keep_day;
    }

    public int getMonth_sign_day() {
        return month_sign_day;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean; it
     * is null when never set.
     */
    public List<String> getSign_date_list() {
        return sign_date_list;
    }

    public int getToday_issign() {
        return today_issign;
    }

    public int getToday_sign_get_balance() {
        return today_sign_get_balance;
    }

    public int getVip_add_balance() {
        return vip_add_balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setIs_ua8x(int is_ua8x) {
        this.is_ua8x = is_ua8x;
    }

    public void setMonth_keep_day(int month_keep_day) {
        this.month_keep_day = month_keep_day;
    }

    public void setMonth_max_keep_day(int month_max_keep_day) {
        this.month_max_keep_day = month_max_keep_day;
    }

    public void setMonth_sign_day(int month_sign_day) {
        this.month_sign_day = month_sign_day;
    }

    public void setSign_date_list(List<String> sign_date_list) {
        this.sign_date_list = sign_date_list;
    }

    public void setToday_issign(int today_issign) {
        this.today_issign = today_issign;
    }

    public void setToday_sign_get_balance(int today_sign_get_balance) {
        this.today_sign_get_balance = today_sign_get_balance;
    }

    public void setVip_add_balance(int vip_add_balance) {
        this.vip_add_balance = vip_add_balance;
    }
}
