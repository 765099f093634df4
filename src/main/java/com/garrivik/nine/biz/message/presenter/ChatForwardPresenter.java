/*
 * Backs a forward-message screen: it lists recent conversations from the NIM message service,
 * offers local-only lookups of users and groups, and resends a chosen message to a target chat.
 * Forwarding rebuilds the message with ChatUtils according to its content type and, for most
 * types, follows it with the user's comment as a separate text message. Images and videos whose
 * url is not an existing local file are first downloaded into a cache directory, and the send then
 * happens in the download's completion callback. Toasts report the outcome through the view's
 * Activity.
 */
package com.garrivik.nine.biz.message.presenter;

import com.blankj.utilcode.util.FileUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.message.bean.model.BarMessageModle;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.bean.model.ImageMessageModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.bean.model.VChatInviteMessageModle;
import com.garrivik.nine.biz.message.bean.model.VideoMessageModle;
import com.garrivik.nine.biz.message.view.ChatForwardView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.DownloadUtil;
import com.garrivik.nine.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zlc.season.rxdownload.entity.DownloadStatus;

public class ChatForwardPresenter {
    @Inject
    UserRepository mUserRepository;
    @Inject
    GroupRepository mGroupRepository;
    ChatForwardView mView;

    @Inject
    public ChatForwardPresenter(ChatForwardView view) {
        mView = view;
    }

    public void getConversations() {
        // The callback ignores the result code and always calls showList, so a failed or empty
        // query shows an empty list.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable throwable) {
                List<ConversationModle> conversations = new ArrayList<>();
                if (recents != null && recents.size() > 0) {
                    for (RecentContact recent : recents) {
                        // Only one-to-one and team sessions are kept; for example, three recents
                        // of which one has another session type yield two rows.
                        if (recent.getSessionType() == SessionTypeEnum.P2P || recent.getSessionType() == SessionTypeEnum.Team) {
                            conversations.add(new ConversationModle(recent));
                        }
                    }
                }
                mView.showList(conversations);
            }
        });
    }

    /**
     * Reads only the locally stored user; the caller's subscriber receives the result directly.
     */
    public void getUser(String userId, LangyaSubscriber<UserModel> langyaSubscriber) {
        mUserRepository.getUserOnlyLocal(userId, langyaSubscriber);
    }

    public void getGroup(String groupId, LangyaSubscriber<GroupIntroModel> langyaSubscriber) {
        mGroupRepository.getGroupOnlyLocal(groupId, langyaSubscriber);
    }

    /**
     * Dispatches on the content type code; a type other than 0, 4, 6, 10 or 11 falls through the
     * switch and sends nothing, with no toast.
     */
    public void forwardMessage(ChatObjectModle chatObject, MessageModle messageModle, String comment) {
        switch (messageModle.getContentType()) {
            case 0:
                //纯文本
                ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, messageModle.getText()));
                // The comment goes out as its own text message, issued right after the original.
                ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, comment));
                ToastUtils.showToast(mView.getActivity(), "转发成功");
                break;
            case 4:
                //图片
                ImageMessageModle imageMessageModle = (ImageMessageModle) messageModle.getAttachment();
                // The url field can hold a local path: if a file exists there it is sent directly,
                // otherwise the value is passed to the downloader and the send waits for the
                // download.
                if (FileUtils.isFileExists(imageMessageModle.getUrl())) {
                    //本地已缓存
                    ChatUtils.sendMessage(ChatUtils.buildImageMessage(chatObject, imageMessageModle.getUrl()));
                    ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, comment));
                    ToastUtils.showToast(mView.getActivity(), "转发成功");
                } else {
                    //本地无缓存
                    downloadImage(chatObject, imageMessageModle.getUrl(), imageMessageModle.isGif(), comment);
                }
                break;
            case 6:
                //视频
                VideoMessageModle videoMessageModle = (VideoMessageModle) messageModle.getAttachment();
                if (FileUtils.isFileExists(videoMessageModle.getUrl())) {
                    // The double duration is cast to long, which drops the fraction, so 12.9
                    // becomes 12.
                    ChatUtils.sendMessage(ChatUtils.buildVideoMessage(chatObject, videoMessageModle.getUrl(), (long) videoMessageModle.getDuration()));
                    ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, comment));
                    ToastUtils.showToast(mView.getActivity(), "转发成功");
                } else {
                    downloadVideo(chatObject, videoMessageModle.getUrl(), videoMessageModle.getDuration(), comment);
                }
                break;
            case 10:
                //酒吧
                BarMessageModle barMessageModle = (BarMessageModle) messageModle.getAttachment();
                ChatUtils.sendMessage(ChatUtils.buildBarMessage(chatObject, new WineBarDetailsBean(barMessageModle)));
                ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, comment));
                ToastUtils.showToast(mView.getActivity(), "转发成功");
                break;
            case 11:
                //视频聊天邀请
                VChatInviteMessageModle vChatInviteMessageModle = (VChatInviteMessageModle) messageModle.getAttachment();
                // The invite is sent without the comment and reports success with its own toast
                // text.
                ChatUtils.sendMessage(ChatUtils.buildVChatInviteMessage(chatObject, new RoomBean(vChatInviteMessageModle)));
                ToastUtils.showToast(mView.getActivity(), "邀请成功");
                break;
        }
    }

    private void downloadImage(ChatObjectModle chatObject, String url, boolean isGif, String comment) {
        // The path is the cache directory string joined directly to the current millisecond time
        // and an extension chosen by isGif, such as 123456789.png appended to the directory
        // string.
        File target = new File(LangYaConstant.IMAGE_CACHE_DIR + System.currentTimeMillis() + (isGif ? ".gif" : ".png"));
        DownloadUtil.downloadFile(url, target, new LangyaSubscriber<DownloadStatus>() {
            @Override
            public void onNext(DownloadStatus downloadStatus) {

            }

            @Override
            public void onCompleted() {
                // Sending waits until onCompleted, so the image goes out only after the download
                // reports completion.
                ChatUtils.sendMessage(ChatUtils.buildImageMessage(chatObject, target.getAbsolutePath()));
                ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, comment));
                ToastUtils.showToast(mView.getActivity(), "转发成功");
            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing is sent, not even the comment.
                ToastUtils.showToast(mView.getActivity(), "转发失败");
            }
        });
    }

    private void downloadVideo(ChatObjectModle chatObject, String url, double videoDuration, String comment) {
        // Videos always get an .mp4 name in the video cache directory, built the same way as image
        // names.
        File target = new File(LangYaConstant.VIDEO_CACHE_DIR + System.currentTimeMillis() + ".mp4");
        DownloadUtil.downloadFile(url, target, new LangyaSubscriber<DownloadStatus>() {
            @Override
            public void onNext(DownloadStatus downloadStatus) {

            }

            @Override
            public void onCompleted() {
                // The duration is truncated to long here, as in the branch for a file that already
                // exists.
                ChatUtils.sendMessage(ChatUtils.buildVideoMessage(chatObject, target.getAbsolutePath(), (long) videoDuration));
                ChatUtils.sendMessage(ChatUtils.buildTextMessage(chatObject, comment));
                ToastUtils.showToast(mView.getActivity(), "转发成功");
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mView.getActivity(), "转发失败");
            }
        });
    }
}
