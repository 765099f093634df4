/*
 * Serializable base whose subclasses report whether their content is stored locally.
 */
package com.garrivik.nine.biz.message.bean.model;

import java.io.Serializable;

public abstract class MessageAttachment implements Serializable {

    public abstract boolean isLocal();

}
