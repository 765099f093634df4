// Stand-in for the uikit source module's StringUtil (com.uikit, no artifact): random 32-character ids.
package com.uikit.common.util.string;

import java.util.UUID;

public final class StringUtil {

    private StringUtil() {
    }

    /** A random UUID as 32 lowercase hex characters, without dashes. */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
