// Stand-in for the NetEase video effect library (native filters, not served): no beauty or colour filter. Frames
// pass through unchanged: filterBufferToRGBA returns its input as is (not RGBA), and TOYUV420 returns that input
// with its size, only laid out as I420 when the filtered frame was NV21. Rotation and scaling are not applied.
package com.netease.vcloud.video.effect;

import android.content.Context;

public class VideoEffect {

    private DataFormat mLastFormat;

    VideoEffect() {
    }

    public void init(Context context, boolean useFilter, boolean useBeauty) {
    }

    public void unInit() {
    }

    public void setBeautyLevel(int level) {
    }

    public void setFilterLevel(float level) {
    }

    public void setFilterType(FilterType type) {
    }

    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        mLastFormat = format;
        return data;
    }

    public YUVData[] TOYUV420(byte[] data, DataFormat format, int width, int height, int rotation, int degree,
                              int outWidth, int outHeight, boolean mirror, boolean scale) {
        byte[] out = data;
        // The format argument is ignored. Only the format from the last filterBufferToRGBA call
        // decides whether the frame is rearranged, unlike the library, which converts from the
        // format it is given.
        if (mLastFormat == DataFormat.NV21) {
            // NV21 is Y then interleaved V,U; I420 is Y, then all U, then all V.
            int ySize = width * height;
            int quarter = ySize / 4;
            out = new byte[data.length];
            System.arraycopy(data, 0, out, 0, ySize);
            for (int i = 0; i < quarter; i++) {
                out[ySize + quarter + i] = data[ySize + 2 * i];
                out[ySize + i] = data[ySize + 2 * i + 1];
            }
        }
        YUVData yuv = new YUVData();
        yuv.data = out;
        yuv.width = width;
        yuv.height = height;
        return new YUVData[]{yuv};
    }

    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        whiten
    }

    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;
    }
}
