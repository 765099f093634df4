/*
 * Drives the moments feed and a single moment's comment thread for one view. Each public method
 * builds a string parameter map, runs a request from the injected repository, service or list
 * cache, and reports the outcome back through mView. Feed loads with no last moment id insert one
 * ad row at index 1 when the ad store has entries and the page is non-empty. loadFirst reads the
 * local cache under the same "circlefriends_near_<id>" key and goes to the network only when that
 * cache yields no rows. All fields except mView are filled by field injection after construction,
 * so no method can run before injection completes.
 */
package com.garrivik.nine.biz.circle_friends_2.presenter;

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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.util.TranslateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleFriendsPresenter {
    /**
     * Supplies the feed list requests for refreshList, loadMoreList and the network fallback in
     * loadFirst, and receives the cache key as its second argument.
     */
    @Inject
    CircleFriendsRepository repository;
    /**
     * Serves likes, moment deletion and every comment request below.
     */
    @Inject
    CircleFriendsService service;
    /**
     * Read only by loadFirst, under the same key format as the feed requests.
     */
    @Inject
    CircleFriendsListCache cache;

    /**
     * Source of the ad entries placed into first-page feed results.
     */
    @Inject
    AdDao adDao;

    /**
     * Read in addBBS to stamp the current user's id on a newly posted comment.
     */
    @Inject
    UserStorage userStorage;

    /**
     * The only outlet for results: set once by the constructor and used from every callback.
     */
    CircleFriendsView_1 mView;

    /**
     * The view arrives through the constructor, while the other dependencies are field-injected
     * afterwards, so they stay null until injection runs.
     */
    @Inject
    public CircleFriendsPresenter(CircleFriendsView_1 view) {
        mView = view;
    }

    /**
     * Always asks for the first page, so its cache key ends in 0 and matches loadMoreList(0) and
     * loadFirst(0).
     */
    public void refreshList() {
        Map<String, String> map = new HashMap<>();
        // Every feed call here requests the "near" order.
        map.put("order", "near");
        // finishRefresh is called from onNext and onError, because onCompleted is left empty.
        BaseRequest.go(repository.refreshCricleFriendsList(map, "circlefriends_near_" + 0), new BaseNetListener<CircleFriendsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CircleFriendsResponse object) {
                // An ad row is added only when both the ad store and the page have rows. A single
                // item of type "ad" carrying the ad list goes in at index 1. Example: page [A, B,
                // C] becomes [A, ad, B, C], and a one-item page [A] becomes [A, ad], since add(1)
                // on a list of size 1 appends.
                List<AdMomentEntity> list = adDao.getAdMomentEntityList();
                if (list != null && list.size() > 0) {
                    List<CircleFriendsBean> circleFriendsBeanList = object.getData();
                    if (circleFriendsBeanList != null && circleFriendsBeanList.size() > 0) {
                        CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                        circleFriendsBean.setItem_type("ad");
                        circleFriendsBean.setAd(adDao.getAdMomentEntityList());
                        object.getData().add(1, circleFriendsBean);
                    }
                }
                // showRefreshList receives the response with the ad row already in its data list.
                mView.showRefreshList(object);
                mView.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mView.finishRefresh();
            }

        });
    }

    /**
     * A last_moment_id of 0 means the first page: no cursor is sent and the ad row may be
     * inserted. Any other value is sent as the cursor, and that page is shown unchanged.
     */
    public void loadMoreList(final int last_moment_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order", "near");
        if (last_moment_id != 0) {
            map.put("last_moment_id", String.valueOf(last_moment_id));
        }
        // The cache key embeds the cursor; for example, id 57 gives "circlefriends_near_57".
        BaseRequest.go(repository.loadCricleFriendsList(map, "circlefriends_near_" + last_moment_id), new BaseNetListener<CircleFriendsResponse>() {
            @Override
            public void onCompleted() {
                // On a successful load, finishLoadMore can run from both onNext and onCompleted,
                // so the view must accept repeat calls.
                mView.finishLoadMore();
            }

            @Override
            public void onNext(CircleFriendsResponse object) {
                // A null response skips display but still ends the load-more state.
                if (object != null) {
                    if (last_moment_id == 0) {
                        List<AdMomentEntity> list = adDao.getAdMomentEntityList();
                        if (list != null && list.size() > 0) {
                            List<CircleFriendsBean> circleFriendsBeanList = object.getData();
                            if (circleFriendsBeanList != null && circleFriendsBeanList.size() > 0) {
                                CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                                circleFriendsBean.setItem_type("ad");
                                circleFriendsBean.setAd(adDao.getAdMomentEntityList());
                                object.getData().add(1, circleFriendsBean);
                            }
                        }
                    }
                    mView.showLoadMore(object);
                }
                mView.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                mView.finishLoadMore();
            }

        });
    }


    /**
     * Cache-first form of loadMoreList: it builds the same map and key, reads the cache, and makes
     * the network call only when the cache result is empty.
     */
    public void loadFirst(final int last_moment_id) {

        final Map<String, String> map = new HashMap<>();
        map.put("order", "near");
        if (last_moment_id != 0) {
            map.put("last_moment_id", String.valueOf(last_moment_id));
        }
        // Declared final so the cache read and the network fallback both use the identical key.
        final String keyCache = "circlefriends_near_" + last_moment_id;

        // The cache is read on the IO scheduler and delivered on the main thread, so the view
        // calls in onNext run on the UI thread.
        cache.getListCache(keyCache).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<CircleFriendsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A cache error ends here: neither the view nor the network fallback is called
                    // in that case.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CircleFriendsResponse response) {
                        // A cache hit needs a non-null response with at least one row, and
                        // anything else counts as a miss. On a hit only showLoadMore is called,
                        // without finishLoadMore.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            if (last_moment_id == 0) {
                                List<AdMomentEntity> list = adDao.getAdMomentEntityList();
                                if (list != null && list.size() > 0) {
                                    List<CircleFriendsBean> circleFriendsBeanList = response.getData();
                                    if (circleFriendsBeanList != null && circleFriendsBeanList.size() > 0) {
                                        CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                                        circleFriendsBean.setItem_type("ad");
                                        circleFriendsBean.setAd(adDao.getAdMomentEntityList());
                                        response.getData().add(1, circleFriendsBean);
                                    }
                                }
                            }
                            mView.showLoadMore(response);
                        } else {
                            // On a cache miss, this makes the same request with the same callbacks
                            // as loadMoreList, reusing the captured map and key.
                            BaseRequest.go(repository.loadCricleFriendsList(map, keyCache), new BaseNetListener<CircleFriendsResponse>() {
                                @Override
                                public void onCompleted() {
                                    mView.finishLoadMore();
                                }

                                @Override
                                public void onNext(CircleFriendsResponse object) {
                                    if (object != null) {
                                        if (last_moment_id == 0) {
                                            List<AdMomentEntity> list = adDao.getAdMomentEntityList();
                                            if (list != null && list.size() > 0) {
                                                List<CircleFriendsBean> circleFriendsBeanList = object.getData();
                                                if (circleFriendsBeanList != null && circleFriendsBeanList.size() > 0) {
                                                    CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                                                    circleFriendsBean.setItem_type("ad");
                                                    circleFriendsBean.setAd(adDao.getAdMomentEntityList());
                                                    object.getData().add(1, circleFriendsBean);
                                                }
                                            }
                                        }
                                        mView.showLoadMore(object);
                                    }
                                    mView.finishLoadMore();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mView.finishLoadMore();
                                }

                            });
                        }
                    }
                });
    }

    /**
     * Likes a moment, with the target typed as "moment". Every callback is empty, so the view is
     * not updated from the response.
     */
    public void addLove(int momentId) {
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(momentId));
        map.put("target_type","moment");
        BaseRequest.go(service.addLove(map), new BaseNetListener<CircleFriendsLoveResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CircleFriendsLoveResponse object) {

            }
        });
    }

    /**
     * Removes a like, using the same parameters as addLove; its callbacks are empty too.
     */
    public void deleteLove(int momentId) {
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(momentId));
        map.put("target_type","moment");
        BaseRequest.go(service.deleteLove(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBeanResponse object) {

            }
        });
    }

    /**
     * Deletes a moment by moment_id and asks the view to refresh only on success; errors do not
     * reach the view.
     */
    public void deleteCircleFirends(int momentId) {
        Map<String,String> map = new HashMap<>();
        map.put("moment_id",String.valueOf(momentId));
        BaseRequest.go(service.deleteCircleFriend(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {
                Log.e("","");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("","");
            }

            @Override
            public void onNext(BaseBeanResponse object) {
                mView.refresh();
            }
        });
    }

    //--------------------------------帖子详情------------------------------------------------------


    /**
     * 回帖子
     * @param id
     * @param content
     */
    public void addBBS(int id,String content,String replyedContent,
                       String replyname,long replyerid,boolean isReply) {
        // Builds the comment body as JSON: the content always, plus the replied-to text and name
        // when isReply, with bbstype set to "1" in both cases.
        Map<String, String> params = new HashMap<>();
        params.put("target_id", String.valueOf(id));
        params.put("target_type", "moment");
        Gson gson = new Gson();
        BBSBean bbsBean = new BBSBean();
        if (isReply) {
            bbsBean.setReplyedcontent(replyedContent);
            bbsBean.setBbscontent(content);
            bbsBean.setReplyedname(replyname);
        } else {
            bbsBean.setBbscontent(content);
        }
        bbsBean.setBbstype("1");
        // The serialized bean is sent whole as the bbs_content parameter.
        String bbscontent = gson.toJson(bbsBean);
        params.put("bbs_content", String.valueOf(bbscontent));
        // A replyerid of 0 means no addressee, so the parameter is left out.
        if (replyerid != 0){
            params.put("replyer_id", String.valueOf(replyerid));
        }
        BaseRequest.go(service.addMomentBBS(params), new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                // e.getMessage() can be null when the exception carries no message, and showError
                // receives it as is.
                mView.showError(message);
            }

            @Override
            public void onNext(CircleFriendsDiscussChildReplyResponse circleFriendsDiscussChildReplyResponse) {
                // The returned child reply is converted to a top-level reply model and given the
                // current user's id before display. isReply chooses between the nested-reply and
                // top-level success callbacks.
                MomentCommentReplyChildModel childModel  = circleFriendsDiscussChildReplyResponse.getMomentCommentReplyModels();
                MomentCommentReplyModel model = TranslateUtils.translateChildReplyToReply(childModel);
                model.setUser_id(userStorage.getUser().getUser_id());
                if (isReply){
                    mView.showAddReplySuccess(childModel,model);
                }else {
                    mView.showAddSuccess(model);
                }
                // The keyboard is hidden only after success; on error it stays open.
                mView.hideKeyboard();
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param id
     * @param order
     */
    public void getList(int id,String order,RefreshLayout refreshLayout) {
        Map<String, String> params = new HashMap<>();
        params.put("target_id", String.valueOf(id));
        params.put("target_type", "moment");
        // TextUtils.isEmpty treats null and "" alike, so either one leaves order unset.
        if(!TextUtils.isEmpty(order)){
            params.put("order",order);
        }
        // Both success and failure end the refresh on the passed layout; onCompleted does nothing.
        BaseRequest.go(service.getMomentBBSList(params), new BaseNetListener<CircleFriendsDiscussResponse>() {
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
                List<MomentCommentReplyModel> bbses = circleFriendsDiscussResponse.getMomentCommentReplyModels();
                mView.showList(bbses);
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Unlike getList, this sends no order and always sends last_bbs_id, so a lastBbsId of 0 goes
     * out as "0".
     */
    public void handleLoadMoreCommentList(int id, SmartRefreshLayout mSmartRefresh,int lastBbsId){
        Map<String, String> params = new HashMap<>();
        params.put("target_id", String.valueOf(id));
        params.put("target_type", "moment");
        params.put("last_bbs_id", lastBbsId + "");
        BaseRequest.go(service.getMomentBBSList(params), new BaseNetListener<CircleFriendsDiscussResponse>() {
            @Override
            public void onCompleted() {
                // The load-more state is ended in onCompleted and onError rather than in onNext.
                mSmartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                mView.showError(message);
                mSmartRefresh.finishLoadmore();
            }

            @Override
            public void onNext(CircleFriendsDiscussResponse circleFriendsDiscussResponse) {
                // The whole response goes to the view, not just the model list as in getList.
                mView.showLoadMoreList(circleFriendsDiscussResponse);
                mView.hideKeyboard();
            }
        });
    }

    /**
     * 删帖子
     * @param id
     */
    public void deleteBBS(int id) {
        // Deletes one comment by bbs_id. The view is told on success and receives the error
        // message on failure.
        Map<String, String> params = new HashMap<>();
        params.put("bbs_id", String.valueOf(id));
        BaseRequest.go(service.deleteBBS(params), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                mView.showError(message);
            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                mView.showDeleteSuccess();
            }
        });

    }


}
