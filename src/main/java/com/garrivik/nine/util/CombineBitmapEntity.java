/*
 * Holds the offset and size of one tile inside the combined image, as CombineNineRect fills them
 * in.
 */
package com.garrivik.nine.util;

/**
 * 九宫格合成图中一张小图的位置和大小
 */
public class CombineBitmapEntity {
    public float x;
    public float y;
    public float width;
    public float height;
}
