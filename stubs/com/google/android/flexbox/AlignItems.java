// Stand-in for Flexbox (com.google.android.flexbox, only AndroidX served): AlignItems constant used by the code.
package com.google.android.flexbox;

public interface AlignItems {
    /** items fill the height of their line */
    int STRETCH = 4;
}
