/*
 * Wraps a single MemberInfo, reached through getMember_info().
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 用户信息的外层
 */
public class MemberBean implements Serializable {

    private MemberInfo member_info;

    public MemberInfo getMember_info() {
        return member_info;
    }
}
