/*
 * Holds a download URL, change text and version code, all as strings; comparing version_code with
 * an installed version needs a parse first.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class VersionInfo implements Serializable {

    private String down_url;
    private String update_content;
    private String version_code;

    public String getDown_url() {
        return down_url;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getVersion_code() {
        return version_code;
    }
}
