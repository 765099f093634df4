/*
 * Plain data for one keyboard key. A fresh instance has type 0, so new Emoticon() is a delete key,
 * which is how EmoticonsPageView adds one to each page.
 */
package com.quabera.plato.emoticon.entity;

/**
 * One key of the emoticon keyboard. Type 0 is the delete key, 1 an emoji (content is its text
 * such as "[微笑]", inserted into the input), 3 a GIF sticker (url on the server).
 */
public class Emoticon {
	private long type;
	private String content;
	private int resId;
	private String url;

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Drawable shown on the key; 0 when the asset line named no known drawable.
	 */
	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
