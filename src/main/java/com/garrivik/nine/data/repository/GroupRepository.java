/*
 * Wraps the messaging SDK's team service, a local user and group cache, and a file upload store
 * behind void methods. Each method builds an rx Observable and hands it, with a LangyaSubscriber,
 * to the inherited subscribe. Reads either go straight to NIMClient, or emit a cached value first
 * and a network value after it through concatWith. Membership changes share one pattern: when the
 * group is small enough, the member avatars are fetched, merged into one bitmap, written to a temp
 * file, uploaded, and set as the team icon before the membership call runs. Member lookups fill
 * userDao in batches so later reads come from the local store.
 */
package com.garrivik.nine.data.repository;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.bean.response.AllNearbyResponse;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.bean.model.GroupListModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.GroupMemberListDao;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.util.AddressBookFriendComparator;
import com.garrivik.nine.util.AddressBookGroupComparator;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.util.ucloud.IUFile;
import com.garrivik.nine.util.ucloud.UFileEntity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

/**
 * Every public method returns void; its result, including a failure wrapped in a RuntimeException,
 * reaches the caller only through the subscriber passed in.
 */
public class GroupRepository extends BaseRepository {

    @Inject
    GroupService groupService;
    /**
     * Gives getNearByGroup its network list of nearby groups.
     */
    @Inject
    DiscoverService mDiscoverService;
    /**
     * Holds id lists of cached group sets; getNearByGroup reads and writes the list stored under
     * key 1.
     */
    @Inject
    GroupListDao groupListDao;
    /**
     * Stores the group records; getNearByGroup resolves the cached id list through it and saves
     * fresh network groups into it.
     */
    @Inject
    GroupDao groupDao;
    /**
     * Uploads the composite avatar images; each icon-building chain keeps only the returned remote
     * path for the team ICON field.
     */
    @Inject
    UCloudDataStore uCloudDataStore;
    @Inject
    GroupMemberListDao groupMemberListDao;
    /**
     * Local user cache that getGroupMembers reads before asking the network and then fills with
     * each fetched batch.
     */
    @Inject
    UserDao userDao;
    @Inject
    UserListDao userListDao;
    @Inject
    UserService userService;
    /**
     * Source of the current user, whose avatar leads the icon in createGroup, whose id orders
     * getMineGroupList and whose account is dropped or skipped when leaving a group.
     */
    @Inject UserStorage userStorage;

    /**
     * Empty injectable constructor; the injected fields are set after construction, so none of
     * them may be used in here.
     */
    @Inject
    public GroupRepository() {
    }

    /**
     * Emits up to two models for one id: first the team the SDK already holds locally, then the
     * result of a network search, so a screen can draw cached data and then refresh. concatWith
     * subscribes to the search only after the local part completes. Each part drops a null team,
     * so a group unknown locally yields only the network model, and a search returning no team
     * yields only the local one.
     */
    public void getGroup(String groupId, LangyaSubscriber<GroupIntroModel> subscriber) {
        Observable<GroupIntroModel> observable = Observable.fromCallable(() -> {
            return NIMClient.getService(TeamService.class).queryTeamBlock(groupId);
        }).filter(team -> team != null).map(GroupIntroModel::new);

        observable = observable.concatWith(Observable.fromCallable(() -> {
            // syncRequest blocks until the search finishes, and only result.data is used; a null
            // team is dropped by the filter below.
            RequestResult<Team> result = NIMClient.syncRequest(NIMClient.getService(TeamService.class).searchTeam(groupId));
            return result.data;
        }).filter(team -> team != null).map(GroupIntroModel::new));

        subscribe(observable, subscriber);
    }

    /**
     * Queries the locally held team asynchronously and builds the Observable only inside the
     * callback. The result code is not consulted, and a null team gives a stream that completes
     * without emitting an item.
     */
    public void getGroupOnlyLocal(String groupId, LangyaSubscriber<GroupIntroModel> subscriber) {
        NIMClient.getService(TeamService.class).queryTeam(groupId)
                .setCallback(new RequestCallbackWrapper<Team>() {

                    @Override
                    public void onResult(int code, Team team, Throwable exception) {
                        Observable<GroupIntroModel> observable = Observable.just(team)
                                .filter(team1 -> team1 != null).map(GroupIntroModel::new);
                        subscribe(observable, subscriber);
                    }
                });
    }

    /**
     * Same shape as getGroupOnlyLocal, but uses searchTeam, which asks the server; here too only a
     * non-null team reaches the subscriber, whatever the code.
     */
    public void getGroupOnlyNet(String groupId, LangyaSubscriber<GroupIntroModel> subscriber) {
        NIMClient.getService(TeamService.class).searchTeam(groupId)
                .setCallback(new RequestCallbackWrapper<Team>() {

                    @Override
                    public void onResult(int code, Team team, Throwable exception) {
                        Observable<GroupIntroModel> observable = Observable.just(team)
                                .filter(team1 -> team1 != null)
                                .map(GroupIntroModel::new);
                        subscribe(observable, subscriber);
                    }
                });
    }

    /**
     * Resolves a group's members into UserModels, fetching from the network only the accounts
     * userDao does not already hold. On success the result is the full member list read back from
     * userDao, sorted by AddressBookFriendComparator.
     */
    public void getGroupMembers(String groupId, LangyaSubscriber<List<UserModel>> subscriber) {

        NIMClient.getService(TeamService.class).queryMemberList(groupId)
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> teamMembers, Throwable throwable) {
                        // With no member list the callback returns before subscribe is called, so
                        // the subscriber gets no item, error or completion.
                        if (teamMembers == null) {
                            return;
                        }
                        // Observable.just(null).flatMap defers all the lookups below until
                        // subscription time.
                        Observable<List<UserModel>> observable = Observable.just(null).flatMap(o -> {
                            List<String> accounts = new ArrayList<>();
                            for (TeamMember member : teamMembers) {
                                accounts.add(member.getAccount());
                            }
                            // Accounts already cached are those whose chatObjectId comes back from
                            // userDao. removeAll on a copy of accounts leaves only the ones still
                            // to fetch; e.g. 8 members with 5 cached leaves 3.
                            List<UserModel> localUsers = userDao.getUsers(accounts);
                            List<String> undownloadUsers = new ArrayList<>(accounts);
                            List<String> downloadUsers = new ArrayList<>();
                            for (UserModel user : localUsers) {
                                downloadUsers.add(user.getChatObjectId());
                            }
                            undownloadUsers.removeAll(downloadUsers);
                            // Nothing is missing: sort the cached users and skip the network
                            // entirely.
                            if (undownloadUsers.size() == 0) {
                                return Observable.just(localUsers)
                                        .doOnNext(models -> Collections.sort(models, new AddressBookFriendComparator()));
                            } else {
                                // 分割查询
                                Observable<Object> observable1= Observable.just(null);
                                // Builds, before anything runs, a chain of sequential flatMap
                                // steps, one per full batch of 50. E.g. 120 missing accounts make
                                // two steps of 50 here and leave 20 for the final step after the
                                // loop.
                                while (undownloadUsers.size() > 50) {
                                    // perList must be a copy because the same range is cleared
                                    // from undownloadUsers right after, while the lambda only runs
                                    // later, on subscription.
                                    final List<String> perList = new ArrayList<>(undownloadUsers.subList(0, 50));
                                    observable1 = observable1.flatMap(previous -> {
                                        RequestResult<List<NimUserInfo>> requestResult = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(perList));
                                        // Code 200 counts as success. Null entries are dropped,
                                        // the rest are mapped to UserModel and saved to userDao as
                                        // one list, and toList emits even for an empty batch, so
                                        // the next step still runs.
                                        if (requestResult.code == 200) {
                                            return Observable.from(requestResult.data)
                                                    .filter(userInfo -> userInfo != null)
                                                    .map(UserModel::new)
                                                    .toList()
                                                    .doOnNext(users -> userDao.saveUsers(users));
                                        } else {
                                            // A failed batch ends the chain with an error, so
                                            // no later batch and no final read of the store
                                            // happen.
                                            return Observable.error(new RuntimeException(requestResult.exception));
                                        }
                                    });
                                    // Clearing the first 50 shifts the remaining accounts to the
                                    // front for the next loop pass.
                                    undownloadUsers.subList(0, 50).clear();
                                }
                                ArrayMap<String, UserModel> userModelArrayMap = new ArrayMap<>();
                                observable1 = observable1.flatMap(previous -> {
                                    // The final step reads undownloadUsers itself; by the time it
                                    // runs, that list holds only the remainder of 50 or fewer
                                    // accounts, since nothing changes it after the loop.
                                    RequestResult<List<NimUserInfo>> requestResult = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class)
                                            .fetchUserInfo(undownloadUsers));
                                    if (requestResult.code == 200) {
                                        return Observable.from(requestResult.data)
                                                .filter(userInfo -> userInfo != null)
                                                .map(UserModel::new)
                                                .toList()
                                                .doOnNext(users -> userDao.saveUsers(users));
                                    } else {
                                        return Observable.error(new RuntimeException(requestResult.exception));
                                    }
                                });
                                // After the last batch is saved, every account is read back from
                                // userDao, so cached and just-fetched users come out together in
                                // one sorted list.
                                return observable1.map(previous -> userDao.getUsers(accounts))
                                        .doOnNext(models -> Collections.sort(models, new AddressBookFriendComparator()));
                            }
                        });
                        subscribe(observable, subscriber);
                    }
                });
    }

    /**
     * Lists the groups the SDK reports for the current account, sorted by
     * AddressBookGroupComparator with the current user's id; a null team list gives an empty list
     * instead of an error.
     */
    public void getMineGroupList(LangyaSubscriber<List<GroupIntroModel>> subscriber) {
        Observable<List<GroupIntroModel>> observable = Observable.just(null)
                .flatMap(o -> {
                    List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
                    if (teams == null) {
                        return Observable.just(new ArrayList<>());
                    } else {
                        List<GroupIntroModel> groupIntroModels = new ArrayList<>();
                        for (Team team : teams) {
                            groupIntroModels.add(new GroupIntroModel(team));
                        }
                        return Observable.just(groupIntroModels)
                                .doOnNext(groups -> Collections.sort(groups, new AddressBookGroupComparator(userStorage.getUser().getUser_id())));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Answers whether groupId is among the teams from the blocking team-list query by a linear
     * scan. A null list counts as not a member, and TextUtils.equals tolerates a null id on either
     * side.
     */
    public void isMyGroup(String groupId, LangyaSubscriber<Boolean> subscriber) {
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
            if (teams == null) {
                return false;
            } else {
                for (Team team : teams) {
                    if (TextUtils.equals(team.getId(), groupId)) {
                        return true;
                    }
                }
                return false;
            }
        });
        subscribe(observable, subscriber);
    }

    /**
     * Creates an Advanced team holding every selected account, with a composite icon, and emits
     * the new group's model.
     */
    public void createGroup(Context context, List<UserModel> userModels, LangyaSubscriber<GroupIntroModel> subscriber) {
        ArrayList<String> accounts = new ArrayList<>();
        ArrayList<String> avatars = new ArrayList<>();
        // The current user's avatar goes first and at most 8 selected avatars follow, so the icon
        // merges up to 9 faces; e.g. 12 selected users give 12 accounts but only 9 avatars.
        avatars.add(userStorage.getUser().getUser_avatar());
        for (int i = 0; i < userModels.size(); i++) {
            accounts.add(userModels.get(i).getChatObjectId());
            if (i < 8) {
                avatars.add(userModels.get(i).getUser_avatar());
            }
        }

        // combimeImage merges the avatar list into one bitmap; the steps below store it, upload it
        // through uCloudDataStore and keep only the remote path.
        Observable<GroupIntroModel> observable = Observable.fromCallable(() -> UiUtils.combimeImage(context, avatars))
                .map(bitmap -> {
                    // The temp file is named by the current time in milliseconds under TEMP_DIR,
                    // and the bitmap is written there so the upload can read it by path.
                    File temp = new File(LangYaConstant.TEMP_DIR + System.currentTimeMillis());
                    FileUtils.saveBitmapToFile(bitmap, temp);
                    return temp;
                })
                .flatMap(file -> uCloudDataStore.handleUploadFile(new UFileEntity(file.getPath())))
                .map(IUFile::getRemotePath)
                .flatMap(path -> {
                    return Observable.fromCallable(() -> {
                        // The team gets a fixed name, the uploaded icon, invite and update modes
                        // of All, and a be-invited mode of NoAuth, so members can invite and edit
                        // without approval.
                        Map<TeamFieldEnum, Serializable> fields = new ArrayMap<>();
                        fields.put(TeamFieldEnum.Name, "多人聊天讨论组");
                        fields.put(TeamFieldEnum.ICON, path);
                        fields.put(TeamFieldEnum.InviteMode, TeamInviteModeEnum.All);
                        fields.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
                        fields.put(TeamFieldEnum.TeamUpdateMode, TeamUpdateModeEnum.All);
                        return NIMClient.syncRequest(NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, null, accounts));
                    });
                })
                .flatMap(result -> {
                    // Success needs both code 200 and a non-null result, because the team is read
                    // from result.data; anything else becomes an error carrying the SDK exception.
                    if (result.code == 200 && result.data != null) {
                        return Observable.just(new GroupIntroModel(result.data.getTeam()));
                    } else {
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Adds accounts to a group, first redrawing the icon when the group has fewer than 9 members.
     * The emitted item is the updateTeam result on that path and the addMembers result otherwise.
     */
    public void inviteGroupMember(Context context, String groupId, List<String> accounts, LangyaSubscriber subscriber) {
        Observable observable = Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).queryMemberList(groupId)))
                .flatMap(result -> {
                    if (result.code == 200) {
                        // Below 9 current members the icon is rebuilt from existing plus invited
                        // accounts, capped at 9 avatars. E.g. 6 members inviting 2 gives 8
                        // avatars; 7 members inviting 4 gives 11 ids but uses only the first 9
                        // avatars.
                        if (result.data.size() < 9) {
                            ArrayList<String> chatObjectId = new ArrayList<>();
                            ArrayList<String> nick_avatar = new ArrayList<>();
                            for (TeamMember teamMember : result.data) {
                                chatObjectId.add(teamMember.getAccount());
                            }
                            chatObjectId.addAll(accounts);
                            // Avatars are taken in the order of the list fetchUserInfo returns, so
                            // the cap keeps that list's first 9 entries.
                            List<NimUserInfo> nimUserInfos = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(chatObjectId)).data;
                            if (nimUserInfos != null) {
                                for (int i = 0; i < nimUserInfos.size(); i++) {
                                    if (i < 9) {
                                        nick_avatar.add(nimUserInfos.get(i).getAvatar());
                                    }
                                }
                                return Observable.fromCallable(() -> UiUtils.combimeImage(context, nick_avatar))
                                        .map(bitmap -> {
                                            File temp = new File(LangYaConstant.TEMP_DIR + System.currentTimeMillis());
                                            FileUtils.saveBitmapToFile(bitmap, temp);
                                            return temp;
                                        })
                                        .flatMap(file -> uCloudDataStore.handleUploadFile(new UFileEntity(file.getPath())))
                                        .map(IUFile::getRemotePath)
                                        .map(path -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).updateTeam(groupId, TeamFieldEnum.ICON, path)))
                                        .flatMap(team -> {
                                            // The icon is updated before the members are added, so
                                            // if addMembers fails the group keeps the new icon
                                            // while the subscriber gets an error.
                                            RequestResult<?> addResult = NIMClient.syncRequest(NIMClient.getService(TeamService.class).addMembers(groupId, accounts));
                                            if (addResult.code == 200) {
                                                return Observable.just(team);
                                            } else {
                                                return Observable.error(new RuntimeException(addResult.exception));
                                            }
                                        });
                            } else {
                                // A profile fetch that returns no data fails the chain with an
                                // exception that has no cause.
                                return Observable.error(new RuntimeException());
                            }
                        } else {
                            // With 9 or more members the icon is left as it is, and only
                            // addMembers runs.
                            return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).addMembers(groupId, accounts)))
                                    .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                        }
                    } else {
                        // A failed member query stops the chain here, with its own exception.
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Mirror of inviteGroupMember for removal: the threshold applies to the count left after
     * removal, and the icon update also runs before removeMembers.
     */
    public void removeGroupMember(Context context, String groupId, List<String> accounts, LangyaSubscriber subscriber) {
        Observable observable = Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).queryMemberList(groupId)))
                .flatMap(result -> {
                    if (result.code == 200) {
                        // E.g. 12 members removing 4 leaves 8, which is under 9, so the icon is
                        // rebuilt from the 8 who stay; removing 3 leaves 9 and skips the redraw.
                        if (result.data.size() - accounts.size() < 9) {
                            ArrayList<String> chatObjectId = new ArrayList<>();
                            ArrayList<String> nick_avatar = new ArrayList<>();
                            for (TeamMember teamMember : result.data) {
                                chatObjectId.add(teamMember.getAccount());
                            }
                            // removeAll drops every removed account, so only staying members are
                            // fetched; this path applies no 9-avatar cap.
                            chatObjectId.removeAll(accounts);
                            List<NimUserInfo> nimUserInfos = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(chatObjectId)).data;
                            if (nimUserInfos != null) {
                                for (int i = 0; i < nimUserInfos.size(); i++) {
                                    nick_avatar.add(nimUserInfos.get(i).getAvatar());
                                }
                                return Observable.fromCallable(() -> UiUtils.combimeImage(context, nick_avatar))
                                        .map(bitmap -> {
                                            File temp = new File(LangYaConstant.TEMP_DIR + System.currentTimeMillis());
                                            FileUtils.saveBitmapToFile(bitmap, temp);
                                            return temp;
                                        })
                                        .flatMap(file -> uCloudDataStore.handleUploadFile(new UFileEntity(file.getPath())))
                                        .map(IUFile::getRemotePath)
                                        .map(path -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).updateTeam(groupId, TeamFieldEnum.ICON, path)))
                                        .flatMap(team -> {
                                            // removeMembers runs only after the icon update step
                                            // has emitted; if it fails, the subscriber gets an
                                            // error but the icon has already changed.
                                            RequestResult<?> removeResult = NIMClient.syncRequest(NIMClient.getService(TeamService.class).removeMembers(groupId, accounts));
                                            if (removeResult.code == 200) {
                                                return Observable.just(team);
                                            } else {
                                                return Observable.error(new RuntimeException(removeResult.exception));
                                            }
                                        });
                            } else {
                                return Observable.error(new RuntimeException());
                            }
                        } else {
                            // When 9 or more remain, only removeMembers runs, and its result is
                            // the emitted item.
                            return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).removeMembers(groupId, accounts)))
                                    .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                        }
                    } else {
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Leaves a group. With fewer than 10 members, at most 9 stay after the caller leaves, so their
     * avatars are merged into a new icon, set while the caller is still a member, and then
     * quitTeam runs.
     */
    public void quitGroup(Context context, String groupId, LangyaSubscriber subscriber) {
        Observable observable = Observable
                .fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).queryMemberList(groupId)))
                .flatMap(result -> {
                    if (result.code == 200) {
                        if (result.data.size() < 10) {
                            ArrayList<String> chatObjectId = new ArrayList<>();
                            ArrayList<String> nick_avatar = new ArrayList<>();
                            for (TeamMember teamMember : result.data) {
                                chatObjectId.add(teamMember.getAccount());
                            }
                            // remove(Object) drops the caller's own account once, so the new icon
                            // shows only the members who stay.
                            chatObjectId.remove(userStorage.getUser().getChatObjectId());
                            List<NimUserInfo> nimUserInfos = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(chatObjectId)).data;
                            for (int i = 0; i < nimUserInfos.size(); i++) {
                                nick_avatar.add(nimUserInfos.get(i).getAvatar());
                            }
                            return Observable.fromCallable(() -> UiUtils.combimeImage(context, nick_avatar))
                                    .map(bitmap -> {
                                        File temp = new File(LangYaConstant.TEMP_DIR + System.currentTimeMillis());
                                        FileUtils.saveBitmapToFile(bitmap, temp);
                                        return temp;
                                    })
                                    .flatMap(file -> uCloudDataStore.handleUploadFile(new UFileEntity(file.getPath())))
                                    .map(IUFile::getRemotePath)
                                    .map(path -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).updateTeam(groupId, TeamFieldEnum.ICON, path)))
                                    .flatMap(team -> {
                                        // quitTeam is the last step; its failure ends the stream
                                        // with an error after the icon has already changed.
                                        RequestResult<?> quitResult = NIMClient.syncRequest(NIMClient.getService(TeamService.class).quitTeam(groupId));
                                        if (quitResult.code == 200) {
                                            return Observable.just(team);
                                        } else {
                                            return Observable.error(new RuntimeException(quitResult.exception));
                                        }
                                    });
                        } else {
                            // With 10 or more members the caller quits without touching the icon.
                            return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).quitTeam(groupId)))
                                    .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                        }
                    } else {
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Dismisses the whole team; emits result.data on code 200, otherwise an error wrapping the SDK
     * exception.
     */
    public void deleteGroup(String chatObjectId, LangyaSubscriber subscriber) {
        Observable observable = Observable
                .fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).dismissTeam(chatObjectId)))
                .flatMap(result -> {
                    if (result.code == 200) {
                        return Observable.just(result.data);
                    } else {
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Leave variant with a flag. With isBar true, the caller hands the team to another member
     * through transferTeam, or dismisses it when the caller is its only member; with isBar false,
     * it quits like quitGroup.
     */
    public void quitBarGroup(Context context, boolean isBar, String groupId, LangyaSubscriber subscriber) {
        Observable observable = Observable
                .fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).queryMemberList(groupId)))
                .flatMap(result -> {
                    if (result.code == 200) {
                        // A lone member with isBar dismisses the team; a lone member without it
                        // falls through to the icon branch below with an empty avatar list.
                        if (result.data.size() == 1 && isBar) {
                            return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).dismissTeam(groupId)))
                                    .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                        } else if (result.data.size() < 10) {
                            ArrayList<String> chatObjectId = new ArrayList<>();
                            ArrayList<String> nick_avatar = new ArrayList<>();
                            for (TeamMember teamMember : result.data) {
                                chatObjectId.add(teamMember.getAccount());
                            }
                            chatObjectId.remove(userStorage.getUser().getChatObjectId());
                            List<NimUserInfo> nimUserInfos = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(chatObjectId)).data;
                            for (int i = 0; i < nimUserInfos.size(); i++) {
                                nick_avatar.add(nimUserInfos.get(i).getAvatar());
                            }
                            return Observable.fromCallable(() -> UiUtils.combimeImage(context, nick_avatar))
                                    .map(bitmap -> {
                                        File temp = new File(LangYaConstant.TEMP_DIR + System.currentTimeMillis());
                                        FileUtils.saveBitmapToFile(bitmap, temp);
                                        return temp;
                                    })
                                    .flatMap(file -> uCloudDataStore.handleUploadFile(new UFileEntity(file.getPath())))
                                    .map(IUFile::getRemotePath)
                                    .map(path -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).updateTeam(groupId, TeamFieldEnum.ICON, path)))
                                    .flatMap(team -> {
                                        // The new owner is the first member, in query order, whose
                                        // account differs from the caller's; the loop returns on
                                        // that first match, so at most one transferTeam runs.
                                        if (isBar) {
                                            for (TeamMember teamMember : result.data) {
                                                if (!teamMember.getAccount().equals(userStorage.getUser().getChatObjectId())) {
                                                    return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).transferTeam(groupId, teamMember.getAccount(), true)))
                                                            .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                                                }
                                            }
                                            // Reached only when every listed member is the caller;
                                            // the exception passed on comes from the member query,
                                            // which had returned code 200.
                                            return Observable.error(new RuntimeException(result.exception));
                                        } else {
                                            return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).quitTeam(groupId)))
                                                    .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                                        }
                                    });
                        } else {
                            // With 10 or more members the same hand-off or quit runs, without
                            // redrawing the icon.
                            if (isBar) {
                                for (TeamMember teamMember : result.data) {
                                    if (!teamMember.getAccount().equals(userStorage.getUser().getChatObjectId())) {
                                        return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).transferTeam(groupId, teamMember.getAccount(), true)))
                                                .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                                    }
                                }
                                return Observable.error(new RuntimeException(result.exception));
                            } else {
                                return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).quitTeam(groupId)))
                                        .flatMap(r -> r.code == 200 ? Observable.just(r) : Observable.error(new RuntimeException(r.exception)));
                            }
                        }
                    } else {
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Emits the cached nearby groups first, then the list from DiscoverService, which is also
     * written back to the cache for the next call.
     */
    public void getNearByGroup(LangyaSubscriber<List<GroupIntroModel>> subscriber) {
        // 获取本地
        Observable<List<GroupIntroModel>> observable = Observable.just(null)
                .map(o -> groupListDao.getGroupList(1))
                .map(groupListModel -> groupDao.getNearbyGroups(groupListModel));

        // 获取网络
        ArrayMap<String, String> params = new ArrayMap<>();
        // The network list is stored twice: its chatObjectIds joined with commas under key 1 in
        // groupListDao, which the local step reads, and the groups themselves in groupDao; e.g.
        // ids a, b, c are saved as the string a,b,c. onExceptionResumeNext swaps an Exception from
        // the network for Observable.never(), so the subscriber keeps the local list and gets
        // neither an error nor onCompleted.
        observable = observable.concatWith(mDiscoverService.getAllNearbyGroupList(params).map(AllNearbyResponse::getData)
                .doOnNext(groups -> {
                    List<String> chatObjectIds = new ArrayList<>();
                    for (GroupIntroModel group : groups) {
                        chatObjectIds.add(group.getChatObjectId());
                    }
                    groupListDao.saveGroupList(new GroupListModel(1, StringUtils.join(chatObjectIds, ",")));
                    groupDao.saveGroups(groups);
                })
                .onExceptionResumeNext(Observable.never()));
        subscribe(observable, subscriber);
    }

    /**
     * Sends a join request with a null postscript.
     */
    public void sendJoinGroupRequest(Context context, String groupId, LangyaSubscriber subscriber) {
        sendJoinGroupRequest(context, groupId, null, subscriber);
    }

    /**
     * postscript: 申请理由，群主在新朋友页看到
     */
    public void sendJoinGroupRequest(Context context, String groupId, String postscript, LangyaSubscriber subscriber) {
        // Applies to join and, on code 200 or 809, reloads the member list and refreshes the icon
        // when that list has 1 to 9 members. The member list is emitted in both cases; any other
        // apply code becomes an error.
        Observable observable = Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).applyJoinTeam(groupId, postscript)))
                .flatMap(joinResult -> {
                    if (joinResult.code == 200 || joinResult.code == 809) {
                        return Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).queryMemberList(groupId)))
                                .flatMap(result -> {
                                    // A list of 1 to 9 members gets a new icon from up to 9
                                    // avatars; an empty list or one of 10 or more is emitted
                                    // unchanged.
                                    if (result.data.size() < 10 && result.data.size() > 0) {
                                        ArrayList<String> chatObjectId = new ArrayList<>();
                                        ArrayList<String> nick_avatar = new ArrayList<>();
                                        for (TeamMember teamMember : result.data) {
                                            chatObjectId.add(teamMember.getAccount());
                                        }
                                        List<NimUserInfo> nimUserInfos = NIMClient.syncRequest(NIMClient.getService(com.netease.nimlib.sdk.uinfo.UserService.class).fetchUserInfo(chatObjectId)).data;
                                        for (int i = 0; i < nimUserInfos.size(); i++) {
                                            if (i < 9) {
                                                nick_avatar.add(nimUserInfos.get(i).getAvatar());
                                            }
                                        }
                                        // After the upload and icon update have run, the
                                        // updateTeam result is dropped and the member list from
                                        // the query is emitted instead.
                                        return Observable.fromCallable(() -> UiUtils.combimeImage(context, nick_avatar))
                                                .map(bitmap -> {
                                                    File temp = new File(LangYaConstant.TEMP_DIR + System.currentTimeMillis());
                                                    FileUtils.saveBitmapToFile(bitmap, temp);
                                                    return temp;
                                                })
                                                .flatMap(file -> uCloudDataStore.handleUploadFile(new UFileEntity(file.getPath())))
                                                .map(IUFile::getRemotePath)
                                                .map(path -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).updateTeam(groupId, TeamFieldEnum.ICON, path)))
                                                .map(team -> result.data);
                                    } else {
                                        return Observable.just(result.data);
                                    }
                                });
                    } else {
                        return Observable.error(new RuntimeException(joinResult.exception));
                    }
                });
        subscribe(observable, subscriber);
    }

    /**
     * Approves userId's application. The callback's code decides success, and on 200 a single null
     * item, the Void result, is emitted before completion.
     */
    public void acceptJoinGroupRequest(String groupId, String userId, LangyaSubscriber subscriber) {
        NIMClient.getService(TeamService.class).passApply(groupId, userId)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void aVoid, Throwable exception) {
                        Observable<Void> observable = Observable.just(code == 200)
                                .flatMap(b -> {
                                    if (b) {
                                        return Observable.just(aVoid);
                                    } else {
                                        return Observable.error(new RuntimeException(exception));
                                    }
                                });
                        subscribe(observable, subscriber);
                    }
                });
    }

    /**
     * Rejects the application with a null reason; success emits true, and any other code an error
     * wrapping the callback exception.
     */
    public void ignoreJoinGroupRequest(String groupId, String userId, LangyaSubscriber subscriber) {
        NIMClient.getService(TeamService.class).rejectApply(groupId, userId, null)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void aVoid, Throwable exception) {
                        Observable<Boolean> observable = Observable.just(code == 200)
                                .flatMap(b -> {
                                    if (b) {
                                        return Observable.just(true);
                                    } else {
                                        return Observable.error(new RuntimeException(exception));
                                    }
                                });
                        subscribe(observable, subscriber);
                    }
                });
    }

    /**
     * Renames the team through updateTeam on the Name field, emitting result.data on code 200 and
     * an error otherwise.
     */
    public void editGroupName(String chatObjectId, String groupName, LangyaSubscriber subscriber) {
        Observable observable = Observable.fromCallable(() -> NIMClient.syncRequest(NIMClient.getService(TeamService.class).updateTeam(chatObjectId, TeamFieldEnum.Name, groupName)))
                .flatMap(result -> {
                    if (result.code == 200) {
                        return Observable.just(result.data);
                    } else {
                        return Observable.error(new RuntimeException(result.exception));
                    }
                });
        subscribe(observable, subscriber);
    }
}
