/*
 * Pairs one zone name with the list of roles in it, each RoinfoBean carrying only a role name; all
 * values are read-only here and null when never filled.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 区服与角色
 */
public class SelectQufuBean implements Serializable {

    private String zonename;
    private List<RoinfoBean> roinfo;

    public String getZonename() {
        return zonename;
    }

    public List<RoinfoBean> getRoinfo() {
        return roinfo;
    }

    public static class RoinfoBean implements Serializable {

        private String rolename;

        public String getRolename() {
            return rolename;
        }
    }
}
