/*
 * Hands the given status code straight to Store.kick and does nothing else.
 */
package com.netease.nimlib.sdk;

/** Test side of the IM stand-in: what the IM cloud does on its own (kick, ban). */
public final class Cloud {

    public static void kick(StatusCode code) {
        Store.kick(code);
    }
}
