/*
 * Only the two-argument constructor exists, so the view is made by inflation. setGravity runs
 * after the XML attributes are applied and overrides them.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * TextView that keeps its text centred both ways, whatever gravity the layout sets.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
