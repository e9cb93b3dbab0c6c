/*
 * Groups country phone codes under a key, one group per instance, with each entry holding a code
 * and a country name.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 手机号区号：按首字母分组
 */
public class AreaCodeBean implements Serializable {

    private String key;
    private List<DataBean> data;

    public String getKey() {
        return key;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a string exactly as read, with no numeric parsing.
         */
        private String phoneCode;
        private String countryName;

        public String getPhoneCode() {
            return phoneCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
