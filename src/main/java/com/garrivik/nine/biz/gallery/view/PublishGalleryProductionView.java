/*
 * Empty view interface implemented by PublishGalleryProductionActivity; it declares no callbacks.
 */
package com.garrivik.nine.biz.gallery.view;

public interface PublishGalleryProductionView {
}
