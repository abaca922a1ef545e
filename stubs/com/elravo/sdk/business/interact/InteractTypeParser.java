// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: reads an interaction value from its text.
package com.elravo.sdk.business.interact;

public final class InteractTypeParser {
    private InteractTypeParser() {
    }

    /** The number in the text, or -1 when there is none. */
    public static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
