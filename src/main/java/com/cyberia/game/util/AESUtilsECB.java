/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, using one key built from the
 * constructor's string. encryptData returns Base64 text of the ciphertext, and decryptData turns
 * such text back into the plain string, so both sides must use the same key string.
 */
package com.cyberia.game.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESUtilsECB {
    private static final String ALGORITHM = "AES";
    private static final String ALGORITHM_STR = "AES/ECB/PKCS5Padding";
    private SecretKeySpec key;

    public AESUtilsECB(String password) {
        // getBytes uses the default charset, and AES accepts only 16, 24 or 32 byte keys; other
        // lengths fail at cipher.init with InvalidKeyException, not here.
        key = new SecretKeySpec(password.getBytes(), ALGORITHM);
    }

    // Parses a hex string into bytes; an odd length is padded with a leading '0'.
    private static byte[] hex2byte(String hex) {
        if (hex.length() % 2 == 0) {
            return hex2byte(hex.getBytes(), 0, hex.length() >> 1);
        }
        return hex2byte("0" + hex);
    }

    private static byte[] hex2byte(byte[] b, int offset, int len) {
        byte[] d = new byte[len];
        // Even i puts its digit in the high nibble and odd i in the low one, ORed into the zeroed
        // array; for a1, 10<<4 | 1 gives 0xA1.
        for (int i = 0; i < len * 2; i++) {
            int shift = i % 2 == 1 ? 0 : 4;
            byte  bx= d[i >> 1];
            d[i >> 1] =  (byte) (bx|
                    (Character.digit((char) b[offset + i], 16) << shift));
        }
        return d;
    }

    public static void main(String[] args) {
    }


    public String decryptData(String inputText) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(ALGORITHM_STR);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64Decoder.decodeToBytes(inputText)));

    }

    /**
     * Requires API 26 because java.util.Base64 exists only from Android O onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public String encryptData(String inputText) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(ALGORITHM_STR);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(inputText.getBytes()));
    }
}
