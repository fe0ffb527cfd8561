package com.pelmeza.basecore.interceptor;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES helper for the request/response interceptors and the NFC tags: AES/ECB/PKCS5Padding with the
 * key string's UTF-8 bytes (so the key must be 16, 24 or 32 bytes long), Base64 text on the wire.
 * Written in Java on purpose: decrypt may return null, and its Kotlin callers (NfcUtils) use the
 * result where a non-null String is expected, which only a platform type allows.
 */
public final class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    /** Encrypts the text; throws when the key is unusable (callers fall back or report failure). */
    public static String encrypt(String text, String key) throws GeneralSecurityException {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Decrypts Base64 text; returns null when the text is not something this key encrypted. */
    public static String decrypt(String text, String key) {
        try {
            byte[] raw = Base64.getDecoder().decode(text.replaceAll("\\s", ""));
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
