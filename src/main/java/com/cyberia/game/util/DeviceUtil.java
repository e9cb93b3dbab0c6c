package com.cyberia.game.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 设备、渠道相关工具
 */
public class DeviceUtil {

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 渠道号（清单里的 UMENG_CHANNEL）
     */
    public static String getChannel(Context context) {
        return getMetaData(context, "UMENG_CHANNEL");
    }

    public static String getUMChannel(Context context) {
        return getChannel(context);
    }

    /**
     * 友盟 AppKey（清单里的 UMENG_APPKEY）
     */
    public static String getUMCKey(Context context) {
        return getMetaData(context, "UMENG_APPKEY");
    }
}
