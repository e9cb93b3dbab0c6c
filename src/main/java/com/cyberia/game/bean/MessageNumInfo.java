/*
 * Holds the unread count as a String, so callers must parse it before comparing it to zero.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 未读消息数
 */
public class MessageNumInfo implements Serializable {

    private String message_unread_num;

    public String getMessage_unread_num() {
        return message_unread_num;
    }
}
