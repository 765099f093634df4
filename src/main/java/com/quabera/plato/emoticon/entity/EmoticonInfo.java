/*
 * Public fields set directly, with no checks; resId stays 0 until assigned.
 */
package com.quabera.plato.emoticon.entity;

/**
 * One parsed line of an emoticon asset file: "file.ext,name,serverFile".
 */
public class EmoticonInfo {
	public int resId;
	public String name;
	public String fileNameOnServer;
}
