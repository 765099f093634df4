// Stand-in for Flexbox (com.google.android.flexbox, only AndroidX served): FlexWrap constant used by the code.
package com.google.android.flexbox;

public interface FlexWrap {
    /** items that do not fit start a new line */
    int WRAP = 1;
}
