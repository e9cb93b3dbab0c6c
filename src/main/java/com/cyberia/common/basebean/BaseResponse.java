/*
 * Generic envelope for API replies, with the payload typed by T.
 */
package com.cyberia.common.basebean;

import java.io.Serializable;

/**
 * 接口返回的外层：{"status":{"succeed":1,"error_description":""},"data":...}
 * succeed 为 1 表示成功，失败时 error_description 是给用户看的原因
 */
public class BaseResponse<T> implements Serializable {

    public Status status;
    public T data;

    public boolean isSuccess() {
        // A missing status counts as failure, and so does any succeed other than 1, such as 0.
        return status != null && status.succeed == 1;
    }

    public static class Status implements Serializable {
        public int succeed;
        public String error_description;
    }
}
