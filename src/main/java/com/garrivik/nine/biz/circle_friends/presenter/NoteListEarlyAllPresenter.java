/*
 * Loads and deletes notes for a list screen through NoteService, wrapping each call in the view's
 * loading indicator. getNoteList serves both the first page and later pages and tells the view
 * which paging indicator to close. deleteOne reports success with the affected id, and deleteAll
 * reports it with a single callback.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.util.Log;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;
import com.garrivik.nine.data.net.service.NoteService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NoteListEarlyAllPresenter {
    @Inject
    NoteService service;
    /**
     * Set once in the constructor; every callback reports to this view.
     */
    NoteListEarlyAllView mView;

    @Inject
    public NoteListEarlyAllPresenter(NoteListEarlyAllView view) {
        mView = view;

    }

    /**
     * A last_message_id of 0 marks a first load: the cursor is left out and onNext closes the
     * pull-to-refresh. Any other value is sent as the cursor, and onNext closes load-more instead.
     * For example, getNoteList(1, 0) sends only is_new "1", while getNoteList(1, 58) also sends
     * last_message_id "58".
     */
    public void getNoteList(int isNew, int last_message_id) {
        mView.showLoading();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("is_new", String.valueOf(isNew));
        if (last_message_id != 0) {
            paramMap.put("last_message_id", String.valueOf(last_message_id));
        }

        // The loading indicator is dismissed in onNext on success and in onError on failure.
        BaseRequest.go(service.getList(paramMap), new BaseNetListener<NoteListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("getNoteList", "");
                mView.dimissLoading();
            }

            @Override
            public void onNext(NoteListResponse noteListResponse) {
                mView.dimissLoading();
                if (last_message_id == 0) {
                    mView.finishRefresh();
                } else {
                    mView.finishLoadMoreRefresh();
                }
                // The list is handed to the view only after its indicators are closed.
                mView.showList(noteListResponse);

            }
        });

    }

    /**
     * On success the view gets dimissLoading from both onNext and onCompleted. message_id is
     * passed back to deleteOneSuccess so the view can tell which note was removed.
     */
    public void deleteOne(int message_id) {
        mView.showLoading();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("message_id", String.valueOf(message_id));
        BaseRequest.go(service.deleteOne(paramMap), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {
                mView.dimissLoading();
            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                mView.dimissLoading();
                mView.deleteOneSuccess(message_id);
            }

            @Override
            public void onError(Throwable e) {
                mView.dimissLoading();
                Log.e("", "");
            }
        });
    }

    public void deleteAll() {
        mView.showLoading();
        HashMap<String, String> paramMap = new HashMap<>();
        // Sends an empty parameter map. The loading indicator is dismissed in onNext and onError.
        BaseRequest.go(service.deleteAll(paramMap), new BaseNetListener<BaseBeanResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                mView.dimissLoading();
                mView.deleteAllSuccess();
            }

            @Override
            public void onError(Throwable e) {
                mView.dimissLoading();
                Log.e("", "");
            }
        });
    }
}
