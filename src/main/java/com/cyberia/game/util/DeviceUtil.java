/*
 * Gathers device and app facts and starts other apps. It reads manifest meta-data, package
 * versions, Build fields and ANDROID_ID, checks whether given packages are installed, and fires
 * view or dial intents built from URI strings. A lookup that fails falls back to an empty string
 * or false, except the app's own package info, which throws IllegalStateException.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 设备、渠道相关工具
 */
public class DeviceUtil {

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Gives "" when there is no meta-data bundle, the key is absent or the lookup fails.
            // Any other value goes through String.valueOf, so a numeric entry such as 123 comes
            // back as "123".
            return info.metaData == null || info.metaData.get(key) == null ? "" : String.valueOf(info.metaData.get(key));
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

    /**
     * Returns the same value as getChannel.
     */
    public static String getUMChannel(Context context) {
        return getChannel(context);
    }

    /**
     * 友盟 AppKey（清单里的 UMENG_APPKEY）
     */
    public static String getUMCKey(Context context) {
        return getMetaData(context, "UMENG_APPKEY");
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so this checked exception is
            // rethrown unchecked instead of being handled.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 版本名，如 1.0
     */
    public static String getVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 字符串的 Base64（UTF-8，不换行）
     */
    public static String getBase64(String str) {
        // NO_WRAP keeps the output on one line with no trailing newline, so "abc" gives "YWJj".
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 数字左侧补 0 到 length 位
     */
    public static String frontCompWithZore(int length, int num) {
        // Builds a format such as "%05d", so (5, 42) gives "00042". A longer number is not cut,
        // and a negative one keeps its sign inside the width, so (4, -7) gives "-007".
        return String.format("%0" + length + "d", num);
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 是否运行在模拟器上
     */
    public static boolean isSimulator(Context context) {
        // Returns true when any one of these Build values matches; a device that matches none
        // counts as a real device.
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu");
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // Flags 0 are enough because only whether the lookup succeeds matters;
            // NameNotFoundException means the package is not installed.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The next three checks each pass a fixed package name to checkApkExist.
     */
    public static boolean isWeixinAvilible(Context context) {
        return checkApkExist(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return checkApkExist(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isQQClientAvailable(Context context) {
        return checkApkExist(context, "com.tencent.mobileqq");
    }

    private static void startView(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets callers pass a context that is not an Activity, such as the application,
        // without startActivity failing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开和某个 QQ 号的会话
     */
    public static void skipQQ(Context context, String qq) {
        // qq goes into the URI as it is, with no escaping.
        startView(context, "mqqwpa://im/chat?chat_type=wpa&uin=" + qq);
    }

    /**
     * 用群 key 加入 QQ 群
     */
    public static void joinQQGroup(Context context, String key) {
        // The key is appended after an already percent-encoded query, so it becomes the last
        // parameter of that inner URL.
        startView(context, "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key);
    }

    /**
     * 打开拨号界面
     */
    public static void call(Context context, String tel) {
        // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
