// Stand-in for the QQ open SDK (not served; shares through the QQ client): request code of a QQ share, the
// 10103 the project's code also checks literally.
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_QQ_SHARE = 10103;
}
