/*
 * Single callback through which search results, as ChatObjectModle items, reach the view.
 */
package com.garrivik.nine.biz.address_book.view;

import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;

import java.util.List;

public interface SearchView {
    void showSearchResult(List<ChatObjectModle> chatObjectModles);
}
