package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 回复点评的结果
 */
public class CommentSuccessInfo implements Serializable {

    /**
     * Carries a single id string, readable through getId only.
     */
    private String id;

    public String getId() {
        return id;
    }
}
