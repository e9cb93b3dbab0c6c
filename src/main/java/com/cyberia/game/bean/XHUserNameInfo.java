/*
 * Wraps a list of sub-accounts, each XhListBean holding an alias and a username; the same pair
 * appears as xh_alias and xh_username in TradeDetailInfo.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏小号
 */
public class XHUserNameInfo implements Serializable {

    private List<XhListBean> xh_list;

    public List<XhListBean> getXh_list() {
        return xh_list;
    }

    public static class XhListBean implements Serializable {

        private String xh_alias;
        private String xh_username;

        public String getXh_alias() {
            return xh_alias;
        }

        public String getXh_username() {
            return xh_username;
        }
    }
}
