/*
 * Holds three string keys, one for each tab that a click event can select.
 */
package com.garrivik.nine.biz.circle_friends.event;

public class TabClickEvent {
    public static final String CHECK_1="check_1";
    public static final String CHECK_2="check_2";
    public static final String CHECK_3="check_3";
}
