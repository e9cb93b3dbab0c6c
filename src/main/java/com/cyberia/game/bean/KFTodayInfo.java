/*
 * Pairs a time string with the KFInfo entries for that time. Unlike most beans here, both fields
 * have setters, so instances are filled in code.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开服表：同一时间开服的游戏（本地分组）
 */
public class KFTodayInfo implements Serializable {

    private List<KFInfo.KaifuListBean> kaifu_list;
    private String time;

    public List<KFInfo.KaifuListBean> getKaifu_list() {
        return kaifu_list;
    }

    public String getTime() {
        return time;
    }

    /**
     * Stores the list reference passed in, so later changes to that list show through this bean.
     */
    public void setKaifu_list(List<KFInfo.KaifuListBean> kaifu_list) {
        this.kaifu_list = kaifu_list;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
