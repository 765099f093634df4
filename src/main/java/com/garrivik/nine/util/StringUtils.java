/*
 * Collects string helpers: emptiness checks, version and manifest meta-data lookups, and rendering
 * of post text. That rendering covers coloring #topic# runs and turning emoticon codes in plain or
 * JSON-wrapped content into a displayable CharSequence.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quabera.plato.emoticon.EmoticonHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具：版本信息、meta-data，以及动态文字的渲染（表情、#话题#）
 */
public class StringUtils {

    // 动态里的话题写作 #话题#
    private static final Pattern EVENT_PATTERN = Pattern.compile("#[^#\\n]+#");

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package; NameNotFoundException becomes null, which both version
     * getters replace with a default.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 读取 AndroidManifest 中 application 的 meta-data，没有返回 null
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and Bundle.getString returns null
            // when the key is missing or holds a value that is not a string.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 把文字中的 #话题# 标成昵称色，保留原有的 span（如表情）
     */
    public static CharSequence renderEvent(CharSequence text, Context context) {
        // Copying into a SpannableStringBuilder keeps spans already on the text; a null text
        // becomes empty.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = EVENT_PATTERN.matcher(builder);
        int color = ContextCompat.getColor(context, R.color.nick);
        // Each match is a # followed by one or more characters that are neither # nor newline,
        // then a closing #. So "#a#b#" colors only "#a#" and leaves "b#" plain, and "##" never
        // matches.
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 动态、评论文字：渲染其中的表情。评论的 bbs_content 是 BBSBean 的 JSON 时取其中的 bbscontent，纯文字原样渲染
     */
    public static CharSequence renderMomentTextContent(Context context, String content) {
        // Only text starting with { is tried as JSON; anything else skips parsing.
        if (content != null && content.startsWith("{")) {
            try {
                BBSBean bbsBean = new Gson().fromJson(content, BBSBean.class);
                // When the JSON has no bbscontent, the raw JSON text is rendered as it is.
                if (bbsBean.getBbscontent() != null) {
                    content = bbsBean.getBbscontent();
                }
            } catch (JsonParseException e) {
                // 不是 JSON，按纯文字显示
            }
        }
        // Null content renders as empty text.
        return EmoticonHelper.renderEmoticonForString(context, content == null ? "" : content);
    }
}
