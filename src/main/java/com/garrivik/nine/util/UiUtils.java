/*
 * Holds view helpers: dp-to-pixel conversion, fitting a group name beside its member count, and
 * blocking download of up to nine avatars before they are combined into one image. It also covers
 * bitmap scaling and narrowing a TabLayout's indicator through each tab's margins.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面相关工具：尺寸换算、TabLayout 指示器宽度、群头像合成等
 */
public class UiUtils {

    // 群头像合成图的边长（px）
    private static final int GROUP_AVATAR_SIZE = 300;

    public static int dip2px(Context context, double dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Unrounded counterpart of dip2px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 群聊标题 “群名(人数)”：群名过长时截断，保证人数能显示出来
     */
    public static CharSequence buildChatRoomTitleShowName(Context context, TextView textView, String name, int count) {
        String suffix = "(" + count + ")";
        String showName = name == null ? "" : name;
        // Width left for the name once the padding and the measured width of the suffix are
        // removed.
        float available = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight()
                - textView.getPaint().measureText(suffix);
        // Before layout getWidth is 0, so available is not positive and the full name is used
        // without truncation.
        if (available > 0) {
            showName = TextUtils.ellipsize(showName, textView.getPaint(), available, TextUtils.TruncateAt.END).toString();
        }
        return showName + suffix;
    }

    /**
     * 下载群成员头像（最多 9 张）并合成九宫格群头像，需在子线程调用
     */
    public static Bitmap combimeImage(Context context, ArrayList<String> avatars) throws Exception {
        List<Bitmap> bitmaps = new ArrayList<>();
        // Caps at nine avatars. Each submit().get() blocks until that image loads, so loads run
        // one after another, and a failed load throws out of the method.
        for (int i = 0; i < avatars.size() && i < 9; i++) {
            bitmaps.add(Glide.with(context).asBitmap().load(avatars.get(i))
                    .submit(GROUP_AVATAR_SIZE, GROUP_AVATAR_SIZE).get());
        }
        // Hands the bitmaps to CombineBitmapTools.combimeBitmap at the same 300 px size.
        return CombineBitmapTools.combimeBitmap(GROUP_AVATAR_SIZE, GROUP_AVATAR_SIZE, bitmaps);
    }

    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Scales each axis on its own, so the aspect ratio changes when the new size is not
        // proportional.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 每个 tab 左右各留 margin（px），指示器随之变窄
     */
    public static void setIndicatorWidth(TabLayout tabLayout, int margin) {
        // Expects the TabLayout's first child to be the strip holding one view per tab.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            setMargins(strip.getChildAt(i), margin);
        }
    }

    /**
     * 指示器宽度为 width（px），但不窄于 tab 的标题：布局完成后按每个 tab 的实际宽度计算左右 margin
     */
    public static void setCustomIndicatorWidth(TabLayout tabLayout, int width) {
        // Posted so it runs after layout, when tab and title widths are real.
        tabLayout.post(() -> {
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                ViewGroup tab = (ViewGroup) strip.getChildAt(i);
                // Starts from width, so the span used is the larger of the requested width and the
                // widest child of the tab.
                int title = width;
                for (int j = 0; j < tab.getChildCount(); j++) {
                    title = Math.max(title, tab.getChildAt(j).getWidth());
                }
                // Example: tab 200 px, widest child 80, width 60 gives a margin of (200 - 80) / 2
                // = 60 on each side; content wider than the tab gives 0.
                setMargins(tab, Math.max(0, (tab.getWidth() - title) / 2));
            }
        });
    }

    private static void setMargins(View tab, int margin) {
        // Padding is cleared so the margin alone decides how far in the indicator sits.
        tab.setPadding(0, 0, 0, 0);
        // The cast requires the tab's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        tab.setLayoutParams(params);
    }
}
