/*
 * Wraps PackageManager so callers can go from an apk file to its package name and ask whether that
 * package is already installed.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyberia.common.commonutils.FileUtil;

import java.io.File;

/**
 * 安装包工具：读安装包的包名，判断是否已安装，调起安装
 */
public class ApkUtils {

    /**
     * 安装包的包名；不是可读的安装包时为 null
     */
    public static String getPackageName(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null ? null : info.packageName;
    }

    /**
     * 安装包里的应用是否已装在本机
     */
    public static boolean isAvailable(Context context, File file) {
        String packageName = getPackageName(context, file.getAbsolutePath());
        if (packageName == null) {
            return false;
        }
        try {
            // Flag 0 asks for no extra data, and versions are not compared, so any installed
            // version counts. NameNotFoundException becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调起系统安装界面
     */
    public static void installApk(Context context, File file) {
        // Delegates entirely to FileUtil.installApk.
        FileUtil.installApk(context, file);
    }
}
