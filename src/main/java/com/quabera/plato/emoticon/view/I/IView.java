/*
 * onPageChangeTo gets the page index across all sets, not the index within one set.
 */
package com.quabera.plato.emoticon.view.I;

import com.quabera.plato.emoticon.entity.Emoticon;

/**
 * Callbacks of EmoticonsPageView for its keys and pages.
 */
public interface IView {
	void onItemClick(Emoticon emoticon);

	void onItemDisplay(Emoticon emoticon);

	void onPageChangeTo(int position);
}
