/*
 * Drives the friends-moments feed screen. Each public method builds a string parameter map, hands
 * an Observable from the repository, service or cache to BaseRequest.go (or subscribes to it
 * directly), and reports results back through the view given to the constructor. List loads share
 * the cache key scheme "circlefriends_friend_" plus the last moment id, so refreshList and a
 * zero-id load address the same entry. loadFirst reads that cache first and falls back to the
 * network only when it holds no items. The injected service, repository and cache fields are set
 * after construction, so no method may run before injection finishes.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.util.Log;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_3;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleFriendsPresenter_3 {
  /**
   * View that receives every result; it is set once by the constructor, while the three injected
   * fields below are filled in afterwards.
   */
  CircleFriendsView_3 mView;

  @Inject CircleFriendsService service;
  @Inject CircleFriendsRepository repository;
  @Inject CircleFriendsListCache cache;

  @Inject
  public CircleFriendsPresenter_3(CircleFriendsView_3 mView) {
    this.mView = mView;
  }


  //刷新好友动态列表
  public void refreshList() {
    // First page: no last_moment_id is sent. The key ends in 0 to match the first-page key that
    // loadMoreList and loadFirst build when last_moment_id is 0.
    Map<String, String> map = new HashMap<>();
    map.put("order", "friend");
    String key="circlefriends_friend_0";
    BaseRequest.go(repository.refreshCricleFriendsList(map,key),
        new BaseNetListener<CircleFriendsResponse>() {
          @Override public void onNext(CircleFriendsResponse response) {
            mView.showRefreshList(response);
            mView.finishRefresh();
          }

          @Override public void onError(Throwable e) {
            mView.finishRefresh();
          }

          @Override public void onCompleted() {

          }
        });
  }

  public void loadMoreList(int last_moment_id, String order) {
    Map<String, String> map = new HashMap<>();
    // 0 means no cursor, so the parameter is left out and the first page is requested. For
    // example, 57 sends last_moment_id=57 and uses the key "circlefriends_friend_57".
    if (last_moment_id != 0) {
      map.put("last_moment_id", String.valueOf(last_moment_id));
    }
    if (order != null) {
      map.put("order", order);
    }

    String key="circlefriends_friend_"+last_moment_id;
    BaseRequest.go(repository.loadCricleFriendsList(map,key),
        new BaseNetListener<CircleFriendsResponse>() {
          // finishLoadMore runs on every outcome. After a successful emission it runs both in
          // onNext and here, so the view must tolerate repeated calls.
          @Override public void onCompleted() {
            mView.finishLoadMore();
          }

          @Override public void onError(Throwable e) {
            mView.finishLoadMore();
          }

          @Override public void onNext(CircleFriendsResponse response) {
            // A null emission skips display but still ends the load-more indicator.
            if (response != null) {
              mView.showLoadMore(response);
            }
            mView.finishLoadMore();
          }
        });
  }


  // 先读缓存，缓存为空时再请求网络
  public  void loadFirst(int last_moment_id, String order){
    Map map = new HashMap();
    if (last_moment_id != 0) {
      map.put("last_moment_id", String.valueOf(last_moment_id));
    }
    if (order != null) {
      // Whatever non-null order is passed, the value sent is "friend"; a null order leaves the
      // parameter out.
      map.put("order", "friend");
    }

    String key="circlefriends_friend_"+last_moment_id;

    // The cache read is subscribed on the io scheduler and its callbacks run on the main thread,
    // so the view calls below happen on the UI thread.
    cache.getListCache(key).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<CircleFriendsResponse>(){
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(CircleFriendsResponse response){
            // A hit needs a non-null response with a non-empty data list. A null response, missing
            // data or zero items all fall through to the network request, which uses the same map
            // and key.
            if(!(response!=null&&response.getData()!=null&&response.getData().size()>0)){
              BaseRequest.go(repository.loadCricleFriendsList(map,key),
                  new BaseNetListener<CircleFriendsResponse>() {
                    @Override public void onCompleted() {
                      mView.finishLoadMore();
                    }

                    @Override public void onError(Throwable e) {
                      mView.finishLoadMore();
                    }

                    @Override public void onNext(CircleFriendsResponse response) {
                      if (response != null) {
                        mView.showLoadMore(response);
                      }
                      mView.finishLoadMore();
                    }
                  });
            }else{
              // Cached data is shown directly; this path makes no network request and does not
              // call finishLoadMore.
              mView.showLoadMore(response);
            }
          }
        });
  }


  /**
   * Sends only moment_id; neither the response nor errors are passed to the view.
   */
  public void addLove(int moment_id) {
    Map<String, String> map = new HashMap<>();
    map.put("moment_id", String.valueOf(moment_id));
    BaseRequest.go(service.addLove(map), new BaseNetListener<CircleFriendsLoveResponse>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
      }

      @Override public void onNext(CircleFriendsLoveResponse response) {
      }
    });
  }

  public void deleteLove(int love_id) {
    Map<String, String> map = new HashMap<>();
    map.put("moment_id", String.valueOf(love_id));
    BaseRequest.go(service.deleteLove(map), new BaseNetListener<BaseBeanResponse>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
      }

      @Override
      public void onNext(BaseBeanResponse response) {

      }
    });
  }


  /**
   * Any emitted response, whatever its contents, makes the view reload; errors leave the view as
   * it is.
   */
  public void deleteCircleFirends(int moment_id) {
    Map<String, String> map = new HashMap<>();
    map.put("moment_id", String.valueOf(moment_id));
    BaseRequest.go(this.service.deleteCircleFriend(map),new BaseNetListener<BaseBeanResponse>(){
      @Override
      public void onNext(BaseBeanResponse response) {
        mView.refresh();
      }

      @Override public void onError(Throwable e) {
        Log.e("","");
      }

      @Override public void onCompleted() {

        Log.e("","");
      }
    });
  }
}
