/*
 * Flattens the emoticon sets into one list of pages and shows each page as a GridView built in
 * instantiateItem. Each page has its keys in mPages and its set in mPageSets, at the same index. A
 * page change compares the sets of the old and new page: within one set the indicator only moves,
 * and across sets it also gets the new set's page count. setEmoticonSetList must run before any
 * page shows, with the sets' lists already filled.
 */
package com.quabera.plato.emoticon.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.entity.EmoticonSet;
import com.quabera.plato.emoticon.view.I.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoticon keyboard: the sets one after another as pages of line x row keys, built in code (no
 * layout). Keys report to the IView listener; the indicator listener follows the pages of the
 * current set (its count, and the position within it).
 */
public class EmoticonsPageView extends ViewPager {
	/**
	 * Same length as mPageSets; index i of both describes page i.
	 */
	private final List<List<Emoticon>> mPages = new ArrayList<>();
	private final List<EmoticonSet> mPageSets = new ArrayList<>();
	private IView mIView;
	private OnEmoticonsPageViewListener mIndicatorListener;
	/**
	 * Last page reported to onPageSelected, read back as the old page on the next change.
	 */
	private int mCurrentPage;

	public EmoticonsPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				int oldPage = mCurrentPage;
				mCurrentPage = position;
				if (mIndicatorListener != null) {
					// Sets compare by reference, and one set's pages are contiguous, so equality
					// means the move stayed in that set. Example: set A on pages 0 to 2 and B on 3
					// and 4; going from 2 to 3 switches sets and reports count 2, position 0.
					if (mPageSets.get(oldPage) == mPageSets.get(position)) {
						mIndicatorListener.playBy(indexInSet(oldPage), indexInSet(position));
					} else {
						mIndicatorListener.emoticonsPageViewCountChanged(pageCountOfSet(position));
						mIndicatorListener.playTo(indexInSet(position));
					}
				}
				if (mIView != null) {
					mIView.onPageChangeTo(position);
				}
			}
		});
	}

	public void setEmoticonSetList(List<EmoticonSet> emoticonSets) {
		mPages.clear();
		mPageSets.clear();
		for (EmoticonSet set : emoticonSets) {
			List<Emoticon> emoticons = set.getEmoticonList();
			int keys = set.getLine() * set.getRow() - (set.isShowDelBtn() ? 1 : 0);
			for (int start = 0; start < emoticons.size(); start += keys) {
				// The subList is copied, so adding the delete key leaves the set's own list
				// unchanged.
				List<Emoticon> page = new ArrayList<>(emoticons.subList(start, Math.min(start + keys, emoticons.size())));
				if (set.isShowDelBtn()) {
					page.add(new Emoticon()); // type 0: the delete key
				}
				mPages.add(page);
				mPageSets.add(set);
			}
		}
		// Reset before the new adapter, so the indicator is told about the first page of the first
		// set.
		mCurrentPage = 0;
		// A fresh adapter drops the pages of any earlier list.
		setAdapter(new EmoticonsPagerAdapter());
		notifyInit();
	}

	public void setIViewListener(IView iView) {
		mIView = iView;
	}

	/**
	 * Reports the current state right away when the sets are already set.
	 */
	public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
		mIndicatorListener = listener;
		notifyInit();
	}

	private void notifyInit() {
		// Without a listener or any page there is nothing to report, so an empty set list sends
		// nothing.
		if (mIndicatorListener != null && !mPages.isEmpty()) {
			mIndicatorListener.emoticonsPageViewInitFinish(pageCountOfSet(mCurrentPage));
			mIndicatorListener.playTo(indexInSet(mCurrentPage));
		}
	}

	private int pageCountOfSet(int page) {
		int count = 0;
		for (EmoticonSet set : mPageSets) {
			// Counts every page whose set is the very same object.
			if (set == mPageSets.get(page)) {
				count++;
			}
		}
		return count;
	}

	private int indexInSet(int page) {
		// indexOf finds the set's first page, so the difference is the position within the set.
		// Example: with B starting at page 3, page 4 gives 1.
		return page - mPageSets.indexOf(mPageSets.get(page));
	}

	private class EmoticonsPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return mPages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			EmoticonSet set = mPageSets.get(position);
			GridView gridView = new GridView(getContext());
			// row is the number of keys per row, so it sets the column count.
			gridView.setNumColumns(set.getRow());
			gridView.setHorizontalSpacing(set.getHorizontalSpacing());
			gridView.setVerticalSpacing(set.getVerticalSpacing());
			gridView.setAdapter(new KeysAdapter(mPages.get(position), set));
			// The tapped key is looked up in mPages when the click happens, by this page's
			// position and the tapped index.
			gridView.setOnItemClickListener((parent, view, index, id) -> {
				if (mIView != null) {
					mIView.onItemClick(mPages.get(position).get(index));
				}
			});
			container.addView(gridView);
			// The GridView itself is the page's key object, which isViewFromObject matches by
			// identity.
			return gridView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	private class KeysAdapter extends BaseAdapter {
		private final List<Emoticon> mKeys;
		private final EmoticonSet mSet;

		KeysAdapter(List<Emoticon> keys, EmoticonSet set) {
			mKeys = keys;
			mSet = set;
		}

		@Override
		public int getCount() {
			return mKeys.size();
		}

		@Override
		public Object getItem(int position) {
			return mKeys.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view may have shown another key, so every property is set again below.
			ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
			// The keys share the page height, one row per line.
			int height = (parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom()
					- (mSet.getLine() - 1) * mSet.getVerticalSpacing()) / mSet.getLine();
			// Before layout the grid's height is 0, the result is not positive, and the key falls
			// back to wrap content. Example: height 300, no padding, 3 lines and spacing 10 give
			// (300 - 20) / 3 = 93 px.
			imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
			imageView.setPadding(mSet.getItemPadding(), mSet.getItemPadding(), mSet.getItemPadding(), mSet.getItemPadding());
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Emoticon emoticon = mKeys.get(position);
			// A key built without a type, such as the added delete key, shows the platform delete
			// icon.
			if (emoticon.getType() == 0L) {
				imageView.setImageResource(android.R.drawable.ic_input_delete);
			} else {
				imageView.setImageResource(emoticon.getResId());
			}
			if (mIView != null) {
				// Runs on every getView, so it repeats whenever the grid rebinds a key.
				mIView.onItemDisplay(emoticon);
			}
			return imageView;
		}
	}

	public interface OnEmoticonsPageViewListener {
		void emoticonsPageViewInitFinish(int count);

		void emoticonsPageViewCountChanged(int count);

		void playTo(int position);

		void playBy(int oldPosition, int newPosition);
	}
}
