package com.garrivik.nine.biz.face.view;

/**
 * Marker interface with no methods; implementers gain no behaviour from it.
 */
public interface FaceView {
}
