/*
 * Callbacks a search screen implements to show matching bars and toggle progress.
 */
package com.garrivik.nine.biz.wine_bar.view;

import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;

import java.util.List;


public interface SearchBarView {

    void showBarList(List<WineBarDetailsBean> list);

    void showProgress(boolean isShow);

}
