/*
 * Exposes the implementing screen's Android Context through context().
 */
package com.garrivik.nine.biz.user.view;

import android.content.Context;

public interface MyAccountView {

    Context context();
}
