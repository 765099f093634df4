// Stand-in for the PictureSelector v2 fork's PictureConfig (not served in this API): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
