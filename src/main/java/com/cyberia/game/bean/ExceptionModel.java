/*
 * Holds two strings, model_id and type, with getters only and no setters.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 消息里的一项模块
 */
public class ExceptionModel implements Serializable {

    private String model_id;
    private String type;

    public String getModel_id() {
        return model_id;
    }

    public String getType() {
        return type;
    }
}
