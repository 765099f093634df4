// Stand-in for SmartRefreshLayout 1.0.x (not served): the layout interface handed to the listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * What the refresh and load-more listeners get back to end their work.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(boolean success);
}
