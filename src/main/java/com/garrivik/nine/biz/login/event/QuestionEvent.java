/*
 * Two string tags for question events, each the constant's name in lower case.
 */
package com.garrivik.nine.biz.login.event;

public class QuestionEvent {
    public static final String CLOSE = "close";
    public static final String FAILED = "failed";
}
