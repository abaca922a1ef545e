// Stand-in for MMKV (com.tencent:mmkv): served, but its native library cannot load on a desktop JVM.
// Stores key/values for real: an in-memory map persisted to <filesDir>/mmkv/mmkv.default on each change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    // Values are kept as "b:true", "i:1", "l:2", "s:text" so the type survives the file round trip.
    private final Properties data = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                data.load(in);
            } catch (IOException ignored) {
                data.clear();
            }
        }
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(rootDir);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, "mmkv.default"));
            instances.put(rootDir, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean v) {
        return put(key, "b:" + v);
    }

    public boolean encode(String key, int v) {
        return put(key, "i:" + v);
    }

    public boolean encode(String key, long v) {
        return put(key, "l:" + v);
    }

    public boolean encode(String key, String v) {
        if (v == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "s:" + v);
    }

    /**
     * A missing key, or a key stored under another type (such as "i:1" read here), gives def,
     * unlike MMKV, which keeps no type with a value and so does not fall back to def on a
     * mismatched read.
     */
    public boolean decodeBool(String key, boolean def) {
        String v = get(key, "b:");
        return v == null ? def : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int def) {
        String v = get(key, "i:");
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long decodeLong(String key, long def) {
        String v = get(key, "l:");
        try {
            return v == null ? def : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String decodeString(String key, String def) {
        String v = get(key, "s:");
        return v == null ? def : v;
    }

    public synchronized void removeValueForKey(String key) {
        if (key != null && data.remove(key) != null) {
            save();
        }
    }

    /**
     * Each change rewrites the whole file through save(), unlike MMKV, which writes into a
     * memory-mapped file; if the write fails this returns false, but the new value stays in
     * memory.
     */
    private synchronized boolean put(String key, String typed) {
        if (key == null) {
            return false;
        }
        data.setProperty(key, typed);
        return save();
    }

    private synchronized String get(String key, String prefix) {
        String v = key == null ? null : data.getProperty(key);
        return v != null && v.startsWith(prefix) ? v.substring(prefix.length()) : null;
    }

    // Writes to a temp file and renames it, so a crash mid-write never leaves a half file.
    private boolean save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            data.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
