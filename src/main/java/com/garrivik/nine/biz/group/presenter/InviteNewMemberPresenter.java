/*
 * Drives the invite-member screen. It loads the user's friends, marks which of them are already in
 * a chat, invites chosen friends to a group or creates a new group from them, and reports progress
 * and results to the view. Friends and repository results arrive through subscriber callbacks,
 * while group members come from a blocking team-service query run on an IO thread. Every call that
 * needs a Context casts the view, so the view given to the constructor must also be an Android
 * Context.
 */
package com.garrivik.nine.biz.group.presenter;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.view.InviteNewMemberView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InviteNewMemberPresenter {

    @Inject
    UserStorage mUserStorage;

    @Inject
    UserRepository mUserRepository;

    @Inject
    GroupRepository mGroupRepository;

    /**
     * Set once by the constructor and then called back from every subscriber below, often after
     * the request has returned.
     */
    InviteNewMemberView mView;

    @Inject
    public InviteNewMemberPresenter(InviteNewMemberView view) {
        this.mView = view;
    }

    /**
     * Loads friends and then the group's current members. The view receives both lists; if the
     * member query fails, the friends are shown with no member marks.
     */
    public void getFriendList(GroupIntroModel groupIntroModel) {
        // Completion and errors are both ignored here, so a failed friend load makes no showList
        // call at all.
        mUserRepository.getFriendList(new LangyaSubscriber<List<UserModel>>() {
            @Override
            public void onNext(List<UserModel> userModels) {
                // The member query starts only after the friend list arrives, so showList gets
                // both lists together in one call.
                getGroupMemberList(groupIntroModel.getChatObjectId(), userModels);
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
     * Shows friends with at most one marked id, the given user's chat object id, or with an empty
     * mark list when userModel is null.
     */
    public void getFriendList(UserModel userModel) {
        mUserRepository.getFriendList(new LangyaSubscriber<List<UserModel>>() {
            @Override
            public void onNext(List<UserModel> userModels) {
                ArrayList<String> accountIds = new ArrayList<>();
                if (userModel != null) {
                    accountIds.add(userModel.getChatObjectId());
                }
                mView.showList(userModels, accountIds);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void getGroupMemberList(final String teamId, final List<UserModel> userModels) {
        // fromCallable defers the blocking syncRequest until subscription, so it runs on the IO
        // scheduler chosen by subscribeOn and not on the caller's thread.
        Observable.fromCallable(() -> {
            return NIMClient.syncRequest(NIMClient.getService(TeamService.class)
                    .queryMemberList(teamId));
        }).flatMap(new Func1<RequestResult<List<TeamMember>>, Observable<List<TeamMember>>>() {
            @Override
            public Observable<List<TeamMember>> call(RequestResult<List<TeamMember>> listRequestResult) {
                // Only code 200 with non-null data counts as success. Anything else ends the
                // stream with an error.
                if (listRequestResult.code == 200 && listRequestResult.data != null) {

                    return Observable.just(listRequestResult.data);
                } else {
                    return Observable.error(new RuntimeException(listRequestResult.exception));
                }
            }
        }).map(new Func1<List<TeamMember>, List<String>>() {
            @Override
            public List<String> call(List<TeamMember> teamMembers) {
                List<String> ids = new ArrayList<>();
                // Each TeamMember maps to its account id in order; an empty team gives an empty
                // list, which the view receives as no marks.
                for (TeamMember member : teamMembers) {
                    ids.add(member.getAccount());
                }
                return ids;
            }
        }).observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io()).subscribe(new Subscriber<List<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, a non-200 code included, shows a toast and still shows the friends,
                // with an empty mark list.
                ToastUtils.showToast((Context) mView, "获取群成员失败");
                mView.showList(userModels, new ArrayList<>());
            }

            @Override
            public void onNext(List<String> strings) {
                mView.showList(userModels, strings);
            }
        });
    }

    /**
     * Collects each selected user's chat object id in list order and asks the repository to invite
     * them to groupId. Progress is shown before the call and hidden on both outcomes, and success
     * calls the view's setResult.
     */
    public void inviteNewMember(final String groupId, List<UserModel> userModels) {
        mView.showProgress(true);
        ArrayList<String> list = new ArrayList<>();
        for (UserModel model : userModels) {
            list.add(model.getChatObjectId());
        }
        mGroupRepository.inviteGroupMember((Context) mView, groupId, list,
                                           new LangyaSubscriber() {
                                               @Override
                                               public void onCompleted() {

                                               }

                                               @Override
                                               public void onError(Throwable e) {
                                                   mView.showProgress(false);
                                                   ToastUtils.showToast((Context) mView,
                                                                        "邀请失败");
                                               }

                                               @Override
                                               public void onNext(Object o) {
                                                   mView.showProgress(false);
                                                   mView.setResult();
                                               }
                                           });
    }

    public void createGroup(List<UserModel> userModels) {
        mView.showProgress(true);
        // A failed creation shows the same toast text as a failed invite, and success passes the
        // new group's model to startChat.
        mGroupRepository.createGroup((Context) mView, userModels, new LangyaSubscriber<GroupIntroModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                ToastUtils.showToast((Context) mView, "邀请失败");
            }

            @Override
            public void onNext(GroupIntroModel groupIntroModel) {
                mView.showProgress(false);
                mView.startChat(groupIntroModel);
            }
        });
    }
}
