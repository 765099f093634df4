// Stand-in for the Baidu Map SDK (not served; native; talks to Baidu's map service): nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
