/*
 * Carries contact details as five independent strings, all read-only and null when absent; the
 * class does no checking or formatting, so callers must handle missing or empty values before use.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 客服联系方式
 */
public class ServiceInfo implements Serializable {

    private String game_group_key;
    private String contact_tel;
    private String game_qq;
    private String rebeta_qq;
    private String qq_group;

    public String getGame_group_key() {
        return game_group_key;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getGame_qq() {
        return game_qq;
    }

    public String getRebeta_qq() {
        return rebeta_qq;
    }

    public String getQq_group() {
        return qq_group;
    }
}
