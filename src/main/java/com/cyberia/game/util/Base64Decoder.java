/*
 * Decodes standard Base64 text to bytes with Android's Base64 and its default flags.
 */
package com.cyberia.game.util;

import android.util.Base64;

/**
 * Base64 解码（标准字母表）
 */
public class Base64Decoder {

    public static byte[] decodeToBytes(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
