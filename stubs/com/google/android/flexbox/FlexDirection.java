// Stand-in for Flexbox (com.google.android.flexbox, only AndroidX served): FlexDirection constant used by the code.
package com.google.android.flexbox;

public interface FlexDirection {
    /** items placed left to right */
    int ROW = 0;
}
