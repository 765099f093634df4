/*
 * Merges one to nine bitmaps into a single image of the requested size, laid out by the cell
 * rectangles from CombineNineRect. Each source is scaled and cropped to its cell with
 * ThumbnailUtils, then drawn one by one onto a canvas over a gray background, and every
 * intermediate bitmap is recycled as the next one replaces it.
 */
package com.garrivik.nine.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.media.ThumbnailUtils;

import java.util.ArrayList;
import java.util.List;

public class CombineBitmapTools {

	/**
	 * 调用该方法可合并最多九宫格的图片
	 */
	public static Bitmap combimeBitmap(int mWidth, int mHeight,
			Bitmap... mBitmaps) {
		// Null, empty or more than nine inputs return null.
		if (mBitmaps == null || mBitmaps.length == 0 || mBitmaps.length > 9)
			return null;
		int mTotalCounts = mBitmaps.length;// 总图片张数
		List<CombineBitmapEntity> mBitmapEntities = CombineNineRect
				.generateCombineBitmapEntity(mWidth, mHeight, mTotalCounts);

		List<Bitmap> mThumbnailBitmaps = new ArrayList<Bitmap>();// 压缩后的图片

		for (int i = 0; i < mTotalCounts; i++) {
			Bitmap mThumbnail = ThumbnailUtils.extractThumbnail(
					mBitmaps[i], (int) mBitmapEntities.get(i).width,
					(int) mBitmapEntities.get(i).height);
			// extractThumbnail may hand back the source itself; copying it keeps mixtureBitmap's
			// recycle from freeing the caller's bitmap.
			if (mThumbnail == mBitmaps[i])
				mThumbnail = mThumbnail.copy(Bitmap.Config.ARGB_8888, false);
			mThumbnailBitmaps.add(mThumbnail);
		}

		return getCombineBitmaps(mBitmapEntities, mThumbnailBitmaps,
				mWidth, mHeight);
	}

	/**
	 * 合并最多九宫格的图片
	 */
	public static Bitmap combimeBitmap(int mWidth, int mHeight,
			List<Bitmap> mBitmaps) {
		// List form of the varargs method, with the same limits and steps.
		if (mBitmaps == null || mBitmaps.size() == 0 || mBitmaps.size() > 9)
			return null;
		int mTotalCounts = mBitmaps.size();// 总图片张数
		List<CombineBitmapEntity> mBitmapEntities = CombineNineRect
				.generateCombineBitmapEntity(mWidth, mHeight, mTotalCounts);

		List<Bitmap> mThumbnailBitmaps = new ArrayList<Bitmap>();// 压缩后的图片

		for (int i = 0; i < mTotalCounts; i++) {
			Bitmap mThumbnail = ThumbnailUtils.extractThumbnail(
					mBitmaps.get(i), (int) mBitmapEntities.get(i).width,
					(int) mBitmapEntities.get(i).height);
			if (mThumbnail == mBitmaps.get(i))
				mThumbnail = mThumbnail.copy(Bitmap.Config.ARGB_8888, false);
			mThumbnailBitmaps.add(mThumbnail);
		}

		return getCombineBitmaps(mBitmapEntities, mThumbnailBitmaps,
				mWidth, mHeight);
	}

	/**
	 * 返回合并后的图片
	 */
	private static Bitmap getCombineBitmaps(
			List<CombineBitmapEntity> mBitmapEntities,
			List<Bitmap> mThumbnailBitmaps, int mWidth, int mHeight) {

		Bitmap mResultBitmap = Bitmap.createBitmap(mWidth, mHeight,
				Bitmap.Config.ARGB_8888);
		// Each pass draws one more thumbnail at its cell's x and y onto a new full-size copy and
		// recycles the previous result, so n inputs create n canvases. Once any step returns null,
		// later steps return null too and the whole result is null.
		for (int i = 0; i < mBitmapEntities.size(); i++) {
			mResultBitmap = mixtureBitmap(
					mResultBitmap,
					mThumbnailBitmaps.get(i),
					new PointF(mBitmapEntities.get(i).x, mBitmapEntities
							.get(i).y));
		}

		return mResultBitmap;

	}

	/**
	 * 将两张图片合为一张图
	 * 
	 * @param fromPoint
	 *            第二张图片的起始坐标
	 */
	private static Bitmap mixtureBitmap(Bitmap first, Bitmap second,
			PointF fromPoint) {
		if (first == null || second == null || fromPoint == null) {
			return null;
		}
		Bitmap newBitmap = Bitmap.createBitmap(first.getWidth(),
				first.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newBitmap);
		// The opaque gray fill shows through wherever no thumbnail covers the canvas, since the
		// first result starts fully transparent.
		cv.drawARGB(255, 94, 94, 94);

		cv.drawBitmap(first, 0, 0, null);
		cv.drawBitmap(second, fromPoint.x, fromPoint.y, null);
		cv.save(Canvas.ALL_SAVE_FLAG);
		cv.restore();

		// Both inputs are freed here, so neither may be used after this call.
		first.recycle();
		second.recycle();

		return newBitmap;
	}

}
