/*
 * Builds and binds the tiles of the video room's RecyclerView. onCreateViewHolder builds a tile
 * tree in code and pairs its BaseViewHolder with a fresh TeamAVChatItemViewHolder in mItemHolders.
 * onBindViewHolder looks that pair up and lets it show the item at the position.
 * getViewHolderSurfaceView goes the other way, from an item to the surface of the tile showing it.
 * The seat list reaches the holders only through notifyDataSetChanged1.
 */
package com.melrario.teamavchat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrario.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.melrario.common.recyclerview.holder.BaseViewHolder;
import com.melrario.teamavchat.holder.TeamAVChatItemViewHolder;
import com.melrario.teamavchat.module.TeamAVChatItem;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.game.LuckTurnItem;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tiles of the video room, one per member, bound by TeamAVChatItemViewHolder. The tile views are
 * built in code: the video surface, a centred avatar and name while loading, a name at the bottom,
 * an empty hint, and the luck-wheel overlays (ready, result with its image, select, black).
 * luckTurnItems is the seat list kept parallel to the data.
 */
public class TeamAVChatAdapter extends BaseMultiItemFetchLoadAdapter<TeamAVChatItem, BaseViewHolder> {
    private final RecyclerView mRecyclerView;
    /**
     * Kept as passed, not copied, and handed on at each notifyDataSetChanged1.
     */
    private final List<LuckTurnItem> mLuckTurnItems;
    /**
     * Gets one entry per view holder the RecyclerView creates. Reused holders add nothing, so the
     * map holds as many entries as tiles ever built.
     */
    private final Map<BaseViewHolder, TeamAVChatItemViewHolder> mItemHolders = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;

    public TeamAVChatAdapter(RecyclerView recyclerView, List<TeamAVChatItem> data, List<LuckTurnItem> luckTurnItems) {
        super(data);
        mRecyclerView = recyclerView;
        mLuckTurnItems = luckTurnItems;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Hands the seat list to the holders, then rebinds every tile.
     */
    public void notifyDataSetChanged1() {
        // Called on the holder class, not on an instance, and before the rebind, so every convert
        // the rebind triggers already has the list.
        TeamAVChatItemViewHolder.setLuckTurnItems(mLuckTurnItems);
        notifyDataSetChanged();
    }

    /**
     * The video surface of the tile currently showing item, or null when no tile is bound to it.
     */
    public AVChatSurfaceViewRenderer getViewHolderSurfaceView(TeamAVChatItem item) {
        // indexOf matches with equals, which TeamAVChatItem does not override, so the very same
        // object must be passed. Only tiles currently laid out are found, so an item that is
        // scrolled off or missing gives null.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(getData().indexOf(item));
        TeamAVChatItemViewHolder itemHolder = holder == null ? null : mItemHolders.get(holder);
        return itemHolder == null ? null : itemHolder.getSurfaceView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(createTile(parent.getContext()));
        // Every tile gets its own binder, so that binder's inflate runs once for the tile and
        // later binds only refresh.
        mItemHolders.put(holder, new TeamAVChatItemViewHolder(this));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The binder paired with this holder in onCreateViewHolder shows the item; the adapter
        // does no binding of its own.
        mItemHolders.get(holder).convert(holder, getData().get(position));
    }

    private View createTile(Context context) {
        // Children are added bottom to top, and later views draw over earlier ones, so the
        // overlays added last cover the video, names and hint when visible. Every tile reuses the
        // same ids, and each lookup stays within one tile's root.
        ConstraintLayout root = new ConstraintLayout(context);
        root.setId(R.id.root);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Black shows wherever the surface draws nothing.
        root.setBackgroundColor(Color.BLACK);

        AVChatSurfaceViewRenderer surface = new AVChatSurfaceViewRenderer(context);
        addFilling(root, surface, R.id.surface);

        AvatarWidget avatar = new AvatarWidget(context);
        avatar.setId(R.id.avatar_loading);
        // Example: 60 dp at density 3 gives a 180 px square, centred by the four parent
        // constraints.
        ConstraintLayout.LayoutParams avatarParams = new ConstraintLayout.LayoutParams(dp(context, 60), dp(context, 60));
        avatarParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        avatarParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        avatarParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        avatarParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(avatar, avatarParams);

        NicknameWidget nicknameLoading = nickname(context, R.id.nickname_loading);
        ConstraintLayout.LayoutParams loadingParams = wrap();
        loadingParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        loadingParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        loadingParams.topToBottom = R.id.avatar_loading;
        root.addView(nicknameLoading, loadingParams);

        NicknameWidget nicknameBottom = nickname(context, R.id.nickname_bottom);
        ConstraintLayout.LayoutParams bottomParams = wrap();
        bottomParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        bottomParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        bottomParams.leftMargin = dp(context, 6);
        bottomParams.bottomMargin = dp(context, 6);
        root.addView(nicknameBottom, bottomParams);

        TextView empty = new TextView(context);
        empty.setId(R.id.tv_empty);
        empty.setText("等待加入");
        empty.setTextColor(Color.WHITE);
        ConstraintLayout.LayoutParams emptyParams = wrap();
        emptyParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(empty, emptyParams);

        // Each overlay starts GONE and fills the tile, so once made visible it covers everything
        // added before it.
        RelativeLayout ready = overlay(root, R.id.ready, Color.TRANSPARENT);
        TextView readyText = new TextView(context);
        readyText.setText("已准备");
        readyText.setTextColor(Color.YELLOW);
        RelativeLayout.LayoutParams readyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        readyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ready.addView(readyText, readyParams);

        RelativeLayout result = overlay(root, R.id.result, 0x66000000);
        ImageView image = new ImageView(context);
        image.setId(R.id.img);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        result.addView(image, imageParams);

        // Added after result, so black draws over result, and select over both when several are
        // visible.
        overlay(root, R.id.black, 0xCC000000);
        overlay(root, R.id.select, 0x66FFD700);
        return root;
    }

    private static NicknameWidget nickname(Context context, int id) {
        NicknameWidget nickname = new NicknameWidget(context, null);
        nickname.setId(id);
        nickname.setTextColor(Color.WHITE);
        nickname.setGravity(Gravity.CENTER);
        return nickname;
    }

    private static RelativeLayout overlay(ConstraintLayout root, int id, int color) {
        RelativeLayout overlay = new RelativeLayout(root.getContext());
        overlay.setBackgroundColor(color);
        overlay.setVisibility(View.GONE);
        addFilling(root, overlay, id);
        return overlay;
    }

    private static void addFilling(ConstraintLayout root, View child, int id) {
        child.setId(id);
        // A size of 0 with both edges tied to the parent means match constraints, so the child
        // stretches to the parent's full width and height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(child, params);
    }

    private static ConstraintLayout.LayoutParams wrap() {
        return new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, int value) {
        // The cast truncates toward zero: 6 dp at density 2.75 is 16.5 and becomes 16 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener {
        void OnItemClick(TeamAVChatItem item);
    }
}
