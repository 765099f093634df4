/*
 * Contract for sending one named event, where each implementation decides where it goes.
 */
package com.garrivik.nine.biz.reporter;

public interface IReporter {
    void report(String event);
}
