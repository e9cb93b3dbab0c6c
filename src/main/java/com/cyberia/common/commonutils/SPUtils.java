/*
 * Stores simple values and Serializable objects in one private SharedPreferences file named
 * config, plus area code and user name entries. Every write uses apply, so memory updates at once
 * and the disk write happens in the background. Object values round-trip through Java
 * serialization and Base64 text under ordinary string keys.
 */
package com.cyberia.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 工具：对象以序列化后的 Base64 文本保存
 */
public class SPUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        // Absent keys read as empty text; booleans default to false and numbers to 0 unless a
        // default is passed.
        return sp(context).getString(key, "");
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getSharedIntData(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void setSharedlongData(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getSharedlongData(Context context, String key) {
        return sp(context).getLong(key, 0);
    }

    public static void setSharedObjectData(Context context, String key, Object object) {
        if (object == null) {
            // Storing null removes the key, so the object getter then returns null.
            sp(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // An object that is not Serializable throws NotSerializableException, an IOException,
            // which removes the key below instead of keeping a stale value.
            oos.writeObject(object);
            oos.close();
            // NO_WRAP on both sides keeps the text on one line and lets getSharedObjectData decode
            // it exactly.
            setSharedStringData(context, key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
            sp(context).edit().remove(key).apply();
        }
    }

    public static Object getSharedObjectData(Context context, String key) {
        String text = getSharedStringData(context, key);
        // Missing or empty text means no object was stored.
        if (StringUtil.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            // Returns a plain Object that callers cast to the stored type; a stored class that can
            // no longer be found gives null.
            return ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 手机区号，带 "+"；putAreaCode 存的是不带 "+" 的数字
     */
    public static String getAreaCode(Context context) {
        // The default "86" reads back as "+86", and a stored "852" reads back as "+852".
        String code = sp(context).getString("sp_key_area_code", "86");
        return "+" + code;
    }

    public static void putAreaCode(Context context, String code) {
        setSharedStringData(context, "sp_key_area_code", code);
    }

    public static String getUserName(Context context) {
        return getSharedStringData(context, "sp_key_user_name");
    }

    public static void clear(Context context) {
        // Removes every key in config, the area code and user name included.
        sp(context).edit().clear().apply();
    }
}
