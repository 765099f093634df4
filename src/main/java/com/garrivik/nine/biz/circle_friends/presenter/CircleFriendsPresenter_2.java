/*
 * Presenter for a friends' moment feed and its comment threads: each method puts request
 * parameters in a map, passes the service or repository observable to BaseRequest.go with a
 * listener, and sends the outcome to the view held in mView. Feed pages use the cache key
 * "circlefriends_friend_" plus the last moment id. When stored ad entries exist, a synthetic "ad"
 * item is spliced into the first page. loadFirst reads that cache before going to the network.
 * Likes and new comments also send a chat command message to the moment's owner, unless the owner
 * is the current user. Apart from the view, every collaborator is field-injected after
 * construction.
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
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

public class CircleFriendsPresenter_2 {
    /**
     * Used for likes, comments, deletes and share; feed pages instead go through the repository,
     * which also takes the cache key.
     */
    @Inject
    CircleFriendsService service;
    @Inject
    CircleFriendsRepository repository;
    /**
     * The only field set by the constructor; every callback reports through it.
     */
    CircleFriendsView_2 mView;
    @Inject
    AdDao adDao;
    /**
     * Read only by loadFirst, under the same key format the feed requests use.
     */
    @Inject
    CircleFriendsListCache  cache;
    @Inject
    UserStorage userStorage;

    /**
     * Only the view arrives here; service, repository, adDao, cache and userStorage stay null
     * until the members injector has run, so no request method can be called on a freshly
     * constructed instance.
     */
    @Inject
    public CircleFriendsPresenter_2(CircleFriendsView_2 view) {
        mView = view;
    }

    /**
     * Always fetches the first page: no last_moment_id is sent, and the key ends in 0, the same
     * key loadMoreList(0) and loadFirst(0) use.
     */
    public void refreshList(){
        Map<String,String> map = new HashMap<>();
        map.put("order","friend");
        String key = "circlefriends_friend_0";
        BaseRequest.go(repository.refreshCricleFriendsList(map,key),new BaseNetListener<CircleFriendsResponse>(){
            @Override
            public void onNext(CircleFriendsResponse circleFriendsResponse) {
                // The ad item is added only when the ad table is non-empty and the page has at
                // least one moment. Example: 10 moments become 11 items, with the ad second.
                List<AdMomentEntity> list = adDao.getAdMomentEntityList();
                if (list != null && list.size()>0) {
                    List<CircleFriendsBean> circleFriendsBeans = circleFriendsResponse.getData();
                    if (circleFriendsBeans != null && circleFriendsBeans.size() > 0) {
                        CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                        circleFriendsBean.setItem_type("ad");
                        circleFriendsBean.setAd(adDao.getAdMomentEntityList());
                        // Index 1 keeps a real moment at position 0; the size check above makes
                        // the index valid. getData() must return a modifiable list.
                        circleFriendsResponse.getData().add(1,circleFriendsBean);
                    }
                }
                // The view gets the list before the refresh indicator is stopped.
                mView.showRefreshList(circleFriendsResponse);
                mView.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {

                // On failure only the indicator is stopped; no message is shown and the current
                // list is kept.
                mView.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * last_id 0 means the first page: no last_moment_id parameter, key "circlefriends_friend_0",
     * and ad insertion. Example: last_id 57 sends last_moment_id "57", uses key
     * "circlefriends_friend_57", and adds no ad.
     */
    public void loadMoreList(int last_id){
        Map<String,String> map = new HashMap<>();
        map.put("order","friend");
        if (last_id != 0)
        map.put("last_moment_id", String.valueOf(last_id));
        String key = "circlefriends_friend_"+last_id;

        BaseRequest.go(repository.loadCricleFriendsList(map,key),new BaseNetListener<CircleFriendsResponse>(){
            @Override
            public void onNext(CircleFriendsResponse circleFriendsResponse) {
                // A null response skips showLoadMore, but finishLoadMore below still runs.
                if (circleFriendsResponse != null) {
                    if (last_id == 0) {
                        List<AdMomentEntity> list = adDao.getAdMomentEntityList();
                        if (list != null && list.size()>0) {
                            List<CircleFriendsBean> circleFriendsBeans = circleFriendsResponse.getData();
                            if (circleFriendsBeans != null && circleFriendsBeans.size() > 0) {
                                CircleFriendsBean circleFriendsBean = new CircleFriendsBean();
                                circleFriendsBean.setItem_type("ad");
                                circleFriendsBean.setAd(adDao.getAdMomentEntityList());
                                circleFriendsResponse.getData().add(1,circleFriendsBean);
                            }
                        }
                    }
                    mView.showLoadMore(circleFriendsResponse);
                }
                // finishLoadMore is also called from onCompleted, so after one successful page the
                // view can receive it twice and must tolerate repeats.
                mView.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {

                mView.finishLoadMore();
            }

            @Override
            public void onCompleted() {

                mView.finishLoadMore();
            }
        });
    }

    /**
     * Tries the cached page for the key first. A non-empty cached response is shown with no
     * network request; otherwise the same parameters go to the repository. This path never inserts
     * the ad item, and the cache branch never calls finishLoadMore.
     */
    public void loadFirst(int id) {
        final Map<String, String> map = new HashMap<>();
        map.put("order", "friend");
        if (id != 0)
            map.put("last_moment_id", String.valueOf(id));
        final String key = "circlefriends_friend_" + id;

        // The cache read runs on an io thread, and results are delivered on the Android main
        // thread, where the view may be touched.
        cache.getListCache(key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CircleFriendsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed cache read is ignored, so in that case no network fallback happens.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CircleFriendsResponse circleFriendsResponse) {
                        // A response with null or empty data counts as a miss. Example: a cached
                        // page of zero items triggers the network request.
                        if (circleFriendsResponse != null && circleFriendsResponse.getData() != null && circleFriendsResponse.getData().size()>0) {
                            mView.showLoadMore(circleFriendsResponse);
                        }else{
                            // The map and key are final so this inner listener can capture them.
                            BaseRequest.go(repository.loadCricleFriendsList(map, key), new BaseNetListener<CircleFriendsResponse>() {
                                @Override
                                public void onNext(CircleFriendsResponse circleFriendsResponse) {
                                    if (circleFriendsResponse != null) {
                                        mView.showLoadMore(circleFriendsResponse);
                                    }
                                    mView.finishLoadMore();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mView.finishLoadMore();
                                }

                                @Override
                                public void onCompleted() {
                                    mView.finishLoadMore();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Likes a moment. A code of 200 counts as success. Any other code shows the server message,
     * and an error shows the exception message. The progress dialog is dismissed from onNext,
     * onError and onCompleted, so it can be dismissed twice.
     */
    public void addLove(int id, final UserModel moment_user , final CircleFriendsBean changeCircleFriendsBean,final int position){
        mView.showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(id));
        map.put("target_type","moment");
        BaseRequest.go(service.addLove(map),new BaseNetListener<CircleFriendsLoveResponse>(){
            @Override
            public void onNext(CircleFriendsLoveResponse response) {
                // response is dereferenced directly and must not be null.
                if (response.getCode() == 200 ){
                    //成功
                    mView.addloveSuccess(changeCircleFriendsBean,position);
                    // Notifies the owner only when someone is logged in and the moment belongs to
                    // another user.
                    if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != moment_user.getUser_id()) {
                        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(moment_user, "moment"));
                    }
                }
                else {
                    //失败
                    mView.showMsg(response.getMessage());
                }
                mView.dimissProgress();

            }

            @Override
            public void onError(Throwable e) {
                mView.dimissProgress();
                mView.showMsg(e.getMessage());
            }

            @Override
            public void onCompleted() {
                mView.dimissProgress();
            }
        });
    }

    /**
     * Mirror of addLove for removing a like, with the same 200 check and progress handling but no
     * owner notification.
     */
    public void deleteLove(int id,final CircleFriendsBean changeCircleFriendsBean,final int position){
        mView.showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(id));
        map.put("target_type","moment");
        BaseRequest.go(service.deleteLove(map),new BaseNetListener<BaseBeanResponse>(){
            @Override
            public void onNext(BaseBeanResponse response) {
                if (response.getCode() == 200){
                    //成功
                    mView.deleteLoveSuccess(changeCircleFriendsBean,position);
                }
                else {
                    //失败
                    mView.showMsg(response.getMessage());
                }
                mView.dimissProgress();
            }

            @Override
            public void onError(Throwable e) {
                mView.showMsg(e.getMessage());
                mView.dimissProgress();
            }

            @Override
            public void onCompleted() {
                mView.dimissProgress();
            }
        });
    }

    /**
     * Deletes a moment. Any delivered response, whatever its code, makes the view refresh. Errors
     * and completion only write empty log entries.
     */
    public void deleteCircleFirends(int moment_id){
        Map<String,String> map = new HashMap<>();
        map.put("moment_id",String.valueOf(moment_id));
        BaseRequest.go(service.deleteCircleFriend(map),new BaseNetListener<BaseBeanResponse>(){
            @Override
            public void onNext(BaseBeanResponse o) {
                mView.refresh();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("","");
            }

            @Override
            public void onCompleted() {
                Log.e("","");
            }
        });
    }

    /**
     * Posts a comment on a moment. The text is wrapped in a BBSBean, serialized to JSON with Gson
     * and sent as bbs_content with bbstype "1". When isMoment is true, the bean also carries the
     * replied-to content and name, and success goes to showAddReplySuccess; otherwise to
     * showAddSuccess.
     */
    public void addBBS(int moment_id, String content,String replyed_content,String replyed_user_name,long replyedId,boolean isMoment,UserModel momentUserModel){
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(moment_id));
        map.put("target_type","moment");
        Gson gson = new Gson();
        BBSBean bbsBean = new BBSBean();
        if (isMoment) {
            bbsBean.setReplyedcontent(replyed_content);
            bbsBean.setBbscontent(content);
            bbsBean.setReplyedname(replyed_user_name);
        }else{
            bbsBean.setBbscontent(content);
        }
        bbsBean.setBbstype("1");
        map.put("bbs_content",String.valueOf(gson.toJson(bbsBean)));
        // A replyedId of 0 means no replyer_id parameter is sent.
        if(replyedId != 0L)
            map.put("replyer_id",String.valueOf(replyedId));

        BaseRequest.go(service.addMomentBBS(map),new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {
            @Override
            public void onNext(CircleFriendsDiscussChildReplyResponse response) {
                // The server returns a child reply model. It is converted to a top-level reply
                // model, which is stamped with the current user's id.
                MomentCommentReplyChildModel model = response.getMomentCommentReplyModels();
                MomentCommentReplyModel translateChildReplyToReply = TranslateUtils.translateChildReplyToReply(model);
                // Requires a logged-in user; the null check further down guards only the
                // notification.
                translateChildReplyToReply.setUser_id(userStorage.getUser().getUser_id());
                if (isMoment) {
                    mView.showAddReplySuccess(model,translateChildReplyToReply);
                }else {
                    mView.showAddSuccess(translateChildReplyToReply);
                }

                if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != momentUserModel.getUser_id()) {
                    ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(momentUserModel, "moment"));
                }
                // The keyboard is hidden only after success; on error it stays open.
                mView.hideKeyboard();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Loads a moment's comment list. A non-empty lastId is sent as the "order" parameter. The
     * caller's refresh layout is stopped after success and after error.
     */
    public void getList(int id, String lastId, final RefreshLayout finishRefresh){
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(id));
        map.put("target_type","moment");
        if (!TextUtils.isEmpty(lastId)) {
            map.put("order", lastId);
        }
        BaseRequest.go(service.getMomentBBSList(map),new BaseNetListener<CircleFriendsDiscussResponse>(){

            @Override
            public void onNext(CircleFriendsDiscussResponse circleFriendsDiscussResponse) {
                // The whole list is passed on as returned, with no ad insertion or filtering.
                List<MomentCommentReplyModel> model = circleFriendsDiscussResponse.getMomentCommentReplyModels();
                mView.showList(model);
                finishRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mView.showError(e.getMessage());
                finishRefresh.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 加载更多更多
     * @param moment_id
     * @param smartRefresh
     * @param last_id
     */
    public void handleLoadMoreCommentList(int moment_id,final SmartRefreshLayout smartRefresh,int last_id){
        // last_bbs_id is always sent, including "0" when last_id is 0, unlike the feed methods,
        // which omit a 0 id.
        Map<String,String> map = new HashMap<>();
        map.put("target_id",String.valueOf(moment_id));
        map.put("target_type","moment");
        map.put("last_bbs_id",""+last_id);
        BaseRequest.go(service.getMomentBBSList(map),new BaseNetListener<CircleFriendsDiscussResponse>(){

            @Override
            public void onNext(CircleFriendsDiscussResponse circleFriendsDiscussResponse) {
                // The view gets the whole response. The load-more indicator is stopped only in
                // onError and onCompleted.
                mView.showLoadMoreList(circleFriendsDiscussResponse);
                mView.hideKeyboard();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onCompleted() {
                smartRefresh.finishLoadmore();
            }
        });
    }

    /**
     * 删除回复
     * @param bbs_id
     */
    public void deleteBBS(int bbs_id){
        // Any delivered response, whatever its code, is reported to the view as a successful
        // delete.
        Map<String,String> map = new HashMap<>();
        map.put("bbs_id",String.valueOf(bbs_id));
        BaseRequest.go(service.deleteBBS(map),new BaseNetListener<BaseBeanResponse>(){

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                mView.showDeleteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                mView.showError(msg);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 分享成功，记录分享
     * @param id
     */
    public void shareSuccess(int id){
        // Records a share after the fact. The result and any error are ignored, and nothing
        // reaches the view.
        Map<String,String> map = new HashMap<>();
        map.put("moment_id",String.valueOf(id));
        BaseRequest.go(service.share(map),new BaseNetListener<BaseBeanResponse>(){
            @Override
            public void onNext(BaseBeanResponse o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
