/*
 * Exposes only the Android Context of the implementing screen to its caller.
 */
package com.garrivik.nine.biz.user.view;

import android.content.Context;

public interface MessageSettingView {

    Context getContext();
}
