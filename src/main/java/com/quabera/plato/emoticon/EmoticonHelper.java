/*
 * Builds and caches emoticon sets from UTF-8 asset files, and turns bracketed text such as [smile]
 * into inline emoji images. Each asset line is parsed into a drawable id, a name and an optional
 * server file name. Those entries become EmoticonSet lists, and the emoji asset is also indexed by
 * name for renderEmoticonForString. Rendering handles bracket matches one at a time and reuses
 * scaled bitmaps per resource id. All caches are static, built lazily on first use and dropped
 * together by clean().
 */
package com.quabera.plato.emoticon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.entity.EmoticonInfo;
import com.quabera.plato.emoticon.entity.EmoticonSet;
import com.quabera.plato.emoticon.view.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情帮助工具类
 */
public class EmoticonHelper {

	public static final String TAG = "EmoticonHelper";
	
	/**
	 * loadEmotionBySet appends the set's name, a slash and the server file name to build a GIF
	 * url.
	 */
	public static final String EMOTICON_URL = "http://files.example/images/expression/";
	
	enum EmoticonSetCategory{
		Emoji,
		PlatoRabbit,
		Bear1,
		Bear2,
		Mouse,
		Bear3,
		Cat,
		Bird,
		Face
	}
	
	private static List<EmoticonSet> sChatEmoticonSets;
	
	private static List<EmoticonSet> sEmojiSets;
	
	/**
	 * 获得聊天的所有表情。
	 * @param context
	 * @return
	 */
	public static List<EmoticonSet> getChatEmoticonSets(Context context)
	{	
		// The list is built once, so later calls get the same list even with another Context until
		// clean(). Emoji comes first, then the eight GIF sets in this order.
		if(sChatEmoticonSets == null)
		{
			sChatEmoticonSets = new ArrayList<>();
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Emoji));
			
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.PlatoRabbit));
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bear1));
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bear2));
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Mouse));
			
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bear3));
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Cat));
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Bird));
			sChatEmoticonSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Face));
		}
		
		return sChatEmoticonSets;
	}	
	
	/**
	 * 获得id聊天的emoji表情。
	 * @param context
	 * @return
	 */
	public static List<EmoticonSet> getEmojiSets(Context context)
	{	
		// This keeps its own cache, separate from the one used by getChatEmoticonSets.
		if(sEmojiSets == null)
		{
			sEmojiSets = new ArrayList<>();
			sEmojiSets.add(LoadEmoticonSet(context, EmoticonSetCategory.Emoji));
		}
		
		return sEmojiSets;
	}

	
	/**
	 * 根据参数构建多个EmoticonestSet对象。
	 * @param context 当前Activity
	 * @param category 表情组类别
	 */
	private static EmoticonSet LoadEmoticonSet(Context context, EmoticonSetCategory category)
	{
		EmoticonSet emtotiSet = null;
		// Every enum value has a case, so any non-null category yields a set. Only Emoji is
		// Type.Emoji; the rest are Type.Gif.
		switch(category)
		{
		case Emoji:
			emtotiSet = new EmoticonSet("face1", 3, 7, R.drawable.icon_emoticon_emoji, true, 20, 0,
					10, "emoticon_emoji_2",EmoticonSet.Type.Emoji);
			break;
		case PlatoRabbit:
			emtotiSet = new EmoticonSet("platorabbit", 2, 4, R.drawable.rabbit_0, false, 20, 0,
					10, "emoticon_rabbit",EmoticonSet.Type.Gif);
			break;
		case Bear1:
			emtotiSet = new EmoticonSet("bear1", 2, 4, R.drawable.bear1_0, false, 20, 0,
					10, "emoticon_bear1",EmoticonSet.Type.Gif);
			break;
		case Bear2:
			emtotiSet = new EmoticonSet("bear2", 2, 4, R.drawable.bear2_0, false, 20, 0,
					10, "emoticon_bear2",EmoticonSet.Type.Gif);
			break;
		case Mouse:
			emtotiSet = new EmoticonSet("mouse", 2, 4, R.drawable.mouse_0, false, 20, 0,
					10, "emoticon_mouse",EmoticonSet.Type.Gif);
			break;
		case Bear3:
			emtotiSet = new EmoticonSet("bear3", 2, 4, R.drawable.bear3_0, false, 20, 0,
					10, "emoticon_bear3",EmoticonSet.Type.Gif);
			break;
		case Cat:
			emtotiSet = new EmoticonSet("cat", 2, 4, R.drawable.cat_0, false, 20, 0,
					10, "emoticon_cat",EmoticonSet.Type.Gif);
			break;
		case Bird:
			emtotiSet = new EmoticonSet("bird", 2, 4, R.drawable.bird_0, false, 20, 0,
					10, "emoticon_bird",EmoticonSet.Type.Gif);
			break;
		case Face:
			emtotiSet = new EmoticonSet("emoticons", 2, 4, R.drawable.face_0, false, 20, 0,
					10, "emoticon_face",EmoticonSet.Type.Gif);
			break;
		}
		
		// An unreadable asset file leaves the set with an empty list rather than failing.
		List<Emoticon> emoticons = loadEmotionBySet(context,emtotiSet);
		emtotiSet.setEmoticonList(emoticons);
		
		return emtotiSet;
	}

	
	/**
	 * 获取表情集对应的对象集。
	 * @param context
	 * @param emoticonSet
	 * @return
	 */
	private static List<Emoticon> loadEmotionBySet(Context context, EmoticonSet emoticonSet)
	{
		List<Emoticon> list = new ArrayList<Emoticon>();
		try
		{
			// The whole file is read before parsing, so an IOException here leaves the list empty.
			// Parsing exceptions are not caught and reach the caller.
			List<String> emoticonsStrs = getEmoticonInfoFromAssets(context, emoticonSet.getAssetFile());
			EmoticonInfo emoticonInfo = null;
			for (String line : emoticonsStrs) {
				emoticonInfo = parseEmoticonInfo(context, line);
				
				int resId = emoticonInfo.resId;
				Emoticon emoticon = new Emoticon();
				// Emoji entries get type 1 and no url. GIF entries get type 3 and a url of
				// EMOTICON_URL, then "bear1/", then the line's third field.
				if(EmoticonSet.Type.Emoji == emoticonSet.getType())
				{
					emoticon.setType(1L);
				}
				else if(EmoticonSet.Type.Gif == emoticonSet.getType())
				{
					emoticon.setType(3L);
					emoticon.setUrl(EMOTICON_URL+emoticonSet.getName()+"/"+emoticonInfo.fileNameOnServer);
				}
				emoticon.setResId(resId);
				emoticon.setContent(emoticonInfo.name);
				
				list.add(emoticon);
			}
		} catch (IOException e) {
			Log.e(TAG, e.getMessage());
		}
		return list;
	}
	
	/**
	 * 获取表情。
	 * @param context
	 * @param assetFile  文件名
	 * @return
	 * @throws IOException 
	 */
	private static List<String> getEmoticonInfoFromAssets(Context context, String assetFile) throws IOException {
		// Holds one string per line, in file order, without line terminators.
		List<String> emoticonStrs = new ArrayList<String>(); 
		//打开文件输入流
		InputStream inputStream = context.getResources().getAssets()
				.open(assetFile);
		//读取文件
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream, "UTF-8"));
		String line = null;
		while ((line = reader.readLine()) != null) {
			emoticonStrs.add(line);
		}
		return emoticonStrs;
	}
	
	/**
	 * 对表情信息进行解析，转换为对象。
	 */
	private static EmoticonInfo parseEmoticonInfo(Context context, String line)
	{
		EmoticonInfo info = new EmoticonInfo();
		// The expected form is file.ext,name,serverFile. For "smile.png,[smile],smile.gif" the
		// drawable lookup uses "smile", the name is "[smile]" and the server file is "smile.gif".
		// Missing trailing fields stay null.
		String[] contents = line.split(",");
		// The cut is at the last dot, so a first field with no dot makes substring throw
		// StringIndexOutOfBoundsException.
		String fileName = contents[0].substring(0, contents[0].lastIndexOf("."));
		//获取资源 id
		int resId = context.getResources().getIdentifier(fileName, "drawable",
				context.getPackageName());
		
		//获取表情名称
		String emoticonName = null;
		if (contents.length >= 2) {
			emoticonName = contents[1];
		}
		
		//获取远端文件名称
		String fileNameOnServer = null;
		if (contents.length >= 3) {
			fileNameOnServer = contents[2];
		}
		
		// getIdentifier gives 0 when no drawable has that name, and dealExpression skips 0.
		info.resId = resId;
		info.name = emoticonName;
		info.fileNameOnServer = fileNameOnServer;
		return info;
	}

	/**
	 * 构建Emoji表情Map。
	 */
	private static Map<String, Integer>	sEmojiResIdMap = null;
	/**
	 * The map is built once from the emoji asset, and a later line with the same name overwrites
	 * an earlier one. A read failure leaves an empty map that stays cached until clean().
	 */
	private static Map<String, Integer> getEmojiResIdMap(Context context)
	{
		if(null == sEmojiResIdMap)
		{
			sEmojiResIdMap = new HashMap<String, Integer>();
			try {
				List<String> emoticonStrs = getEmoticonInfoFromAssets(context, "emoticon_emoji_2");
				EmoticonInfo emoticonInfo = null;
				for (String line : emoticonStrs) {
					emoticonInfo = parseEmoticonInfo(context, line);
					sEmojiResIdMap.put(emoticonInfo.name, emoticonInfo.resId);
				}
			} catch (IOException e) {
				Log.e(TAG, e.getMessage());
			}
		}
		
		return sEmojiResIdMap;
	}

	public static CharSequence renderEmoticonForString(Context context, String strText)
	{
		SpannableStringBuilder builder;
		builder = new SpannableStringBuilder(strText);
		// Flag 2 is Pattern.CASE_INSENSITIVE. The pattern matches '[', then one or more characters
		// other than ']', then ']'. So "[a[b]" matches whole and "[]" never matches.
		Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", 2);
		// Any exception is logged, and the builder is still returned with the spans set before it.
		try {
			dealExpression(context, builder, pattern, 0);
		} catch (Exception e) {
			Log.e(TAG, "", e);
		}
		
		return builder;
	}
	
	/**
	 * Each call replaces the first known emoticon at or after start, then recurses from its end
	 * with a fresh matcher. For "[a] x [b]" with both names known, the first call spans 0..3. The
	 * recursive call skips nothing before 3 and spans 6..9, and since 9 is not less than the
	 * length of 9 it stops.
	 */
	private static void dealExpression(Context context, Spannable paramSpannable,
			Pattern patten, int start)
	{
		Matcher matcher = patten.matcher(paramSpannable);
    	while (matcher.find()) {
    		String key = matcher.group();
    		if (matcher.start() < start) {
    			continue;
			}
    		
    		Integer resId = getEmojiResIdMap(context).get(key);
    		// 非表情的方括号文本跳过
    		if (resId == null || resId == 0) {
    			continue;
			}
    		Bitmap emojiBitmap = getEmojiBitmapByResId(context, resId);
    		ImageSpan span = new ImageSpan(emojiBitmap);
    		
    		// end equals matcher.end(). INCLUSIVE_EXCLUSIVE lets text typed at the span's start
    		// join it, but not text typed at its end.
    		int end = matcher.start() + key.length();
    		paramSpannable.setSpan(span, matcher.start(), end,
    				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    		
    		if (end < paramSpannable.length()) {
    			dealExpression(context, paramSpannable, patten, end);
			}
    		// This level stops after one replacement, because the recursive call has handled the
    		// rest.
    		break;
		}
	}

	/**
	 * 将Emoji图片转换为适当的缩放图。
	 * @param context
	 * @param resId 资源id。
	 * @return 缩放后的Emoji图片。
	 */
	private static Bitmap getEmojiBitmapByResId(Context context, int resId)
	{
		//从缓存中获取图片
		Bitmap bmp = getEmojiInCache(resId);
		// Bitmaps are keyed only by resource id, so the size chosen on first use is kept until
		// clean().
		if(bmp != null)
			return bmp;

		//获取原图
		bmp = BitmapFactory.decodeResource(context.getResources(), resId);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int densityDpi = dm.densityDpi;
		// At 440 dpi or more the size is 175x175, from DENSITY_XHIGH it is 75x75, and below that
		// every branch uses 50x50.
		if(densityDpi >= 440)
			bmp = Bitmap.createScaledBitmap(bmp, 175, 175, true);
		else if(densityDpi >= DisplayMetrics.DENSITY_XHIGH)
			bmp = Bitmap.createScaledBitmap(bmp, 75, 75, true);
		else if(densityDpi >= DisplayMetrics.DENSITY_HIGH)
			bmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
		else if(densityDpi >= DisplayMetrics.DENSITY_MEDIUM)
			bmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
		else
			bmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
		//保存到缓存
		saveEmojiInCache(resId, bmp);
		
		return bmp;
	}
	
	/**
	 * EmijiBitmap图片缓存HashMap。
	 */
	private static HashMap<Integer, Bitmap> sEmojiCacheMap;
	
	/**
	 * 从缓存中获取指定的Bitmap数据。
	 * @param resId Bitmap资源Id。
	 * @return Bitmap数据，如不存在则返回null。
	 */
	private static Bitmap getEmojiInCache(int resId)
	{
		if(sEmojiCacheMap == null)
			return null;

		return sEmojiCacheMap.get(resId);
	}

	/**
	 * 将Bitmap数据保存到内存缓存。
	 * @param resId Bitmap资源Id。
	 * @param bmp Bitmap数据。
	 */
	private static void saveEmojiInCache(int resId, Bitmap bmp)
	{
		if(sEmojiCacheMap == null)
			sEmojiCacheMap = new HashMap<>();

		sEmojiCacheMap.put(resId, bmp);		
	}


	/**
	 * 清除静态数据。
	 */
	public static void clean()
	{
		// Resets all four caches, so the getters rebuild from assets and bitmaps are decoded again
		// on the next render.
		sChatEmoticonSets = null;
		sEmojiSets = null;
		sEmojiResIdMap = null;
		sEmojiCacheMap = null;
	}
	
}
