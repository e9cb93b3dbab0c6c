/*
 * Each call builds a new Cipher from the password, so no key state is shared between calls. Both
 * methods catch every exception, including a null input, a wrong key or bad Base64. They print it
 * and return null, so callers must check for null.
 */
package com.cyberia.game.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/ECB/PKCS5Padding，密文用 Base64 表示；密钥取密码的 UTF-8 字节，不足 16 字节补 0
 */
public class AESUtilsECB128 {

    private static final String ALGORITHM_STR = "AES/ECB/PKCS5Padding";

    private static Cipher cipher(int mode, String password) throws Exception {
        // copyOf both pads and truncates. A 20-byte password keeps only its first 16 bytes, so two
        // passwords that share those 16 bytes decrypt each other's output.
        byte[] key = Arrays.copyOf(password.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance(ALGORITHM_STR);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    public static String encryptBase64(String text, String password) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE, password).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptBase64(String text, String password) {
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE, password).doFinal(Base64Decoder.decodeToBytes(text));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
