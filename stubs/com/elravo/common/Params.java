// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: an ad's values by int key (null values
// allowed); AdProduct reaches it through Invoker.
package com.elravo.common;

import java.util.HashMap;
import java.util.Map;

public final class Params {
    private final Map<Integer, Object> values = new HashMap<>();

    private Params() {
    }

    public static Params create() {
        return new Params();
    }

    public synchronized Object get(int key) {
        return values.get(key);
    }

    /** The stored value when the key is present, even a stored null; def otherwise. */
    public synchronized Object get(int key, Object def) {
        return values.containsKey(key) ? values.get(key) : def;
    }

    public synchronized Params put(int key, Object value) {
        values.put(key, value);
        return this;
    }
}
