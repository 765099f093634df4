/*
 * Holds no fields, so an instance carries nothing beyond its type.
 */
package com.garrivik.nine.biz.gallery.event;

public class PublishGallerySuccessEvent {

    public PublishGallerySuccessEvent() {
    }
}
