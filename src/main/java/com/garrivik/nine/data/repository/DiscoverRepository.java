/*
 * Loads the discover page data, the full episode list and single episode details. Each read emits
 * the locally cached value first. Only after that local read completes does it subscribe to the
 * matching DiscoverService call, whose result is written back through the DAOs before reaching the
 * subscriber. A network Exception is swallowed by switching to Observable.never(), so after the
 * cached value the subscriber sees neither an error nor a completion. The injected service and
 * DAOs are shared by all methods.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.biz.discover.bean.model.DiscoverModel;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.discover.bean.response.DiscoverResponse;
import com.garrivik.nine.biz.discover.bean.response.EpisodeDetailResponse;
import com.garrivik.nine.biz.discover.bean.response.VideoIntroResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.bean.model.GroupListModel;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.VideoIntroDao;
import com.garrivik.nine.data.net.service.DiscoverService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class DiscoverRepository extends BaseRepository {

  @Inject DiscoverService mDiscoverService;
  @Inject VideoIntroDao videoIntroDao;
  @Inject GroupListDao groupListDao;
  @Inject GroupDao groupDao;

  @Inject public DiscoverRepository() {
  }

  //视频集数列表
  public void getAllEpisodeList(LangyaSubscriber<List<VideoIntroModel>> subscriber) {
    // Starting from just(null) and mapping defers the DAO read until subscription instead of
    // running it when this method is called.
    subscribe(Observable.just(null).map(o -> videoIntroDao.getAllEpisodeList()).concatWith(
        mDiscoverService.getEpisodeList()
            .map(VideoIntroResponse::getData)
            .doOnNext(list -> videoIntroDao.saveVideoIntro(list))
            .onExceptionResumeNext(Observable.never())), subscriber);
  }

  /**
   * Writes straight to the local cache with no network call.
   */
  public void saveAllEpisodeList(List<VideoIntroModel> list) {
    videoIntroDao.saveVideoIntro(list);
  }

  //获取一集详情
  public void getEpisodeDetailById(int episode_id, LangyaSubscriber<VideoIntroModel> subscriber) {
    // The DAO read happens inside map, so it runs at subscription time, like the list read above.
    Observable<VideoIntroModel> observable = Observable.just(episode_id).map(integer -> {
      return videoIntroDao.getEpisodeDetailById(episode_id);
    });
    // The service takes its parameters as a string map, so an id of 42 is sent as "episode_id" ->
    // "42".
    Map<String, String> map = new HashMap<>();
    map.put("episode_id", String.valueOf(episode_id));
    subscribe(observable.concatWith(
            mDiscoverService.getEpisodeDetail(map).map(EpisodeDetailResponse::getData)
                .doOnNext(videoIntroModel -> videoIntroDao.saveVideoIntro(videoIntroModel))
                .onExceptionResumeNext(Observable.never())),
        subscriber);
  }

  /**
   * Writes straight to the local cache with no network call.
   */
  public void saveEpisodeDetail(VideoIntroModel model) {
    videoIntroDao.saveVideoIntro(model);
  }

  //发现页
  public void getDiscoverList(LangyaSubscriber<DiscoverResponse> subscriber) {
    subscribe(Observable.just(null).map(o -> {
      DiscoverResponse response = new DiscoverResponse();
      DiscoverModel model = new DiscoverModel();
      // Reads the ids stored under list key 1, the same key the network branch below saves under.
      String[] group_ids = groupListDao.getGroupList(1);
      List<GroupIntroModel> groupInfos = groupDao.getNearbyGroups(group_ids);
      // Caps the cached group list at nine entries: 12 groups give the first 9, and 4 groups give
      // all 4. subList returns a view, not a copy.
      model.setGroup_list(groupInfos.subList(0, groupInfos.size() < 9 ? groupInfos.size() : 9));
      model.setEpisode_list(videoIntroDao.getAllEpisodeList());
      response.setData(model);
      return response;
    }).concatWith(mDiscoverService.getDiscoverList().doOnNext(discoverResponse -> {
      videoIntroDao.saveVideoIntro(discoverResponse.getData().getEpisode_list());
      List<String> groupIds = new ArrayList<>();
      for (GroupIntroModel infoModel : discoverResponse.getData().getGroup_list()) {
        groupIds.add(infoModel.getChatObjectId());
      }
      // Group ids are stored as one comma-joined string, so ids "a" and "b" become "a,b" under key
      // 1.
      GroupListModel listModel =
          new GroupListModel(1, StringUtils.join(groupIds, ","));
      groupListDao.saveGroupList(listModel);
    }).onExceptionResumeNext(Observable.never())), subscriber);
  }
}
