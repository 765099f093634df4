/*
 * Turns gallery-detail screen actions into calls on the injected GalleryService and routes each
 * result to the GalleryDetailsView. Each request method builds a string map of form fields and
 * hands the service call plus a BaseNetListener to BaseRequest.go. In the listener, onNext
 * delivers data to the view, while onCompleted and onError close loading or refresh indicators.
 * The view arrives through the constructor and the service through field injection afterwards, so
 * service is set only after construction finishes. The reply path in save also changes the
 * caller's comment object before handing it back to the view.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryBBSResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsResponse;
import com.garrivik.nine.biz.gallery.bean.GallerySaveResponse;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.GalleryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：画廊详情的Presenter
 */
public class GalleryDetailsPresenter {
    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it stays null until that injection runs after the constructor.
     */
    @Inject
    GalleryService service;
    /**
     * Receiver of every result and indicator change, fixed once by the constructor.
     */
    private GalleryDetailsView mView;

    @Inject
    public GalleryDetailsPresenter(GalleryDetailsView view) {
        this.mView = view;
    }

    /**
     * 获取头部
     */
    public void getFirstList(long painId) {
        // All parameters travel as strings, so the id is converted here; paint_id is the same key
        // used by the comment-list, save and love requests.
        Map<String, String> map = new HashMap<>();
        map.put("paint_id", String.valueOf(painId));
        BaseRequest.go(service.getGalleryDetails(map), new BaseNetListener<GalleryDetailsResponse>() {
            @Override
            public void onNext(GalleryDetailsResponse response) {
                mView.setGalleryDetails(response);
            }

            @Override
            public void onCompleted() {
                // The refresh indicator is stopped in both the completion and the error callback,
                // so it ends whichever way the request finishes.
                mView.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mView.finishRefresh();
            }
        });
    }

    /**
     * 获取更多
     */
    public void getMoreList() {
    }

    /**
     * 点击返回
     */
    public void clickBack() {
    }

    /**
     * 点击右上角
     */
    public void clickRight() {
    }


    /**
     * 点击点赞
     */
    public void clickLove() {
    }

    /**
     * 点击头像
     */
    public void clickHeadImg(UserModel userId) {
    }

    /**
     * 点击评论 获取评论 输入评论等
     */
    public void clickDiscuss() {
    }

    /**
     * 保存评论，或者回复评论
     *
     * @param paintId        画廊详情id
     * @param bbsContent     评论内容
     * @param replyerId      回复者id 不是回复 传 -1
     * @param replyerBbsId   评论的id 不是回复 传 -1
     * @param clickPaintBbs  是回复评论的咬回复的评论类
     * @param isContinueFire 是否继续连烟炮
     */
    public void save(PaintBbsBeanModel clickPaintBbs,
                     long paintId,
                     String bbsContent,
                     long replyerId,
                     long replyerBbsId,
                     boolean isContinueFire) {
        // Loading is shown before the request and dismissed in onCompleted or onError, so it is
        // cleared on either outcome.
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("paint_id", String.valueOf(paintId));
        map.put("bbs_content", String.valueOf(bbsContent));
        // -1 means this is not a reply, and the key is then left out rather than sent, so a
        // top-level comment carries only paint_id and bbs_content.
        if (replyerId != -1) { //回复者id
            map.put("replyer_id", String.valueOf(replyerId));
        }
        if (replyerBbsId != -1) { //回复评论的id
            map.put("replyer_bbs_id", String.valueOf(replyerBbsId));
        }
        BaseRequest.go(service.save(map), new BaseNetListener<GallerySaveResponse>() {
            @Override
            public void onNext(GallerySaveResponse response) {
                // The same -1 test picks the outcome: a reply is merged into clickPaintBbs, which
                // must then be non-null, while a top-level comment goes straight to the view.
                if (replyerBbsId != -1) {
                    List<PaintBbsBeanModel> ll = clickPaintBbs.getReplyer_bbs_list();
                    // Example: a comment with 2 replies and replyer_num 2 gets the new reply
                    // appended and replyer_num becomes 3; a null or empty list is replaced by a
                    // one-item list and the count is set to 1 whatever it was before.
                    if (ll != null && ll.size() > 0) {
                        clickPaintBbs.getReplyer_bbs_list().add(response.getData());
                        // The count is raised by one rather than recomputed from the list size, so
                        // it stays in step with the list only if it matched before.
                        clickPaintBbs.setReplyer_num(clickPaintBbs.getReplyer_num() + 1);
                    } else {
                        List<PaintBbsBeanModel> list = new ArrayList<>();
                        list.add(response.getData());
                        clickPaintBbs.setReplyer_bbs_list(list);
                        clickPaintBbs.setReplyer_num(1);
                    }
                    // The whole parent comment, now holding the new reply, goes back to the view
                    // so it can redraw that entry.
                    mView.saveReplyBBSSuccess(clickPaintBbs);
                } else {
                    mView.saveBBSSuccess(response.getData());
                }
            }

            @Override
            public void onCompleted() {
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // The throwable's message text is shown to the user after the loading indicator is
                // dismissed.
                mView.showMsg(e.getMessage());
            }
        });
    }


    /**
     * 获取底部评论列表
     */
    public void getBBSList(long paintId, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("paint_id", String.valueOf(paintId));
        // page is sent as given; the presenter does not track or advance it, so the caller must
        // pass the next page number.
        map.put("page", String.valueOf(page));
        BaseRequest.go(service.getPaintBBSList(map), new BaseNetListener<GalleryBBSResponse>() {
            @Override
            public void onNext(GalleryBBSResponse response) {
                mView.setGalleryBBSList(response);
            }

            @Override
            public void onCompleted() {
                // Both callbacks dismiss loading and end load-more; only the error path also calls
                // loadMoreFailed, so the view can tell a failed page from a finished one.
                mView.dismissLoading();
                mView.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.finishLoadMore();
                mView.loadMoreFailed();
            }
        });
    }

    /**
     * 删除评论
     */
    public void deleteBBS(int paintBbsId) {
        Map<String, String> map = new HashMap<>();
        map.put("paint_bbs_id", String.valueOf(paintBbsId));
        BaseRequest.go(service.delete(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse response) {
                // Success is only signalled; taking the comment out of any displayed list is up to
                // the view.
                mView.showDeleteSuccess();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures go through showError, unlike save, which reports errors with showMsg.
                String message = e.getMessage();
                mView.showError(message);
            }

        });

    }

    /**
     * 点赞
     */
    public void addLove(long paintId) {
        Map<String, String> map = new HashMap<>();
        // Liking and unliking send the same single paint_id field, to addLove and deleteLove
        // respectively.
        map.put("paint_id", String.valueOf(paintId));
        BaseRequest.go(service.addLove(map), new BaseNetListener<CircleFriendsLoveResponse>() {
            @Override
            public void onNext(CircleFriendsLoveResponse response) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 取消点赞
     */
    public void deleteLove(long paintId) {
        Map<String, String> map = new HashMap<>();
        map.put("paint_id", String.valueOf(paintId));
        BaseRequest.go(service.deleteLove(map), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse response) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
