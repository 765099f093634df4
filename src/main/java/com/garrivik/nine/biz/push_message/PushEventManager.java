/*
 * Class with no fields or methods.
 */
package com.garrivik.nine.biz.push_message;

public class PushEventManager {
}
