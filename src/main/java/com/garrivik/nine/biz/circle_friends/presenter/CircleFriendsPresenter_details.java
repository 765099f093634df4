/*
 * Backs the single-moment details screen and its comment thread. Public methods build string
 * parameter maps, start a request through BaseRequest.go (or, in loadFirst, a cache read on the io
 * scheduler with main-thread callbacks) and push results to the view, to a refresh layout passed
 * in by the caller, or to both. Likes and comments address the moment with target_id and
 * target_type "moment", while deletion, sharing and details use moment_id. After a successful like
 * or new comment on someone else's moment, a command notification goes to the moment's author
 * through ChatUtils. Fields marked for injection are filled after the constructor runs.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDetailsResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussChildReplyResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsDiscussResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.TranslateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleFriendsPresenter_details {
  CircleFriendsView_details mView;

  @Inject CircleFriendsService service;
  @Inject CircleFriendsRepository repository;
  @Inject CircleFriendsListCache cache;
  /**
   * Supplies the ad entries that loadFirst inserts into the first page.
   */
  @Inject AdDao adDao;
  /**
   * Holds the signed-in user; it is compared with the moment author before notifications are sent
   * and read for the id of a new comment.
   */
  @Inject UserStorage userStorage;

  @Inject
  public CircleFriendsPresenter_details(CircleFriendsView_details mView) {
    this.mView = mView;
  }



  // 先读缓存，缓存为空时再请求网络；首页数据在第二条位置插入广告
  public  void loadFirst(int last_moment_id){
    // Here order is always "friend". The key scheme matches the other presenter, e.g.
    // last_moment_id 0 uses "circlefriends_friend_0".
    Map map = new HashMap();
    map.put("order", "friend");

    if (last_moment_id != 0) {
      map.put("last_moment_id", String.valueOf(last_moment_id));
    }

    String key="circlefriends_friend_"+last_moment_id;

    cache.getListCache(key).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<CircleFriendsResponse>(){
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(CircleFriendsResponse response){
            // A hit needs a non-null response with a non-empty data list; otherwise the network
            // request runs with the same map and key.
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
                        // Ads go only into the first page (no cursor), and only when both the
                        // stored ad list and the moment list are non-empty.
                        if (last_moment_id == 0) {
                          List<AdMomentEntity> adData = adDao.getAdMomentEntityList();
                          if (adData != null && adData.size() > 0) {
                            List<CircleFriendsBean> items = response.getData();
                            if (items != null && items.size() > 0) {
                              CircleFriendsBean bean=new CircleFriendsBean();
                              bean.setItem_type("ad");
                              bean.setAd(adDao.getAdMomentEntityList());
                              // Index 1 makes the ad the second row: with 3 moments the list
                              // becomes moment, ad, moment, moment. The non-empty check keeps
                              // index 1 in range, because add(1, x) on an empty list throws
                              // IndexOutOfBoundsException.
                              response.getData().add(1, bean);
                            }
                          }
                        }
                        mView.showLoadMore(response);
                      }
                      // finishLoadMore also runs from onCompleted, so on success it is called
                      // twice.
                      mView.finishLoadMore();
                    }
                  });
            }else{
              // Applies the same ad insertion as the network path to the cached response before
              // display; this path does not call finishLoadMore.
              if (last_moment_id == 0){
                List<AdMomentEntity> adData = adDao.getAdMomentEntityList();
                if (adData != null && adData.size() > 0) {
                  List<CircleFriendsBean> items = response.getData();
                  if (items != null && items.size() > 0) {
                    CircleFriendsBean bean=new CircleFriendsBean();
                    bean.setItem_type("ad");
                    bean.setAd(adDao.getAdMomentEntityList());
                    response.getData().add(1, bean);
                  }
                }
              }
              mView.showLoadMore(response);
            }
          }
        });
  }

  /**
   * 点赞
   */
  public void addLove(final int moment_id,
                      final UserModel moment_user, final CircleFriendsBean changeCircleFriendsBean, final int changePosition) {
    // The progress indicator shown here is dismissed on every outcome: in onNext, in onError and
    // again in onCompleted.
    mView.showProgress();
    Map<String, String> map = new HashMap<>();
    map.put("target_id", String.valueOf(moment_id));
    map.put("target_type", "moment");

    BaseRequest.go(service.addLove(map), new BaseNetListener<CircleFriendsLoveResponse>() {
      @Override public void onNext(CircleFriendsLoveResponse response) {
        // Only code 200 counts as success. Any other code shows the server message, and
        // addloveSuccess is not called.
        if (response.getCode() == 200) {
          mView.addloveSuccess(changeCircleFriendsBean, changePosition);
          //点赞成功后，发送通知
          if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != moment_user.getUser_id()) {
              CustomNotification customNotification = ChatUtils.buildCmdMessage(moment_user,"moment");
              // Tags the command with the author's id under cmd_user_id before sending.
              ChatUtils.setExt(customNotification,"cmd_user_id",moment_user.getUser_id());
              ChatUtils.sendCmdMessage(customNotification);
          }
        } else {
          mView.showMsg(response.getMessage());
        }
        mView.dimissProgress();
      }

      @Override public void onError(Throwable e) {
        mView.dimissProgress();

        mView.showMsg(e.getMessage());

      }

      @Override public void onCompleted() {
        mView.dimissProgress();;
      }
    });
  }

  /**
   * 取消点赞
   */

  public void deleteLove(int love_id,final CircleFriendsBean changeCircleFriendsBean, final int changePosition) {
     mView.showProgress();
    Map<String, String> map = new HashMap<>();
    // The love_id argument goes out as target_id, paired with target_type "moment" as in addLove.
    map.put("target_id", String.valueOf(love_id));
    map.put("target_type", "moment");

    BaseRequest.go(service.deleteLove(map), new BaseNetListener<BaseBeanResponse>() {
      @Override public void onNext(BaseBeanResponse response) {
        // As in addLove, only code 200 lets the view update the item at changePosition.
        if (response.getCode() == 200) {
          mView.deleteLoveSuccess(changeCircleFriendsBean,changePosition);
        } else {
          mView.showMsg(response.getMessage());
        }
        mView.dimissProgress();
      }

      @Override public void onError(Throwable e) {

        mView.showMsg(e.getMessage());
        mView.dimissProgress();
      }

      @Override public void onCompleted() {
        mView.dimissProgress();;
      }
    });
  }


  public void deleteCircleFirends(int moment_id) {
    Map<String, String> map = new HashMap<>();
    map.put("moment_id", String.valueOf(moment_id));
    // Any emitted response triggers a view refresh; the response code is not checked.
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
  //添加评论或回复
  public void addBBS(int targetId, String bbsContent,String replyedContent,String replyedName,long replyerId,final boolean isComment,final UserModel momentUserModel) {
    Map<String, String> map = new HashMap<>();
    map.put("target_id", String.valueOf(targetId));
    map.put("target_type","moment");


    Gson gson=new Gson();
    BBSBean bbsBean=new BBSBean();
    // With isComment true, the body carries the replied-to content and name along with the new
    // text, and the view gets showAddReplySuccess. With false, only the new text is sent and
    // showAddSuccess is used.
    if(isComment){
      bbsBean.setReplyedcontent(replyedContent);
      bbsBean.setBbscontent(bbsContent);
      bbsBean.setReplyedname(replyedName);
    }else{
      bbsBean.setBbscontent(bbsContent);
    }
    bbsBean.setBbstype("1");
    // bbs_content is the Gson JSON of the bean, with bbstype always "1". Fields never set are left
    // out, since Gson skips null fields by default.
    map.put("bbs_content",String.valueOf(gson.toJson(bbsBean)));
    // 0 stands for no reply target, so replyer_id is sent only for non-zero ids.
    if(replyerId!=0){
      map.put("replyer_id",String.valueOf(replyerId) );
    }

    BaseRequest.go(service.addMomentBBS(map), new BaseNetListener<CircleFriendsDiscussChildReplyResponse>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        String msg=e.getMessage();
          mView.showError(msg);
      }

      @Override public void onNext(CircleFriendsDiscussChildReplyResponse response) {

        MomentCommentReplyChildModel replyChildModel=response.getMomentCommentReplyModels();
        // The child reply returned by the server is converted to a top-level reply model, and its
        // user id is overwritten with the stored user's id. A user must therefore be stored when
        // the response arrives.
        MomentCommentReplyModel replyModel=TranslateUtils.translateChildReplyToReply(replyChildModel);
        replyModel.setUser_id(userStorage.getUser().getUser_id());
        if(isComment){
          mView.showAddReplySuccess(replyChildModel,replyModel);
        }else{
          mView.showAddSuccess(replyModel);
        }
        // Notifies the moment's author unless the commenter is that author; unlike addLove, no
        // cmd_user_id extra is set.
        if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != momentUserModel.getUser_id()) {
          CustomNotification customNotification = ChatUtils.buildCmdMessage(momentUserModel,"moment");
          ChatUtils.sendCmdMessage(customNotification);
        }
        mView.hideKeyboard();

      }
    });
  }

  //获取评论列表
  public void getList(int targetId,String order,final RefreshLayout refreshLayout){
    Map<String, String> map = new HashMap<>();
    map.put("target_id", String.valueOf(targetId));
    map.put("target_type","moment");
    // TextUtils.isEmpty covers both null and "", so either one omits the order parameter.
    if(!TextUtils.isEmpty(order)){
      map.put("order", order);
    }

    BaseRequest.go(service.getMomentBBSList(map), new BaseNetListener<CircleFriendsDiscussResponse>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        mView.showError(e.getMessage());
        // The refresh indicator is stopped on both success and error; onCompleted does nothing.
        refreshLayout.finishRefresh();
      }

      @Override public void onNext(CircleFriendsDiscussResponse response) {

        List<MomentCommentReplyModel> list=response.getMomentCommentReplyModels();
        mView.showList(list);
        refreshLayout.finishRefresh();
      }
    });
  }

//  加载更多评论

  public void  handleLoadMoreCommentList(int bbs_id,final SmartRefreshLayout mSmartRefresh,int last_bbs_id){
    Map<String, String> map = new HashMap<>();
    // The bbs_id argument is sent as target_id. last_bbs_id is always sent, so 0 goes out as "0"
    // rather than being omitted; for example, 88 sends last_bbs_id=88.
    map.put("target_id", String.valueOf(bbs_id));
    map.put("target_type","moment");
    map.put("last_bbs_id",""+last_bbs_id);
    BaseRequest.go(service.getMomentBBSList(map), new BaseNetListener<CircleFriendsDiscussResponse>() {
      // Load-more is finished here and in onError but not in onNext, so a success stops the
      // indicator only when the stream completes.
      @Override public void onCompleted() {
        mSmartRefresh.finishLoadmore();
      }

      @Override public void onError(Throwable e) {
        String msg=e.getMessage();
        mView.showError(msg);
        mSmartRefresh.finishLoadmore();
      }

      @Override public void onNext(CircleFriendsDiscussResponse response) {
        mView.showLoadMoreList(response);
        mView.hideKeyboard();
      }
    });
  }

  //删除评论
  public void deleteBBS(int bbsId){
    Map<String, String> map = new HashMap<>();
    map.put("bbs_id", String.valueOf(bbsId));
    // Any emitted response counts as a successful delete; its code is not inspected.
    BaseRequest.go(service.deleteBBS(map), new BaseNetListener<BaseBeanResponse>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        String msg=e.getMessage();
        mView.showError(msg);
      }

      @Override public void onNext(BaseBeanResponse response) {
        mView.showDeleteSuccess();
      }
    });
  }

  /**
   * 分享成功后调用该接口
   */
  public void shareSuccess(int moment_id) {
    // Reports a completed share for the moment; the outcome is not shown to the view.
    Map<String, String> map = new HashMap<>();
    map.put("moment_id", String.valueOf(moment_id));
    BaseRequest.go(service.share(map), new BaseNetListener<BaseBeanResponse>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
      }

      @Override
      public void onNext(BaseBeanResponse response) {

      }
    });
  }

    public void getDetails(boolean isRefresh,int moment_id){
      Map<String, String> map = new HashMap<>();
      map.put("moment_id", String.valueOf(moment_id));
      BaseRequest.go(service.getCricleFriendsDetails(map), new BaseNetListener<CircleFriendsDetailsResponse>() {
        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable e) {
          String msg=e.getMessage();
          mView.showError(msg);
        }

        @Override public void onNext(CircleFriendsDetailsResponse response) {
          // The single detail bean is wrapped in a one-element list, because showRefreshList takes
          // a list.
          if(response!=null){
            List<CircleFriendsBean> list=new ArrayList<>();
            list.add(response.getData());
            mView.showRefreshList(list);
          }
        }
      });
    }

}
