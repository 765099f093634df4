/*
 * Mutable holder of one string, paired at posting time with one of the four tag constants below.
 */
package com.garrivik.nine.biz.circle_friends.event;

/**
 * Text typed in CircleFriendsInputTextActivity. It is posted under the tag of the screen that
 * opened the input, so only that screen's subscriber receives it.
 */
public class InputTextEvent {
    /**
     * The four tag values must stay distinct, or two screens would receive each other's text.
     */
    public static final String TAG_1 = "InputTextEvent1";
    public static final String TAG_2 = "InputTextEvent2";
    public static final String TAG_3 = "InputTextEvent3";
    public static final String TAG_4 = "InputTextEvent4";

    /**
     * Null until setContent is called; no default is applied.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
