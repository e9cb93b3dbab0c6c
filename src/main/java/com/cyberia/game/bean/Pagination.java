/*
 * Turns page request values into a JSON object.
 */
package com.cyberia.game.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页请求参数：page 从 1 开始，count 为每页条数；请求体里写作 "pagination":{"page":1,"count":10}
 */
public class Pagination {

    public int page;
    public int count;

    public Pagination(int page, int count) {
        this.page = page;
        this.count = count;
    }

    /**
     * Builds a fresh JSONObject on each call from the current public fields; on a JSONException
     * the error is printed and the possibly partial object is still returned.
     */
    public JSONObject getPageInfo() {
        JSONObject pageInfo = new JSONObject();
        try {
            pageInfo.put("page", page);
            pageInfo.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pageInfo;
    }
}
