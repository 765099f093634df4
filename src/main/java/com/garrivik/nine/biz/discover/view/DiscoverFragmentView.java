/*
 * Callbacks for a discover list screen: one fills the list from a discover response, the other
 * swaps in an ad entity.
 */
package com.garrivik.nine.biz.discover.view;

import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.discover.bean.response.DiscoverResponse;

public interface DiscoverFragmentView {

  void setDataForList(DiscoverResponse discoverResponse);

  void replaceAd(AdDiscoveryEntity adDiscoveryEntity);
}
