// Stand-in for SmartRefreshLayout 1.0.x (not served): how a header or footer is shown.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
