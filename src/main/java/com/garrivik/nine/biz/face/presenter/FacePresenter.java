/*
 * Empty class with no fields or methods in the face presenter package.
 */
package com.garrivik.nine.biz.face.presenter;

public class FacePresenter {
}
