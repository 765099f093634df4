/*
 * Loads a nearby-sorted feed of moments and the comments on a moment, and sends each outcome to
 * the view held in mView. Feed loads go through the repository with a cache key built from the
 * last moment id, and the first page gets an ad row when the ad store has entries. loadFirst reads
 * the cache before it asks the network. Likes, comments, deletions and shares call the service
 * directly and report success or the server message to the view. The service, repository, ad
 * store, cache and user storage fields are set after construction, so every method needs injection
 * done first.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.App;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleFriendsPresenter_1 {
	
	/**
	 * The injected fields stay null until the members injector runs after the constructor, so the
	 * constructor must not touch them.
	 */
	@Inject
	CircleFriendsService service;
	@Inject
	CircleFriendsRepository repository;
	@Inject
	AdDao adDao;
	@Inject
	CircleFriendsListCache cache;
	@Inject
	UserStorage userStorage;
	
	/**
	 * Set once by the constructor; every callback below reports to this view.
	 */
	CircleFriendsView_1 mView;

	
	@Inject
	public CircleFriendsPresenter_1(CircleFriendsView_1 view) {
		mView=view;
	}
	
	public void refreshList(){
		
		Map<String, String> params=new HashMap<>();
		params.put("order","near");
		// Coordinates come from App's static fields and become strings through concatenation, so
		// the request carries whatever location was last stored there.
		params.put("latitude",App.latitude+"");
		params.put("longitude",App.longitude+"");
		// Gives "circlefriends_near_0", the same key that loadMoreList and loadFirst build for id
		// 0, so a refresh and a first-page load share one cache entry.
		String key="circlefriends_"+"near"+"_0";
		BaseRequest.go(repository.refreshCricleFriendsList(params,key), new BaseNetListener<CircleFriendsResponse>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// On failure only the refresh indicator stops, and the list on screen stays as it
				// was.
				mView.finishRefresh();
			}

			@Override
			public void onNext(CircleFriendsResponse s) {

				List<AdMomentEntity> adList=adDao.getAdMomentEntityList();
				// An ad row goes in only when stored ads exist and the page has at least one
				// moment, which keeps index 1 valid for the insert.
				if (adList!=null&&adList.size()>0){
					List<CircleFriendsBean > list=s.getData();
					if (list!=null&&list.size()>0){
						CircleFriendsBean friendsBean=new CircleFriendsBean();
						friendsBean.setItem_type("ad");
						friendsBean.setAd(adDao.getAdMomentEntityList());
						// The ad becomes the second item; a page of 3 moments turns into moment,
						// ad, moment, moment.
						s.getData().add(1,friendsBean);
					}

				}
				mView.showRefreshList(s);
				mView.finishRefresh();
			}
		});
	}

	public void loadMoreList(final int last_moment_id){
		
		Map<String, String> params=new HashMap<>();
		params.put("order","near");
		params.put("latitude",App.latitude+"");
		params.put("longitude",App.longitude+"");
		// Id 0 stands for the first page, so no last_moment_id is sent and the server starts from
		// the top.
		if(last_moment_id!=0){
			params.put("last_moment_id",last_moment_id+"");
		}
		// For last_moment_id 57 the key is "circlefriends_near_57" and the request carries
		// last_moment_id=57.
		String key="circlefriends_"+"near"+"_"+last_moment_id;
		
		BaseRequest.go(repository.loadCricleFriendsList(params,key), new BaseNetListener<CircleFriendsResponse>() {

			@Override
			public void onCompleted() {
				mView.finishLoadMore();
			}

			@Override
			public void onError(Throwable e) {
				
				mView.finishLoadMore();
			}

			@Override
			public void onNext(CircleFriendsResponse s) {
				if (s!=null){

					// The ad row is added only to the first page, so later pages do not repeat it.
					if (last_moment_id==0){
						List<AdMomentEntity> adList=adDao.getAdMomentEntityList();
						if (adList!=null&&adList.size()>0){
							List<CircleFriendsBean > list=s.getData();
							if (list!=null&&list.size()>0){
								CircleFriendsBean friendsBean=new CircleFriendsBean();
								friendsBean.setItem_type("ad");
								friendsBean.setAd(adDao.getAdMomentEntityList());
								s.getData().add(1,friendsBean);
							}
						}
					}

					mView.showLoadMore(s);
				}
				// Runs even when the response is null, so the load-more indicator always stops
				// after onNext.
				mView.finishLoadMore();
			}
		});
	}

	public void loadFirst(final int last_moment_id){

		final Map<String, String> params=new HashMap<>();
		params.put("order","near");
		params.put("latitude",App.latitude+"");
		params.put("longitude",App.longitude+"");
		if(last_moment_id!=0){
			params.put("last_moment_id",last_moment_id+"");
		}
		final String key="circlefriends_"+"near"+"_"+last_moment_id;

		// The cache is read on the IO scheduler and the results are handled on the main thread,
		// because the view is touched inside onNext.
		cache.getListCache(key)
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
					public void onNext(CircleFriendsResponse s) {
						// A null response, null data or empty data counts as a cache miss and
						// falls through to the network.
						if (s == null || s.getData() == null || s.getData().size() <= 0){
							// The network fallback shows its page as it arrives, with no ad row
							// added, unlike the first page in loadMoreList.
							BaseRequest.go(repository.loadCricleFriendsList(params,key), new BaseNetListener<CircleFriendsResponse>() {

								@Override
								public void onCompleted() {
									mView.finishLoadMore();
								}

								@Override
								public void onError(Throwable e) {

									mView.finishLoadMore();
								}

								@Override
								public void onNext(CircleFriendsResponse s) {
									if (s!=null){
										mView.showLoadMore(s);
									}
									mView.finishLoadMore();
								}
							});
						}else{
							// A cache hit is shown at once and no network request is made.
							mView.showLoadMore(s);
						}
					}
				});


	}
	
	/**
	 * Sends a like for the moment. On code 200 the view updates the given item at position, and
	 * any other code shows the server message.
	 */
	public void addLove(int moment_id,UserModel moment_user,CircleFriendsBean changeCircleFriendsBean,int position){

		mView.showProgress();
		Map<String, String> params=new HashMap<>();
		params.put("target_id",moment_id+"");
		params.put("target_type","moment");
		Observable<CircleFriendsLoveResponse> observable=service.addLove(params);
		BaseRequest.go(observable, new BaseNetListener<CircleFriendsLoveResponse>() {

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
			public void onNext(CircleFriendsLoveResponse s) {
				if(s.getCode()==200) {
					mView.addloveSuccess(changeCircleFriendsBean,position);
					// The moment owner is notified only when a user is logged in and is not the
					// owner, so liking your own moment sends nothing.
					if (userStorage.getUser()!=null&&userStorage.getUser().getUser_id()!=moment_user.getUser_id()){
						// 发送通知
						ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(moment_user, "moment"));
					}

				}
				else {
					mView.showMsg(s.getMessage());
				}
				mView.dimissProgress();
			}
		});
	}
	
	/**
	 * Removes a like with the same target parameters that addLove sends, and updates the item only
	 * on code 200.
	 */
	public void deleteLove(int moment_id,CircleFriendsBean changeCircleFriendsBean,int position){
		mView.showProgress();
		Map<String, String> params=new HashMap<>();
		params.put("target_id",moment_id+"");
		params.put("target_type","moment");
		Observable<BaseBeanResponse> observable=service.deleteLove(params);
		BaseRequest.go(observable, new BaseNetListener<BaseBeanResponse>() {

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
			public void onNext(BaseBeanResponse s) {
				if(s.getCode()==200) {
					mView.deleteLoveSuccess(changeCircleFriendsBean,position);
				}
				else {
					mView.showMsg(s.getMessage());
				}
				mView.dimissProgress();
			}
		});
	}
	
	/**
	 * Deletes a moment; any response that reaches onNext makes the view refresh, whatever its
	 * code, and errors only reach the log.
	 */
	public void deleteCircleFirends(int momentId){
		
		Map<String, String> params=new HashMap<>();
		params.put("moment_id",momentId+"");
		Observable<BaseBeanResponse> observable=service.deleteCircleFriend(params);
		BaseRequest.go(observable, new BaseNetListener<BaseBeanResponse>() {
			@Override
			public void onCompleted() {
				Log.e("","");
			}

			@Override
			public void onError(Throwable e) {
				Log.e("","");
			}

			@Override
			public void onNext(BaseBeanResponse s) {
				mView.refresh();
			}
		});
	}

	/**
	 * Posts a comment, or a reply when isReply is true, on a moment. replyercontent and replyname
	 * are used only for replies.
	 */
	public void addBBS(int momentId, String content, String replyercontent, final String replyname,long replyerid, final boolean isReply, final UserModel momentUserModel){
		
		Map<String, String> params=new HashMap<>();
		params.put("target_id", momentId+"");
		params.put("target_type", "moment");
		
		// The comment text travels as a JSON object in the bbs_content parameter, not as plain
		// text, and its type is always "1".
		Gson gson=new Gson();
		BBSBean bean=new BBSBean();
		if (isReply) {
			bean.setReplyedcontent(replyercontent);
			bean.setBbscontent(content);
			bean.setReplyedname(replyname);
		}
		else{
			bean.setBbscontent(content);
		}
		bean.setBbstype("1");
		
		params.put("bbs_content", gson.toJson(bean));
		// replyer_id is sent only when non-zero, so a 0 leaves the comment addressed to the moment
		// alone.
		if (replyerid!=0) {
			params.put("replyer_id", replyerid+"");
		}
		
		BaseRequest.go(service.addMomentBBS(params), new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				String message=e.getMessage();
				mView.showError(message);
			}

			@Override
			public void onNext(CircleFriendsDiscussChildReplyResponse s) {
				// The server returns a child-reply model, which TranslateUtils turns into a
				// top-level reply model so the view can add it to either list.
				MomentCommentReplyChildModel childModels=s.getMomentCommentReplyModels();
				MomentCommentReplyModel translateChildReplyToReply = TranslateUtils.translateChildReplyToReply(childModels);
				// The new entry is marked with the logged-in user's id so the view treats it as
				// the current user's own comment.
				translateChildReplyToReply.setUser_id(userStorage.getUser().getUser_id());
				if (isReply) {
					mView.showAddReplySuccess(childModels,translateChildReplyToReply);
				}
				else {
					mView.showAddSuccess(translateChildReplyToReply);
				}
				if (userStorage.getUser()!=null&&userStorage.getUser().getUser_id()!=momentUserModel.getUser_id()){
					// 发送通知
					ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(momentUserModel, "moment"));
				}

				mView.hideKeyboard();
			}
		});
	}
	
	/**
	 * Loads the first page of comments for a moment and stops the given refresh layout on both
	 * success and error.
	 */
	public void getList(int moment_id,String order,final RefreshLayout refreshLayout){
		
		Map<String, String> params=new HashMap<>();
		params.put("target_id", moment_id+"");
		params.put("target_type", "moment");
		// A null or empty order leaves the parameter out, so the server uses its default ordering.
		if (!TextUtils.isEmpty(order)) {
			params.put("order", order);
		}
		
		BaseRequest.go(service.getMomentBBSList(params), new BaseNetListener<CircleFriendsDiscussResponse>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				String message=e.getMessage();
				mView.showError(message);
				refreshLayout.finishRefresh();
			}

			@Override
			public void onNext(CircleFriendsDiscussResponse s) {
				List<MomentCommentReplyModel> bbsListbeans = s.getMomentCommentReplyModels();
				mView.showList(bbsListbeans);
				refreshLayout.finishRefresh();
			}
		});
	}
	
	/**
	 * Loads the comments after bbs_id; last_bbs_id is always sent, even when it is 0. The
	 * load-more indicator stops in onCompleted or onError.
	 */
	public void handleLoadMoreCommentList(int moment_id,final SmartRefreshLayout mSmartRefresh,int bbs_id){
		Map<String, String> params=new HashMap<>();
		params.put("target_id", moment_id+"");
		params.put("target_type", "moment");
		params.put("last_bbs_id", bbs_id+"");

		BaseRequest.go(service.getMomentBBSList(params), new BaseNetListener<CircleFriendsDiscussResponse>() {

			@Override
			public void onCompleted() {
				mSmartRefresh.finishLoadmore();
			}

			@Override
			public void onError(Throwable e) {
				String message=e.getMessage();
				mView.showError(message);
				mSmartRefresh.finishLoadmore();
			}

			@Override
			public void onNext(CircleFriendsDiscussResponse s) {
				mView.showLoadMoreList(s);
				mView.hideKeyboard();
			}
		});
	}
	
	/**
	 * Deletes one comment by id; the view shows success for any response that reaches onNext.
	 */
	public void deleteBBS(int bbs_id){
		Map<String, String> params=new HashMap<>();
		params.put("bbs_id", bbs_id+"");
		BaseRequest.go(service.deleteBBS(params), new BaseNetListener<BaseBeanResponse>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				String message=e.getMessage();
				mView.showError(message);
			}

			@Override
			public void onNext(BaseBeanResponse s) {
				mView.showDeleteSuccess();
			}
		});
	}

	/**
	 * Reports a share of the moment to the server; every callback is empty, so the result never
	 * reaches the view.
	 */
	public void shareSuccess(int moment_id){
		Map<String, String> params=new HashMap<>();
		params.put("moment_id", moment_id+"");
		BaseRequest.go(service.share(params), new BaseNetListener<BaseBeanResponse>() {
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
