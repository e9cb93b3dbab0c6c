/*
 * Holds the mobile number and the verification code as returned, both as read-only strings that
 * are null when absent.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 获取验证码的结果
 */
public class VerifyCodeInfo implements Serializable {

    private String mobile;
    private String verify_code;

    public String getMobile() {
        return mobile;
    }

    public String getVerify_code() {
        return verify_code;
    }
}
