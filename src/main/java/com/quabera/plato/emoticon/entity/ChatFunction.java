/*
 * Describes one chat function entry: a name, an icon drawable id, a numeric id and an optional
 * click callback. The public constants are candidate ids, consecutive from 0x65 to 0x70. Nothing
 * in the class ties the id field to them.
 */
package com.quabera.plato.emoticon.entity;

/**
 * 聊天功能请选项对象
 */
public class ChatFunction {
	/**
	 * 照相
	 */
	public static final int TAKE_PHOTO = 0X65;
	/**
	 * 相册
	 */
	public static final int ALBUM = 0X66;
	
	/**
	 * 电话
	 */
	public static final int PHONE = 0X67;
	
	/**
	 * 真心话卡
	 */
	public static final int SINCERE_CARD = 0X68;
	
	/**
	 * 心灵伴侣
	 */
	public static final int SOULMATE = 0X69;
	
	/**
	 * 聊聊捆绑
	 */
	public static final int CHAT_BIND = 0X6a;
	
	/**
	 * 时光钉信
	 */
	public static final int TIME_GIFT = 0X6b;
	
	/**
	 * 恋物志
	 */
	public static final int LIANWU = 0X6c;
	/**
	 * 平台书签
	 */
	public static final int BOOKMARK = 0X6d;
	
	/**
	 * 个人名片
	 */
	public static final int PERSONCARD = 0X6e;
	
	/**
	 * 表情库
	 */
	public static final int DOUTU = 0X6f;
	
	
	/**
	 * 红包
	 */
	public static final int RED_PACKET = 0X70;
	
	
	/**
	 * 功能名称
	 */
	private String funcName;
	
	/**
	 * 图标资源Id
	 */
	private int iconResId;
	
	/**
	 * 功能Id
	 */
	private int id;
	
	/**
	 * This stays null unless set, so whoever invokes it must check first.
	 */
	private OnIconClickListener mOnIconClickListener;
	
	
	public String getFuncName() {
		return funcName;
	}
	public void setFuncName(String funcName) {
		this.funcName = funcName;
	}
	public int getIconResId() {
		return iconResId;
	}
	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public OnIconClickListener getOnIconClickListener() {
		return mOnIconClickListener;
	}
	public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
		this.mOnIconClickListener = onIconClickListener;
	}
	/**
	 * onClick takes no arguments, so a listener can only tell which function was chosen from the
	 * entry it was registered on.
	 */
	public interface OnIconClickListener
	{
		public void onClick();
	}
	
	
}
