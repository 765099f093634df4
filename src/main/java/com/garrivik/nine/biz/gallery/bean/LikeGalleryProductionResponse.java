package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

/**
 * Result of liking a gallery work; only the code is checked.
 */
public class LikeGalleryProductionResponse extends BaseBeanResponse {
}
