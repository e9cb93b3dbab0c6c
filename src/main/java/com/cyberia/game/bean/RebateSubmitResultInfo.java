/*
 * Holds only the id given to a submitted rebate application.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 提交返利申请的结果
 */
public class RebateSubmitResultInfo implements Serializable {
    private String rebate_id;

    public String getRebate_id() {
        return rebate_id;
    }
}
