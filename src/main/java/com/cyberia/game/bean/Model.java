/*
 * Pairs a public int field, iconRes, with a name that can only be read through its getter.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 宫格菜单的一项：名称和图标资源
 */
public class Model implements Serializable {

    public int iconRes;
    private String name;

    public String getName() {
        return name;
    }
}
