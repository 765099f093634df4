/*
 * Loads one user's moment feed and handles likes, comments, deletions and shares for it, reporting
 * every outcome to the view held in mView. Each public method builds a string map of request
 * parameters and hands a service or repository call to BaseRequest.go with a listener whose
 * callbacks drive the view. Feed loading first tries the per-user list cache and falls back to the
 * network. refreshList writes the same per-user key that loadFirst reads. On a first page that has
 * items, an ad item from adDao is inserted at index 1. The constructor sets only the view; the
 * five @Inject fields must be filled afterwards before any method runs.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildReplyResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.TranslateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter whose methods each fire one asynchronous request; no method waits for another, so
 * callers decide the order.
 */
public class CircleFriendsPresenter_userhome {
    /**
     * Endpoint interface used for likes, comments, comment lists, deletes and shares.
     */
    @Inject
    CircleFriendsService service;
    /**
     * Feed loader; each list call also receives a cache key.
     */
    @Inject
    CircleFriendsRepository repository;
    /**
     * Source of the ad entries that are spliced into the first page of a feed.
     */
    @Inject
    AdDao adDao;
    /**
     * Read only by loadFirst, under the per-user key.
     */
    @Inject
    CircleFriendsListCache cache;
    /**
     * Target of every callback; it is set once in the constructor and never replaced.
     */
    CircleFriendsView_userhome mView;



    /**
     * Only the view comes in through the constructor, so the injected fields are still null while
     * it runs.
     */
    @Inject
    public CircleFriendsPresenter_userhome(CircleFriendsView_userhome view) {
        this.mView = view;
    }

    /**
     * Current user, compared with a moment's owner to decide whether to send a chat notification.
     */
    @Inject
    UserStorage userStorage;

    //第一次加载，先加载缓存，如果缓存没有再加载网络
    public void loadFirst(int last_moment_id,String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order", "user");
        map.put("keyword",user_id);
        // With 0 the cursor key is left out entirely, so the server gets no last_moment_id.
        if (last_moment_id != 0) {
            map.put("last_moment_id", String.valueOf(last_moment_id));
        }
        // A user_id of "42" gives "circlefriends_user_42".
        String cache_key = "circlefriends_user_" + user_id;
        // The cache read runs on the io scheduler and results come back on the main thread, so
        // onNext can touch the view directly.
        cache.getListCache(cache_key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CircleFriendsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CircleFriendsResponse response) {
                        //判断是否有缓存
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            // Ads are added only on the first page, never when paging with a
                            // cursor.
                            if (last_moment_id == 0) {
                                List<AdMomentEntity> adMomentList = adDao.getAdMomentEntityList();

                                if (adMomentList != null && adMomentList.size() > 0) {
                                    List<CircleFriendsBean> list = response.getData();
                                    if (list != null && list.size() > 0) {
                                        CircleFriendsBean adBean = new CircleFriendsBean();
                                        adBean.setItem_type("ad");
                                        adBean.setAd(adDao.getAdMomentEntityList());
                                        // Index 1 makes the ad the second row; with five cached
                                        // moments the list becomes six, with the ad after the
                                        // first moment.
                                        response.getData().add(1, adBean);
                                    }
                                }
                            }

                            // A cache hit is shown through the same view method as network
                            // results.
                            mView.showLoadMore(response);
                        } else {
                            // On a miss, the request is sent with the same map and the per-user
                            // cache key.
                            BaseRequest.go(repository.loadCricleFriendsList(map, cache_key), new BaseNetListener<CircleFriendsResponse>() {
                                @Override
                                public void onError(Throwable e) {
                                    // The load-more indicator is stopped on failure as well as on
                                    // success.
                                    mView.finishLoadMore();
                                }

                                @Override
                                public void onCompleted() {
                                    mView.finishLoadMore();
                                }

                                @Override
                                public void onNext(CircleFriendsResponse circleFriendsResponse) {
                                    // A null response shows nothing but still stops the indicator
                                    // below.
                                    if (circleFriendsResponse != null) {
                                        if (last_moment_id == 0) {
                                            List<AdMomentEntity> adMomentList = adDao.getAdMomentEntityList();

                                            if (adMomentList != null && adMomentList.size() > 0) {
                                                List<CircleFriendsBean> list = circleFriendsResponse.getData();
                                                if (list != null && list.size() > 0) {
                                                    CircleFriendsBean adBean = new CircleFriendsBean();
                                                    adBean.setItem_type("ad");
                                                    adBean.setAd(adDao.getAdMomentEntityList());
                                                    circleFriendsResponse.getData().add(1, adBean);
                                                }
                                            }
                                        }

                                        mView.showLoadMore(circleFriendsResponse);
                                    }

                                    mView.finishLoadMore();
                                }

                            });

                        }
                    }
                });
    }

    //加载更多
    public void loadMoreList(int last_moment_id,String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order", "user");
        map.put("keyword",user_id);
        if (last_moment_id != 0) {
            map.put("last_moment_id", String.valueOf(last_moment_id));
        }
        // This key is built from the cursor, not the user: last_moment_id 300 gives
        // "circlefriends_user_300", which differs from the per-user key loadFirst reads.
        String cache_key = "circlefriends_user_" + last_moment_id;
        BaseRequest.go(repository.loadCricleFriendsList(map, cache_key), new BaseNetListener<CircleFriendsResponse>() {
            @Override
            public void onError(Throwable e) {
                mView.finishLoadMore();
            }

            @Override
            public void onCompleted() {
                mView.finishLoadMore();
            }

            @Override
            public void onNext(CircleFriendsResponse circleFriendsResponse) {
                if (circleFriendsResponse != null) {
                    // The ad is spliced in only when this call fetched the first page.
                    if (last_moment_id == 0) {
                        List<AdMomentEntity> adMomentList = adDao.getAdMomentEntityList();
                        if (adMomentList != null && adMomentList.size() > 0) {
                            List<CircleFriendsBean> list = circleFriendsResponse.getData();
                            if (list != null && list.size() > 0) {
                                CircleFriendsBean adBean = new CircleFriendsBean();
                                adBean.setItem_type("ad");
                                adBean.setAd(adDao.getAdMomentEntityList());
                                circleFriendsResponse.getData().add(1, adBean);
                            }
                        }
                    }

                    mView.showLoadMore(circleFriendsResponse);
                }

                mView.finishLoadMore();
            }

        });
    }


    //下拉刷新
    public void refreshList(String user_id) {
        Map<String, String> mapsss = new HashMap<String, String>();
        mapsss.put("order", "user");
        mapsss.put("keyword", user_id);
        // Refresh writes the same per-user key that loadFirst reads, e.g. "circlefriends_user_42".
        String cache_key = "circlefriends_user_" + user_id;
        BaseRequest.go(repository.refreshCricleFriendsList(mapsss,cache_key), new BaseNetListener<CircleFriendsResponse>() {
            @Override
            public void onError(Throwable e) {
                mView.finishRefresh();
            }

            // The refresh indicator is stopped in onNext and onError, so nothing is needed here.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CircleFriendsResponse circleFriendsResponse) {
                List<AdMomentEntity> adMomentList = adDao.getAdMomentEntityList();

                //有广告且列表不为空时，在第二条位置插入广告
                if (adMomentList != null && adMomentList.size() > 0) {
                    List<CircleFriendsBean> list = circleFriendsResponse.getData();
                    if (list != null && list.size() > 0) {
                        CircleFriendsBean adBean = new CircleFriendsBean();
                        adBean.setItem_type("ad");
                        adBean.setAd(adDao.getAdMomentEntityList());
                        circleFriendsResponse.getData().add(1, adBean);
                    }
                }

                // Results go to showRefreshList rather than showLoadMore, letting the view treat a
                // refresh apart from paging.
                mView.showRefreshList(circleFriendsResponse);
                mView.finishRefresh();
            }
        });

    }

    //点赞
    public void addLove(int id, final UserModel moment_user, final CircleFriendsBean changeCircleFriendsBean, final int position) {
        mView.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("target_id", String.valueOf(id));
        map.put("target_type", "moment");

        BaseRequest.go(service.addLove(map), new BaseNetListener<CircleFriendsLoveResponse>() {
            @Override
            public void onCompleted() {
                mView.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                mView.dimissProgress();
                mView.showMsg(e.getMessage());
            }

            @Override
            public void onNext(CircleFriendsLoveResponse circleFriendsLoveResponse) {
                // Only code 200 counts as success; any other code shows the server's message.
                if (circleFriendsLoveResponse.getCode() == 200) {
                    mView.addloveSuccess(changeCircleFriendsBean, position);

                    // No notification is sent when no user is stored or when the liker is the
                    // owner.
                    if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != moment_user.getUser_id()) {
                        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(moment_user, "moment"));
                    }

                } else {
                    mView.showMsg(circleFriendsLoveResponse.getMessage());
                }

                // Progress is dismissed in onNext, onCompleted and onError, so every ending closes
                // it.
                mView.dimissProgress();
            }

        });


    }

    //取消点赞
    public void deleteLove(int id, final CircleFriendsBean changeCircleFriendsBean, final int postion) {
        mView.showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("target_id", String.valueOf(id));
        map.put("target_type", "moment");
        BaseRequest.go(service.deleteLove(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {
                mView.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                mView.showMsg(e.getMessage());
                mView.dimissProgress();
            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                if (baseBeanResponse.getCode() == 200) {
                    mView.deleteLoveSuccess(changeCircleFriendsBean, postion);
                } else {
                    mView.showMsg(baseBeanResponse.getMessage());
                }

                mView.dimissProgress();
            }

        });
    }

    /**
     * Asks the view to reload after any response, whatever its code; failures only log.
     */
    public void deleteCircleFirends(int moment_id) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));
        BaseRequest.go(service.deleteCircleFriend(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {
                Log.e("", "");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("", "");
            }

            @Override
            public void onNext(BaseBeanResponse response) {
                mView.refresh();

            }

        });
    }

    /**
     * Packs the comment into a BBSBean serialized to JSON under "bbs_content"; in reply mode the
     * bean also carries the quoted text and name.
     */
    public void addBBS(final int moment_id, String reply_bbscontent, final String replyed_content, final String replyed_userName, long replyer_id, final boolean isReply, final UserModel momentUser) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("target_id", String.valueOf(moment_id));
        requestMap.put("target_type", "moment");
        Gson gson = new Gson();
        BBSBean bbsBean = new BBSBean();
        if (isReply) {
            bbsBean.setReplyedcontent(replyed_content);
            bbsBean.setBbscontent(reply_bbscontent);
            bbsBean.setReplyedname(replyed_userName);
        } else {
            bbsBean.setBbscontent(reply_bbscontent);
        }
        // Every comment posted from here is sent with type "1".
        bbsBean.setBbstype("1");
        String bbscontent = gson.toJson(bbsBean);
        requestMap.put("bbs_content", String.valueOf(bbscontent));
        // A replyer_id of 0 means no user is being replied to, so the key is omitted.
        if (replyer_id != 0) {
            requestMap.put("replyer_id", String.valueOf(replyer_id));
        }
        BaseRequest.go(service.addMomentBBS(requestMap), new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
            }

            @Override
            public void onNext(CircleFriendsDiscussChildReplyResponse circleFriendsDiscussResponse) {
                // The returned child reply is converted into a reply model, and its user id is
                // then set from the stored user.
                MomentCommentReplyChildModel momentCommentReplyModels = circleFriendsDiscussResponse.getMomentCommentReplyModels();
                MomentCommentReplyModel newMomntCommentmodel = TranslateUtils.translateChildReplyToReply(momentCommentReplyModels);
                newMomntCommentmodel.setUser_id(userStorage.getUser().getUser_id());
                // Replies give the view both models; a top-level comment gives only the converted
                // one.
                if(isReply){
                    mView.showAddReplySuccess(momentCommentReplyModels,newMomntCommentmodel);
                }else{

                    mView.showAddSuccess(newMomntCommentmodel);
                }

                // The owner is notified only when the stored user is someone else.
                if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != momentUser.getUser_id()) {
                    ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(momentUser, "moment"));
                }

                mView.hideKeyboard();

            }
        });
    }

    /**
     * A non-empty last_bbs_id is sent under the "order" key; refreshLayout is stopped after
     * success or failure.
     */
    public void getList(int moment_id, String last_bbs_id, final RefreshLayout refreshLayout) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("target_id", String.valueOf(moment_id));
        requestMap.put("target_type", "moment");
        if (!TextUtils.isEmpty(last_bbs_id)) {
            requestMap.put("order", last_bbs_id);
        }
        BaseRequest.go(service.getMomentBBSList(requestMap), new BaseNetListener<CircleFriendsDiscussResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError(e.getMessage());
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(CircleFriendsDiscussResponse circleFriendsDiscussResponse) {
                List<MomentCommentReplyModel> momentCommentReplyModels = circleFriendsDiscussResponse.getMomentCommentReplyModels();
                mView.showList(momentCommentReplyModels);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The cursor is always sent as "last_bbs_id", e.g. 57 becomes "57"; the load-more indicator is
     * stopped in onCompleted and onError.
     */
    public void handleLoadMoreCommentList(int moment_id, final SmartRefreshLayout mSmartRefresh, int lastCommenId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("target_id", String.valueOf(moment_id));
        requestMap.put("target_type", "moment");
        requestMap.put("last_bbs_id", "" + lastCommenId);

        BaseRequest.go(service.getMomentBBSList(requestMap), new BaseNetListener<CircleFriendsDiscussResponse>() {
            @Override
            public void onCompleted() {
                mSmartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
                mSmartRefresh.finishLoadmore();
            }

            @Override
            public void onNext(CircleFriendsDiscussResponse response) {
                // The whole response goes to the view, which appends it to the comment list.
                mView.showLoadMoreList(response);
                mView.hideKeyboard();
            }
        });
    }

    /**
     * Reports success to the view on any response, without checking its code.
     */
    public void deleteBBS(int deleteBBSId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("bbs_id", String.valueOf(deleteBBSId));
        BaseRequest.go(service.deleteBBS(requestMap), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
            }

            @Override
            public void onNext(BaseBeanResponse response) {
                mView.showDeleteSuccess();
            }
        });

    }

    /**
     * Reports a finished share to the server; every outcome is ignored.
     */
    public void shareSuccess(final int moment_id) {
        Map<String, String> map = new HashMap<>();
        map.put("moment_id", String.valueOf(moment_id));
        BaseRequest.go(service.share(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {

            }
        });
    }
}
