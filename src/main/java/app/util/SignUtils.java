/*
 * Hashes the UTF-8 bytes of the text with MD5 and prints each byte as two hex digits.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request signature: MD5 of the text, as 32 lower-case hex digits.
 */
public class SignUtils {
    public static String digest(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two zero-padded digits per byte keep the length at 32. Byte 10 gives "0a", and a
                // negative byte prints as its unsigned value.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
