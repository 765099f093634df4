/*
 * Empty view interface for the gallery list activity; it declares no callbacks.
 */
package com.garrivik.nine.biz.gallery.view;

public interface GalleryListActivityView {
}
