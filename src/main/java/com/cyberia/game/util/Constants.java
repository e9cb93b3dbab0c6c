/*
 * Holds app-wide mutable statics that screens read and write directly: user attributes for
 * statistics events, the storage permissions, the selected category id, voucher and video-list
 * data shared between pages, and a plugin package name.
 */
package com.cyberia.game.util;

import android.Manifest;

import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.GameInfo;

import java.util.List;

/**
 * 全局常量与各界面共用的运行时数据
 */
public class Constants {

    /**
     * 统计事件里附带的用户属性
     */
    public static int age;
    /**
     * These start as empty strings, not null.
     */
    public static String sex = "";
    public static String level = "";
    public static String username = "";

    /**
     * 下载、保存文件前要申请的权限
     */
    public static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 当前选中的游戏分类 id
     */
    public static String ClassId = "";

    /**
     * 游戏详情页的代金券列表，领取后在各页面间同步状态
     */
    public static List<GameDetailInfo.VoucherslistBean> DJJ_id;

    /**
     * 视频页当前的游戏列表
     */
    public static List<GameInfo.GameListBean> Video_like;

    /**
     * 微信支付插件的包名
     */
    public static String WECHAT_PLUG_PACKAGE_NAME = "com.cyberia.game.wxplugin";
}
