/*
 * Returns only the id string of a submitted application; null if unset.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 转游申请的结果
 */
public class TransgerGameApplyInfo implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
