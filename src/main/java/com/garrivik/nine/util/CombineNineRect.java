/*
 * Lays out count square tiles in a canvas and returns their rectangles in order; the first tiles
 * fill the possibly shorter top row.
 */
package com.garrivik.nine.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算群头像九宫格中每张图的位置：1 张占满，2~4 张两列，5~9 张三列；
 * 放不满的一行在最上面并居中，整体垂直居中
 */
public class CombineNineRect {

    public static List<CombineBitmapEntity> generateCombineBitmapEntity(int combineWidth, int combineHeight, int count) {
        // Example with a 300x300 canvas and count 5: columns 3, rows 2, gap 10, size (300 - 40) /
        // 3 ≈ 86.7, top ≈ (300 - 173.3 - 10) / 2 ≈ 58.3. A count of 0 yields 0 rows and an empty
        // list.
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        float gap = count == 1 ? 0 : Math.min(combineWidth, combineHeight) / 30f;
        float size = (Math.min(combineWidth, combineHeight) - gap * (columns + 1)) / columns;
        float top = (combineHeight - rows * size - (rows - 1) * gap) / 2;
        // The top row takes the leftover: 2 tiles for count 5, and a full 3 for count 6.
        int firstRow = count - (rows - 1) * columns;

        List<CombineBitmapEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int row = i < firstRow ? 0 : (i - firstRow) / columns + 1;
            int col = i < firstRow ? i : (i - firstRow) % columns;
            int inRow = row == 0 ? firstRow : columns;
            // Each row is centered on its own, so a top row with 2 of 3 tiles starts further right
            // than the full rows.
            float left = (combineWidth - inRow * size - (inRow - 1) * gap) / 2;
            CombineBitmapEntity entity = new CombineBitmapEntity();
            entity.width = size;
            entity.height = size;
            entity.x = left + col * (size + gap);
            entity.y = top + row * (size + gap);
            list.add(entity);
        }
        return list;
    }
}
