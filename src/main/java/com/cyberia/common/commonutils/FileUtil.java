/*
 * Static helpers for file checks, launching or installing an APK, cutting text between markers and
 * resolving a Uri to a path.
 */
package com.cyberia.common.commonutils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    public static boolean fileIsExists(String path) {
        // A null path is reported as absent rather than throwing.
        return path != null && new File(path).exists();
    }

    public static void deleteFile(String path) {
        // The delete result is ignored; a null path throws NullPointerException from the File
        // constructor.
        new File(path).delete();
    }

    /**
     * 打开安装界面；Android 7 起通过 FileProvider（授权名为 包名 + ".fileprovider"）给出文件
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because context may be a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 已安装则打开该应用，否则安装下载好的安装包
     */
    public static void doStartApplicationWithPackageName(Context context, String packageName, String apkPath) {
        // A null package name skips the lookup; getLaunchIntentForPackage returns null when the
        // package is not installed or has no launcher entry, and both cases lead to the install
        // branch.
        Intent intent = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            installApk(context, new File(apkPath));
        }
    }

    /**
     * 取 '#' 与 '%' 之间的文本："/cache/#123%.jpg" → "123"
     */
    public static String InterceptMiddle(String str) {
        // A missing '#' gives index 0, so cutting starts at the beginning ("12%" → "12"); a
        // missing '%', or one before '#', throws StringIndexOutOfBoundsException.
        return str.substring(str.indexOf('#') + 1, str.indexOf('%'));
    }

    /**
     * Uri 对应的文件路径：文件路径或 file:// 直接取路径，content:// 查媒体库
     */
    public static String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // No scheme covers a bare path: "/sdcard/a.jpg" comes back unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read; path stays null when the provider returns no cursor
                // or no row.
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
