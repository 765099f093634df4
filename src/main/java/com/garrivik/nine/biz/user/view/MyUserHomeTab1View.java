package com.garrivik.nine.biz.user.view;

/**
 * Marker interface with no methods, so implementers need to provide nothing.
 */
public interface MyUserHomeTab1View {
}
