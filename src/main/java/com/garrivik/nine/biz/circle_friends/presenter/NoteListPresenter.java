/*
 * Fetches a list of notes through NoteService and hands the response to the view, showing the
 * loading indicator for the duration of the request.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.util.Log;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.view.NoteListView;
import com.garrivik.nine.data.net.service.NoteService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NoteListPresenter {
    @Inject
    NoteService service;
    NoteListView mView;

    @Inject
    public NoteListPresenter(NoteListView view) {
        mView = view;

    }

    /**
     * Both parameters depend on isNew alone: with isNew 0 the map is empty, otherwise both are
     * sent, so getNoteList(1, 0) sends is_new "1" and last_message_id "0". The indicator closes in
     * onCompleted after success and in onError after failure.
     */
    public void getNoteList(int isNew,int lastMessageId) {
        mView.showLoading();
        Map<String, String> paramMap = new HashMap<>();
        if (isNew!=0){
            paramMap.put("is_new", String.valueOf(isNew));
        }
        if(isNew!=0){
            paramMap.put("last_message_id",String.valueOf(lastMessageId));
        }

        BaseRequest.go(service.getList(paramMap), new BaseNetListener<NoteListResponse>() {
            @Override
            public void onCompleted() {
                mView.dimissLoading();

            }

            @Override
            public void onError(Throwable e) {
                Log.e("getNoteList", "");
                    mView.dimissLoading();
            }

            @Override
            public void onNext(NoteListResponse noteListResponse) {
                mView.showList(noteListResponse);
            }
        });

    }


}
