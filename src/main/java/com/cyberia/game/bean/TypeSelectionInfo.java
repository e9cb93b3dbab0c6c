/*
 * An interest tag with a name and id, plus a select flag that starts false and is the only field
 * callers can change.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 兴趣标签
 */
public class TypeSelectionInfo implements Serializable {

    private boolean select;
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
