// Stand-in for the device-risk vendor SDK (net.security.device.api): not on any registry.
// Reports init success for a non-empty app key and derives a stable token from ANDROID_ID + app key.
package net.security.device.api;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

public class SecurityDevice {
    public static final int NO_IDENTIFY_DEVICE_DATA = 1;
    private static final int CODE_SUCCESS = 10000;
    private static final int CODE_BAD_KEY = 10002;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void initWithOptions(Context ctx, String appKey, Map<String, String> options,
                                SecurityInitListener listener) {
        new Thread(() -> {
            int code = CODE_BAD_KEY;
            if (appKey != null && !appKey.isEmpty()) {
                token = "sd-" + sha256Hex(androidId(ctx) + appKey).substring(0, 32);
                code = CODE_SUCCESS;
            }
            if (listener != null) {
                listener.onInitFinish(code);
            }
        }, "SecurityDevice-init").start();
    }

    public SecurityToken getDeviceToken() {
        String t = token;
        if (t == null) {
            return null;
        }
        SecurityToken st = new SecurityToken();
        st.code = CODE_SUCCESS;
        st.token = t;
        return st;
    }

    private static String androidId(Context ctx) {
        try {
            String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String sha256Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
