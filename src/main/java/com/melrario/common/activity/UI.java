/*
 * Gives call screens a findView that returns the found view already cast to the caller's expected
 * type.
 */
package com.melrario.common.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base activity of the call screens.
 */
public abstract class UI extends AppCompatActivity {

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }
}
