/*
 * Feeds a RecyclerView that shows one gallery entry: a header row with author, image and text,
 * followed by comment rows that each preview up to three replies. Each GalleryDetailsListModel's
 * type string picks the row kind in getItemViewType, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from that model's response or comment bean. Viewer,
 * reply-list, login and report screens are started directly from the context, while replying to
 * and deleting a comment are handed to the GalleryDetailsView. The view and UserStorage are set
 * through setters after construction and must be in place before comment rows are tapped.
 */
package com.garrivik.nine.biz.gallery.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.ui.CommentListOfMomentCommentActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsListModel;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsResponse;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity;
import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.picture_display.ui.PictureDisplayActivity;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ImageLoaderUtil;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

public class GalleryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Receives reply and delete requests from comment rows. Click handlers read it at click time,
     * so it must be set before any comment row is tapped.
     */
    private GalleryDetailsView view;
    private Context mContext;
    private GalleryDetailsAdapter mCircleFriendsAdapter;
    /**
     * Package-private and set through setUserStorage. Every comment row's click and long-click
     * handler calls isTourist on it, so it must be set first.
     */
    UserStorage userStorage;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_DETAILS = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Replaced in the constructor by the caller's list. The adapter keeps that same list, so
     * changes the caller makes to it show up after a notify call.
     */
    private List<GalleryDetailsListModel> modelList=new ArrayList<>();

    public GalleryDetailsView getView() {
        return view;
    }

    public void setView(GalleryDetailsView view) {
        this.view = view;
    }
    public GalleryDetailsAdapter(Context mContext, List<GalleryDetailsListModel> models) {
        this.mContext = mContext;
        mCircleFriendsAdapter=this;
        this.modelList=models;
    }
    public UserStorage getUserStorage() {
        return userStorage;
    }
    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }
    /**
     * Only the two codes above reach this switch, since getItemViewType returns nothing else. Any
     * other code would leave the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_DETAILS:
                holder = new DetailsHolder(inflater.inflate(R.layout.item_gallery_detail_header, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemViewHolder(inflater.inflate(R.layout.item_gallery_detail_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int click_position) {
        // The header row reads the model's response and a comment row reads its PaintBbsBeanModel,
        // so each model needs the object matching its own type.
        if (viewHolder instanceof DetailsHolder) {
            final GalleryDetailsResponse response = modelList.get(click_position).getGalleryDetailsResponse();
            final  DetailsHolder detailsHolder= (DetailsHolder) viewHolder;
            // Without a response or its data, nothing is bound and the header keeps whatever it
            // showed before.
            if (response!=null&&response.getData()!=null) {
                detailsHolder.head.setAvatar(response.getData().getUser(), null);
                detailsHolder.name.setText(response.getData().getUser().getNick_name());
                // The image loads asynchronously. Only the completion callback does any work: it
                // resizes the view and makes it tappable.
                ImageLoaderUtil.displayImage(mContext, detailsHolder.img, response.getData().getPaint_content().getFileurl(), ImageLoaderUtil.getPhotoImageOption(),new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int w = ScreenUtils.getScreenWidth(mContext);
                        // scale the height to the screen width, keeping the aspect ratio
                        int resultH = height * w / width;
                        // Worked example: a 1000x500 bitmap on a 1080-pixel-wide screen gives
                        // 500*1080/1000 = 540. The view is then set to full width and 540 pixels
                        // tall, with 20dp margins on each side.
                        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resultH);
                        linearParams2.setMargins(UiUtils.dip2px(mContext,20), 0,UiUtils.dip2px(mContext,20), 0);
                        detailsHolder.img.setLayoutParams(linearParams2);
                        // The click-through to the full-screen viewer is attached only here, so
                        // the image cannot be opened until loading has completed. It passes a
                        // one-entry URL list starting at position 0.
                        detailsHolder.img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> urlArrayList = new ArrayList<String>();
                                urlArrayList.add(response.getData().getPaint_content().getFileurl());
                                Intent intent = new Intent(mContext, PictureDisplayActivity.class);
                                intent.putStringArrayListExtra("image_urls", urlArrayList);
                                intent.putExtra("position", 0);
                                mContext.startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // The text is set right away, independent of the image load.
                detailsHolder.content.setText(response.getData().getPaint_content().getContent());
            }

        } else if (viewHolder instanceof ItemViewHolder) {
            PaintBbsBeanModel paintBbsBeanModel = modelList.get(click_position).getPaintBbsBeanModel();
            ItemViewHolder itemViewHolder= (ItemViewHolder) viewHolder;
            itemViewHolder.head.setAvatar(paintBbsBeanModel.getUser(),null);
            itemViewHolder.view_user_name.setText(paintBbsBeanModel.getUser().getNick_name());
            // Shows the comment's update time in the friendly format from DateUtils.
            itemViewHolder.tv_date.setText(DateUtils.friendlyTimeFormat(paintBbsBeanModel.getUpdate_time()));
            // An effective flag of "0" marks a deleted comment. The else branch restores the
            // default colour and background, so a recycled view drops the deleted style.
            if ("0".equals(paintBbsBeanModel.getIs_effective())) {
                itemViewHolder.tv_comment.setText("评论已删除");
                itemViewHolder.tv_comment.setTextColor(mContext.getResources().getColor(R.color.gray));
                int backgroundId = mContext.getResources().getColor(R.color.delete_comment_bg);
                itemViewHolder.tv_comment.setBackgroundColor(backgroundId);
            } else {
                itemViewHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, paintBbsBeanModel.getBbs_content()));
                itemViewHolder.tv_comment.setTextColor(itemViewHolder.defaultCommentColors);
                itemViewHolder.tv_comment.setBackground(itemViewHolder.defaultCommentBg);
            }
            // Reply previews appear only when the reply list is non-null and non-empty. Otherwise
            // both the preview list and the show-all label are hidden, so recycled rows do not
            // keep old replies.
            List<PaintBbsBeanModel> paintBbsBeanModels=paintBbsBeanModel.getReplyer_bbs_list();
            if (paintBbsBeanModels!=null&&paintBbsBeanModels.size()>0){
                itemViewHolder.mTvShowCommentDetail.setVisibility(View.VISIBLE);
                itemViewHolder.mRvComment.setVisibility(View.VISIBLE);
                // The count in the label comes from getReplyer_num(), which is read separately
                // from the length of the reply list.
                itemViewHolder.mTvShowCommentDetail.setText("查看所有" + paintBbsBeanModel.getReplyer_num() + "条回复");
                int size = paintBbsBeanModel.getReplyer_bbs_list().size();
                // Caps the preview at three: 5 replies give subList(0, 3), while 2 replies give
                // subList(0, 2). subList returns a view over the bean's own list, not a copy.
                int maxSize = size <= 3 ? paintBbsBeanModel.getReplyer_bbs_list().size() : 3;
                List<PaintBbsBeanModel> data = paintBbsBeanModel.getReplyer_bbs_list().subList(0, maxSize);
                // A new adapter and layout manager are created on every bind, so a recycled row
                // never shows the previous comment's replies.
                CommentOfGallerytCommentAdapter commentAdapter = new CommentOfGallerytCommentAdapter(R.layout.circle_friends_list_moment_comment_item, data);
                itemViewHolder.mRvComment.setAdapter(commentAdapter);
                itemViewHolder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
                commentAdapter.notifyDataSetChanged();
                itemViewHolder.mRvComment.setFocusable(false);

                // Tapping any previewed reply opens the thread for the parent comment, not for the
                // tapped reply. The parent comment is passed under moment_comment.
                commentAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                    Intent intent = new Intent(mContext, CommentListOfMomentCommentActivity.class);
                    intent.putExtra("moment_comment", paintBbsBeanModel);
                    mContext.startActivity(intent);
                });

                // The show-all label opens the gallery's full reply list, handing over the parent
                // comment as a Serializable under paint_comment.
                itemViewHolder.mTvShowCommentDetail.setOnClickListener(view1 -> {
                    Intent intent = new Intent(mContext, CommentListOfGalleryCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paint_comment", paintBbsBeanModel);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
            }else {
                itemViewHolder.mTvShowCommentDetail.setVisibility(View.GONE);
                itemViewHolder.mRvComment.setVisibility(View.GONE);
            }
            // Listeners are set on every bind, replacing those of the row's previous comment.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guests are sent to phone login instead of replying.
                    if (userStorage.isTourist()) {
                        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }
                    int paintId=paintBbsBeanModel.getPaint_id();
                    long replyerId=paintBbsBeanModel.getUser_id();
                    int paintBbsId=paintBbsBeanModel.getPaint_bbs_id();
                    String nick_name=paintBbsBeanModel.getUser().getNick_name();
                     // click_position is the adapter position at bind time. It is passed along
                     // with the ids the reply needs, and the view decides what to do with them.
                     view.replyerPeople(click_position, paintBbsBeanModel, paintId,nick_name,replyerId,paintBbsId);
                }
            });
            // A long press offers delete to the comment's author and report to anyone else. Guests
            // are again sent to login.
            itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (userStorage.isTourist()) {
                        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        SelectDialog dialog = new SelectDialog(mContext);
                        // Ownership is decided by comparing the signed-in user's id with the
                        // comment's user_id.
                        if (userStorage.getUser().getUser_id() == paintBbsBeanModel.getUser_id()) {
                            // Deletion is left to the view, which receives the comment's
                            // paint_bbs_id.
                            dialog.addButton("删除", v -> GalleryDetailsAdapter.this.view.deleteBBSAction(paintBbsBeanModel.getPaint_bbs_id()));
                            dialog.show();
                        } else {
                            dialog.addButton("举报", v -> {
                                Intent reportIntent = new Intent(mContext, ReportActivity.class);
                                // The report targets this comment's paint_bbs_id with type
                                // "moment_bbs", as the gallery's other reports do.
                                reportIntent.putExtra("target_id", String.valueOf(paintBbsBeanModel.getPaint_bbs_id()));
                                reportIntent.putExtra("target_type", "moment_bbs");
                                mContext.startActivity(reportIntent);
                            });
                            dialog.show();
                        }
                    }
                    // Returning true consumes the long press, including for guests, so the row's
                    // click listener does not also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return getListSize(modelList);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string DETAILS gives a header row. ITEM and any other value fall back to
        // a comment row.
        int viewType = VIEW_TYPE_ITEM;
        if (modelList.get(position).getType().equals("DETAILS")) {
            viewType = VIEW_TYPE_DETAILS;
        } else if (modelList.get(position).getType().equals("ITEM")) {
            viewType = VIEW_TYPE_ITEM;
        }
        return viewType;
    }

    private int getListSize(List<GalleryDetailsListModel> list) {
        // Null and empty lists both count as zero rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }
    /**
     * Holder for the header row. ButterKnife.bind fills its fields in the constructor.
     */
    public class DetailsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.content)
        TextView content;
        public DetailsHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.view_user_name)
        TextView view_user_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_comment_prise)
        TextView tv_comment_prise;
        @BindView(R.id.rv_comment)
        RecyclerView mRvComment;
        @BindView(R.id.tv_show_comment_detail)
        TextView mTvShowCommentDetail;
        /**
         * The tv_comment colours and background as inflated, captured in the constructor before
         * any bind. They let a row that is reused after showing a deleted comment be restored.
         */
        ColorStateList defaultCommentColors;
        Drawable defaultCommentBg;
        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            defaultCommentColors = tv_comment.getTextColors();
            defaultCommentBg = tv_comment.getBackground();
        }
    }
}
