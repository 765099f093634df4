/*
 * Fills one cell of a team audio/video chat grid for a TeamAVChatItem. A cell with no account
 * shows only an empty label. Otherwise the cell takes the LuckTurnItem at its adapter position
 * from a static list, stores the cell's root view in it and registers it in
 * LuckTurnManager.dataItem. It then shows overlay layouts by game status, loads avatar and
 * nickname asynchronously, and attaches the local or remote video stream to its renderer. refresh
 * uses the views that inflate caches, so inflate must run first for a holder.
 */
package com.melrario.teamavchat.holder;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrario.MelraRio;
import com.melrario.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.melrario.common.recyclerview.holder.BaseViewHolder;
import com.melrario.teamavchat.adapter.TeamAVChatAdapter;
import com.melrario.teamavchat.module.TeamAVChatItem;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.game.LuckTurnItem;
import com.garrivik.nine.biz.game.LuckTurnManager;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.FormatUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.List;

public class TeamAVChatItemViewHolder extends TeamAVChatItemViewHolderBase {
    private AvatarWidget avatarLoading;
    private NicknameWidget nicknameLoading;
    private NicknameWidget nicknameBottom;
    private TextView tvEmpty;
    private ConstraintLayout root;

    private AVChatSurfaceViewRenderer surfaceView;
    /**
     * Shared by every holder and replaceable through the static setter; refresh reads it by
     * adapter position, so it must hold an entry for each non-empty cell's index.
     */
    public static List<LuckTurnItem> luckTurnItems = new ArrayList<LuckTurnItem>();

    public TeamAVChatItemViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    public static List<LuckTurnItem> getLuckTurnItems() {
        return luckTurnItems;
    }

    public static void setLuckTurnItems(List<LuckTurnItem> luckTurnItems) {
        TeamAVChatItemViewHolder.luckTurnItems = luckTurnItems;
    }

    @Override
    protected void inflate(BaseViewHolder holder) {
        // Looks up each child view once so that refresh can reuse the references on every bind.
        surfaceView = (AVChatSurfaceViewRenderer) holder.getView(R.id.surface);
        avatarLoading = (AvatarWidget) holder.getView(R.id.avatar_loading);
        nicknameLoading = (NicknameWidget) holder.getView(R.id.nickname_loading);
        nicknameBottom = (NicknameWidget) holder.getView(R.id.nickname_bottom);
        tvEmpty = (TextView) holder.getView(R.id.tv_empty);
        root=(ConstraintLayout) holder.getView(R.id.root);
    }

    @Override
    protected void refresh(TeamAVChatItem item) {
        // Hides all labels first, because a holder is reused for other items and would otherwise
        // keep a previous cell's avatar, nicknames or empty text.
        avatarLoading.setVisibility(View.GONE);
        nicknameLoading.setVisibility(View.GONE);
        nicknameBottom.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);

        // A cell without an account is a free seat, so it shows only the empty text and skips
        // every game and video step below.
        if (TextUtils.isEmpty(item.account)) {
            tvEmpty.setVisibility(View.VISIBLE);
        }else {
            //赋值luckTurnItem
            int i = ((BaseMultiItemFetchLoadAdapter) getAdapter()).getData().indexOf(item);
            // The index comes from the item's place in the adapter's data; if the item is absent,
            // indexOf gives -1 and get throws.
            LuckTurnItem luckTurnItem = luckTurnItems.get(i);
            // The account string is turned into the numeric user id through FormatUtils.
            luckTurnItem.setUser_id(FormatUtils.getLong(item.account));
            // Stores the cell's root so that code holding this LuckTurnItem can reach the views of
            // this grid cell.
            luckTurnItem.setView(root);
            // A row already in the shared list is replaced in place; a new row is inserted at its
            // position.
            if (i < LuckTurnManager.dataItem.size()) {
                LuckTurnManager.dataItem.set(i, luckTurnItem);
            } else {
                // Inserting at i requires i to be no larger than the list size; for example,
                // binding position 3 while dataItem holds two entries would throw.
                LuckTurnManager.dataItem.add(i, luckTurnItem);
            }
            //设置子view
            int game_status =luckTurnItem.getGame_status();
            RelativeLayout readyLayout = root.findViewById(R.id.ready);
            RelativeLayout resultLayout = root.findViewById(R.id.result);
            RelativeLayout selectLayout = root.findViewById(R.id.select);
            RelativeLayout blackLayout = root.findViewById(R.id.black);
            // Status 1 shows only the ready layout and 2 only the result layout. Statuses 3 and 4
            // both show the select and black layouts together, and any other value hides all four.
            switch (game_status){
                default:
                    resultLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    readyLayout.setVisibility(View.GONE);
                    blackLayout.setVisibility(View.GONE);
                    break;
                case 1://准备
                    resultLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    blackLayout.setVisibility(View.GONE);
                    readyLayout.setVisibility(View.VISIBLE);
                    break;
                case 2://结果
                    selectLayout.setVisibility(View.GONE);
                    readyLayout.setVisibility(View.GONE);
                    blackLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    readyLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.GONE);
                    blackLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    selectLayout.setVisibility(View.VISIBLE);
                    readyLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.GONE);
                    blackLayout.setVisibility(View.VISIBLE);
                    break;
            }

            UserModel user = item.user;
            // The nickname and avatar widgets stay hidden until this callback runs with non-null
            // info, so an unknown user shows neither.
            MelraRio.getUserInfoProvider().getUserInfoAsync(item.account, info -> {
                if (info != null) {
                    UserModel userModel = new UserModel(info);
                    avatarLoading.setVisibility(View.VISIBLE);
                    nicknameLoading.setVisibility(View.VISIBLE);
                    nicknameBottom.setVisibility(View.VISIBLE);
                    avatarLoading.setAvatar(userModel, false, null);
                    nicknameLoading.setNickname(userModel, false);
                    nicknameBottom.setNickname(userModel, false);
                }
            });

            // 默认状态, 视频关闭
            if (item.state == 0) {
                // INVISIBLE keeps the renderer's space in the layout, unlike the GONE used for the
                // voice states further down.
                surfaceView.setVisibility(View.INVISIBLE);
            } else if (item.state == 1) {

                // 视频通话(或者语音转视频)
                if (item.videoLive) {
                    surfaceView.setVisibility(View.VISIBLE);
                    // The signed-in user's own cell previews the local camera, and every other
                    // cell renders that member's remote stream.
                    if (item.account.equals(MelraRio.getAccount())) {
                        // The local renderer is set up before startVideoPreview, so the preview
                        // has a view to draw into.
                        AVChatManager.getInstance().setupLocalVideoRender(surfaceView, false, 0);
                        AVChatManager.getInstance().startVideoPreview();
                        surfaceView.setClickable(false);
                    } else {
                        // Only remote cells get a click listener on root; the local cell instead
                        // makes its surface unclickable.
                        AVChatManager.getInstance().setupRemoteVideoRender(item.account, surfaceView, false, 0);
                        root.setOnClickListener(view -> {
                            // The adapter is cast only when it is a TeamAVChatAdapter, so under
                            // any other adapter a click does nothing.
                            if (getAdapter() instanceof TeamAVChatAdapter)
                                ((TeamAVChatAdapter) getAdapter()).getOnItemClickListener().OnItemClick(item);
                        });

                    }
                } else {
                    surfaceView.setVisibility(View.INVISIBLE);
                }
            } else if (item.state == 2 || item.state == 3) {
                // 语音通话
                surfaceView.setVisibility(View.GONE);
            }
        }

    }
    
    /**
     * Returns the renderer from the last inflate, or null if inflate has not yet run.
     */
    public AVChatSurfaceViewRenderer getSurfaceView() {
        return surfaceView;
    }
}
