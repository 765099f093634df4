package com.quabera.plato.emoticon.entity;

import java.util.List;

/**
 * A group of emoticons shown as pages of line x row keys; with the delete button on, the last key
 * of every page is the delete key.
 */
public class EmoticonSet {

	public enum Type {
		Emoji,
		Gif
	}

	private final String name;
	/**
	 * Rows per page, also the divisor of the page height when keys are sized.
	 */
	private final int line;
	private final int row;
	private final boolean showDelBtn;
	private final int itemPadding;
	private final int horizontalSpacing;
	private final int verticalSpacing;
	private final String assetFile;
	private final Type type;
	/**
	 * Null until setEmoticonList runs; the list is kept as passed, not copied.
	 */
	private List<Emoticon> emoticonList;

	/**
	 * @param name       folder name of the set on the server
	 * @param line       rows per page
	 * @param row        keys per row
	 * @param iconResId  icon of the set, for a tab bar of sets (not shown by EmoticonsPageView)
	 * @param showDelBtn whether each page ends with a delete key
	 * @param itemPadding       padding of each key, px
	 * @param horizontalSpacing gap between keys of a row, px
	 * @param verticalSpacing   gap between rows, px
	 * @param assetFile  asset listing the emoticons
	 */
	public EmoticonSet(String name, int line, int row, int iconResId, boolean showDelBtn, int itemPadding,
			int horizontalSpacing, int verticalSpacing, String assetFile, Type type) {
		this.name = name;
		this.line = line;
		this.row = row;
		// When true, one of the line x row keys on each page goes to the delete key.
		this.showDelBtn = showDelBtn;
		this.itemPadding = itemPadding;
		this.horizontalSpacing = horizontalSpacing;
		this.verticalSpacing = verticalSpacing;
		this.assetFile = assetFile;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getLine() {
		return line;
	}

	public int getRow() {
		return row;
	}

	public boolean isShowDelBtn() {
		return showDelBtn;
	}

	public int getItemPadding() {
		return itemPadding;
	}

	public int getHorizontalSpacing() {
		return horizontalSpacing;
	}

	public int getVerticalSpacing() {
		return verticalSpacing;
	}

	public String getAssetFile() {
		return assetFile;
	}

	public Type getType() {
		return type;
	}

	public List<Emoticon> getEmoticonList() {
		return emoticonList;
	}

	public void setEmoticonList(List<Emoticon> emoticonList) {
		this.emoticonList = emoticonList;
	}
}
