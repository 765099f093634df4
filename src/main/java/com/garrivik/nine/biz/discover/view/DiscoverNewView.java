/*
 * Callbacks for a screen that fills its list from goods models and swaps in a discovery ad entity.
 */
package com.garrivik.nine.biz.discover.view;

import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.shop.bean.GoodsModel;

import java.util.List;

public interface DiscoverNewView {

  void setDataForList(List<GoodsModel> goodsList);

  void replaceAd(AdDiscoveryEntity adDiscoveryEntity);
}
