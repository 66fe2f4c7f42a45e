/*
 * Builds a token that changes once per day.
 */
package com.quanonix.www.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Sha1Utils {

    /**
     * 接口token：SHA-1("quanonix" + 当天日期yyyyMMdd)，小写十六进制
     */
    public static String getToken() {
        // Uses the device's default time zone, so the token changes at local midnight; Locale.US
        // keeps the digits ASCII.
        String text = "quanonix" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps each byte non-negative, so every byte gives exactly two
                // hex digits: 20 bytes, 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
