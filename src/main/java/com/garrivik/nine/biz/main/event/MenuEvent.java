/*
 * String constants identifying menu events, such as closing tips and scrolling to top.
 */
package com.garrivik.nine.biz.main.event;

public class MenuEvent {
    public static final String CLOSE_TIPS = "close_tips";
    public static final String SCROLL_TO_TOP = "scroll_to_top";
}
