/*
 * Turns Base64 text from the server into a UTF-8 string through Base64Decoder.
 */
package com.cyberia.game.util;

import java.nio.charset.StandardCharsets;

/**
 * 服务器返回文本的解码：Base64 还原为 UTF-8 文本
 */
public class Encrypt {

    public static String decode(String str) {
        return new String(Base64Decoder.decodeToBytes(str), StandardCharsets.UTF_8);
    }
}
