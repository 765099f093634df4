/*
 * Pages a fixed list of fragments, with titles taken from a parallel list at the same index. The
 * titles list must be at least as long as the fragments list for every page to have a title.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabItemPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> mFragments;
  private List<String> mTitles;

  public TabItemPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
    super(fm);
    mTitles = titles;
    mFragments = fragments;
  }

  @Override    //销毁异常处理
  public void finishUpdate(ViewGroup container) {
    // Only a NullPointerException from the superclass is swallowed here; any other exception still
    // propagates.
    try {
      super.finishUpdate(container);
    } catch (NullPointerException nullPointerException) {
    }
  }

  @Override
  public Fragment getItem(int position) {
    return mFragments.get(position);
  }

  @Override
  public int getCount() {
    return mFragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return mTitles.get(position);
  }
}
