/*
 * Avatar image view that only forwards each of the three standard view constructors to
 * CircleImageView and adds no behaviour of its own.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AvatarView extends CircleImageView {
    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
