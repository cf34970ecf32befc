package com.melrelor.android.wl.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES text encoding used by the login protocol (a shared singleton).
 * <p>
 * Scheme: AES/CBC/PKCS5Padding. The 16 key bytes are the key string's UTF-8 bytes, truncated to
 * 16 or padded with zero bytes up to 16; the IV is those same 16 bytes. Plain text is UTF-8, cipher
 * text is Base64 ({@link Base64#NO_WRAP}). Passwords use the key "first 5 chars of device id +
 * phone" set with {@link #setKey(String)}; the IM credentials of the login response use
 * {@link #DEFAULT_KEY} (see {@link #resetToDefaults()}).
 */
public final class AesCipher {

    /** Key used after {@link #resetToDefaults()}; an app constant, 16 ASCII characters. */
    public static final String DEFAULT_KEY = "wl-im-default-k1";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final AesCipher INSTANCE = new AesCipher();

    private byte[] keyBytes = toKeyBytes(DEFAULT_KEY);

    private AesCipher() {
    }

    /** The shared instance; its key is whatever was set last. */
    public static AesCipher getInstance() {
        return INSTANCE;
    }

    /** Sets the key string (see the class comment for how it becomes 16 bytes). */
    public synchronized void setKey(String key) {
        keyBytes = toKeyBytes(key == null ? "" : key);
    }

    /** Goes back to {@link #DEFAULT_KEY}. */
    public synchronized void resetToDefaults() {
        keyBytes = toKeyBytes(DEFAULT_KEY);
    }

    /** Encrypts UTF-8 text and returns Base64. */
    public synchronized String encrypt(String plain) throws GeneralSecurityException {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Decrypts Base64 cipher text back to UTF-8 text. */
    public synchronized String decrypt(String encoded) throws GeneralSecurityException {
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance(TRANSFORMATION);
        c.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return c;
    }

    private static byte[] toKeyBytes(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
    }
}
