/* Stand-in for the SDK's utils: a plain Handler subclass and a SHA-256 device id. */
package com.dorlebex.sdk.api.general.utils;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Utils {
    public static class StaticHandler extends Handler {
        public StaticHandler(Looper looper) {
            super(looper);
        }
    }

    public static String generateUniqeDeviceID(String first, String second) {
        String input = (first == null ? "" : first) + ":" + (second == null ? "" : second);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash)
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
