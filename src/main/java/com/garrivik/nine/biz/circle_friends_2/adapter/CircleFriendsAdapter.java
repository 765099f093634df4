/*
 * Fills a RecyclerView from a mixed list of CircleFriendsBean rows and picks a row layout from
 * each bean's item_type string. onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder dispatches on the holder class. Topic rows get a horizontal nested list, ad
 * rows show one randomly chosen ad, and item rows show the author, text, an image grid or a video
 * thumbnail, and like/share/comment controls. User actions go to the CircleFriendsView given
 * through setView, and liking reads the UserStorage given through setUserStorage, so both must be
 * set before those listeners fire. The constructor keeps the caller's list itself, not a copy, so
 * ad removal and like changes alter that list.
 */
package com.garrivik.nine.biz.circle_friends_2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdContentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.circle_friends.adapter.CircleFriendsAdapter_1_sub_topic;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse_MsgAndIMG;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends_2.view.CircleFriendsView;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ImageLoaderUtil;
import com.garrivik.nine.util.LinkMovementClickMethod;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CircleFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type constants are returned by getItemViewType and switched on in
     * onCreateViewHolder, so both places must use the same three values.
     */
    private static final int VIEW_TYPE_TOPIC = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;

    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * Points to this adapter so that anonymous listener classes can call notify methods, because
     * inside them `this` is the listener.
     */
    private CircleFriendsAdapter mCircleFriendsAdapter;
    /**
     * Replaced on every topic bind, so this field and mLayoutManager refer only to the most
     * recently bound topic row.
     */
    private CircleFriendsAdapter_1_sub_topic adapter_1_topic;
    private UserStorage userStorage;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set true on the first topic bind. Only the nested list bound at that time gets the spacing
     * decoration, so rebinding does not add another decoration to it.
     */
    private boolean is_ad_ItemDecoration = false;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    private List<CircleFriendsBean> mList = new ArrayList<>();

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    private int moment_id;

    public CircleFriendsView getView() {
        return view;
    }

    public void setView(CircleFriendsView view) {
        this.view = view;
    }

    private CircleFriendsView view;

    public boolean isShowNoteCell() {
        return showNoteCell;
    }

    public void setShowNoteCell(boolean showNoteCell) {
        this.showNoteCell = showNoteCell;
    }

    private boolean showNoteCell = false;   //是否显示提示cell

    public String getShowNoteMsg() {
        return showNoteMsg;
    }

    public void setShowNoteMsg(String showNoteMsg) {
        this.showNoteMsg = showNoteMsg;
    }

    private String showNoteMsg = "";    //提示信息


    /**
     * Holder for "item" rows inflated from item_bbs_nine_grid. ButterKnife.bind fills its fields
     * through ImgViewHolder_ViewBinding.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout;
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.local)
        TextView local;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.praise)
        Button praise;
        @BindView(R.id.praise_num)
        TextView praise_num;
        @BindView(R.id.comment)
        Button comment;
        @BindView(R.id.comment_num)
        TextView comment_num;
        @BindView(R.id.share)
        Button share;
        @BindView(R.id.share_num)
        TextView share_num;
        @BindView(R.id.layout_video)
        ImageView layout_video;
        @BindView(R.id.show_video)
        RelativeLayout show_video;

        public ImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for "topic" rows: a "more" view and a nested RecyclerView of topics.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.list)
        RecyclerView list;

        public TopicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for "ad" rows. Its close view removes the row from the list.
     */
    public class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.close)
        ImageView close;

        public AdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is stored as passed, so a null list makes getItemCount return 0, while every other
     * method indexes it directly.
     */
    public CircleFriendsAdapter(Context mContext, List<CircleFriendsBean> mList) {
        this.mContext = mContext;
        mCircleFriendsAdapter = this;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Any viewType other than the three constants leaves viewHolder null. getItemViewType
        // never returns such a value. Layouts are inflated with attachToRoot false because
        // RecyclerView attaches the row itself.
        switch (viewType) {
            case VIEW_TYPE_TOPIC:
                viewHolder = new TopicHolder(inflater.inflate(R.layout.circle_friends_list_topic, parent, false));
                break;

            case VIEW_TYPE_ITEM:
                viewHolder = new ImgViewHolder(inflater.inflate(R.layout.item_bbs_nine_grid, parent, false));
                break;

            case VIEW_TYPE_AD:
                viewHolder = new AdHolder(inflater.inflate(R.layout.item_circle_friends_ad, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopicHolder) {
            TopicHolder topicHolder = (TopicHolder) holder;
            final CircleFriendsBean itemBean = mList.get(position);
            // A topic bean with no events returns before anything is set, so a recycled holder
            // keeps the content of its previous bind.
            if (itemBean == null || itemBean.getEventListBeans() == null || itemBean.getEventListBeans().size() <= 0) {
                return;
            }

            // A new horizontal layout manager and sub-adapter are created on each bind, so the
            // nested list always shows this bean's events.
            mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            topicHolder.list.setLayoutManager(mLayoutManager);
            adapter_1_topic = new CircleFriendsAdapter_1_sub_topic(itemBean.getEventListBeans(), mContext);
            if (!is_ad_ItemDecoration) {
                is_ad_ItemDecoration = true;
                // The horizontal spacing is 10dp converted to pixels, and the vertical spacing is
                // 0.
                topicHolder.list.addItemDecoration(new SpaceItemDecorationForTopic(UiUtils.dip2px(mContext, 10), UiUtils.dip2px(mContext, 0)));
            }

            topicHolder.list.setAdapter(adapter_1_topic);

            topicHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the event list captured when this row was bound.
                    view.jumpTopicListActivity(itemBean.getEventListBeans());
                }
            });
        } else if (holder instanceof AdHolder) {
            final AdHolder adHolder = (AdHolder) holder;
            final CircleFriendsBean itemBean = mList.get(position);
            List<AdMomentEntity> ad = itemBean.getAd();
            // An empty or null ad list returns without touching visibility, so the holder keeps
            // whatever its last bind showed.
            if (ad == null || ad.size() <= 0) {
                return;
            }
            // A fresh random index is drawn on every bind, so scrolling the same row back into
            // view can show a different ad. For example, with 3 entries nextInt(3) yields 0, 1 or
            // 2.
            final AdContentEntity adContentEntity = ad.get(new Random().nextInt(ad.size())).getAd_content();
            if (adContentEntity == null) {
                // A row whose chosen ad has no content is hidden but still holds its position in
                // the list.
                adHolder.itemView.setVisibility(View.GONE);
                return;
            }
            adHolder.itemView.setVisibility(View.VISIBLE);

            // The override of 160 by 160 combined with sizeMultiplier 0.5 makes Glide load the
            // avatar at 80 by 80 pixels before center-cropping it.
            Glide.with(holder.itemView.getContext())
                    .load(adContentEntity.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_placeholder)
                            .centerCrop()
                            .sizeMultiplier(0.5f)
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(adHolder.head);
            // Called on every bind, so each time the row is rebound its view-tracking URL is
            // reported again.
            view.ad_view(adContentEntity.getTrack_view_url());
            adHolder.name.setText(adContentEntity.getName());
            // Emoticons are rendered first, and renderEvent then runs on the resulting
            // CharSequence. LinkMovementClickMethod below is what makes the resulting spans
            // clickable.
            CharSequence charSequence = EmoticonHelper.renderEmoticonForString(mContext, adContentEntity.getContent());
            // setText, so a recycled holder replaces whatever its msg view already holds.
            adHolder.msg.setText(StringUtils.renderEvent(charSequence, mContext));
            adHolder.msg.setMovementMethod(LinkMovementClickMethod.getInstance());

            Glide.with(holder.itemView.getContext())
                    .load(adContentEntity.getPic_url())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bj_img_default)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(adHolder.img);

            adHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported before the ad URL is opened in OpenUrlActivity under
                    // the "url" extra.
                    view.ad_click(adContentEntity.getTrack_click_url());
                    Intent intent = new Intent(mContext, OpenUrlActivity.class);
                    intent.putExtra("url", adContentEntity.getAd_url());
                    mContext.startActivity(intent);
                }
            });

            adHolder.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the bean at its current index and signals that same index.
                    int index = mList.indexOf(itemBean);
                    // The index is looked up at click time, not taken from the bind position,
                    // because earlier removals shift positions. A second tap after removal finds
                    // -1 and does nothing.
                    if (index >= 0) {
                        mList.remove(index);
                        mCircleFriendsAdapter.notifyItemRemoved(index);
                    }
                }
            });

        } else if (holder instanceof ImgViewHolder) {
            final CircleFriendsBean itemBean = mList.get(position);
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            // A bean without a user leaves the name text from whatever this holder showed before.
            if (itemBean.getUser() != null) {
                imgViewHolder.name.setText(itemBean.getUser().getNick_name());
            }

            imgViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    view.jumpUserHome(itemBean.getUser());
                }
            });
            imgViewHolder.head.setAvatar(itemBean.getUser(), null);

            String moment_content = itemBean.getMoment_content();
            Gson gson = new Gson();
            // moment_content is JSON parsed again on every bind. Gson returns null for null or
            // empty input, which the null checks below cover.
            final CircleFriendsResponse_MsgAndIMG jsonBean = gson.fromJson(moment_content, CircleFriendsResponse_MsgAndIMG.class);

            if (jsonBean != null && jsonBean.getLocationname() != null && jsonBean.getLocationname().length() > 0) {
                imgViewHolder.local.setText(jsonBean.getLocationname());
            } else {
                // "未知" is shown when the parsed content has no non-empty location name.
                imgViewHolder.local.setText("未知");
            }

            final List<String> list = new ArrayList<>();
            if (jsonBean != null && jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                // 视频数据类型
                if (jsonBean.getType().equals("3")) {
                    if (jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.VISIBLE);
                        // 视频缩略图地址是filearray[0]下的fileurl
                        ImageLoaderUtil.displayImage(mContext, imgViewHolder.layout_video, jsonBean.getFilearray().get(0).getFileurl(), ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                final int width = loadedImage.getWidth();
                                final int height = loadedImage.getHeight();
                                int finWidth = 360;
                                int finHeight;
                                // The thumbnail is fitted to a 360-pixel-wide box. For example,
                                // 400x1500 is taller than 3×400, so it becomes 360x600. 800x600 is
                                // wider than tall, so it becomes 480x320. 500x1000 gives
                                // 1000*360/500, which is 360x720. The integer division truncates,
                                // so 300x301 becomes 360x361.
                                if (height > width * 3) {
                                    finHeight = 600;
                                } else if (height < width) {
                                    finWidth = 480;
                                    finHeight = 320;
                                } else {
                                    finHeight = height * 360 / width;
                                }

                                imgViewHolder.layout_video.setLayoutParams(new RelativeLayout.LayoutParams(finWidth, finHeight));
                                // Calling layout() applies the new size at once instead of waiting
                                // for the next layout pass.
                                imgViewHolder.layout_video.layout(0, 0, finWidth, finHeight);

                                imgViewHolder.show_video.setLayoutParams(new LinearLayout.LayoutParams(finWidth, finHeight));
                                // The player receives the thumbnail's pixel size as video_width
                                // and video_height, with the video URL taken from the parsed
                                // content.
                                imgViewHolder.layout_video.setOnClickListener(view1 -> {
                                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                    intent.putExtra("video_url", jsonBean.getVideourl());
                                    intent.putExtra("video_width", width);
                                    intent.putExtra("video_height", height);
                                    mContext.startActivity(intent);
                                });
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                    } else {
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.GONE);
                    }
                } else {
                    // Only non-null file URLs are collected, so the grid can show fewer images
                    // than filearray holds.
                    for (int i = 0; i < jsonBean.getFilearray().size(); i++) {
                        if (jsonBean.getFilearray().get(i).getFileurl() != null) {
                            list.add(jsonBean.getFilearray().get(i).getFileurl());
                        }
                    }
                    imgViewHolder.layout.setVisibility(View.VISIBLE);
                    imgViewHolder.show_video.setVisibility(View.GONE);
                    imgViewHolder.layout.setUrlList(list);
                }
            } else {
                imgViewHolder.layout.setVisibility(View.GONE);
                imgViewHolder.show_video.setVisibility(View.GONE);
            }

            // The message is either set or explicitly cleared, so a recycled holder never shows
            // another moment's text.
            if (jsonBean != null && jsonBean.getContent() != null) {
                CharSequence charSequence = EmoticonHelper.renderEmoticonForString(mContext, jsonBean.getContent());
                imgViewHolder.msg.setText(StringUtils.renderEvent(charSequence, mContext));
                imgViewHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                imgViewHolder.msg.setText("");
            }

            imgViewHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));

            // is_like "1" shows the pressed drawable. Any other value, including null, shows the
            // normal one.
            if (itemBean.getIs_like() != null && itemBean.getIs_like().equals("1")) {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_press);
            } else {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_normal);
            }
            // Guests are sent to login. For signed-in users, the direction of the toggle comes
            // from comparing the button's current background ConstantState with the two drawables,
            // not from is_like, and a background matching neither does nothing.
            imgViewHolder.praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userStorage.isTourist()) {
                        view.jumpLogin();
                    } else {
                        Drawable.ConstantState state1 = imgViewHolder.praise.getBackground().getConstantState();
                        Drawable.ConstantState state2 = mContext.getResources().getDrawable(R.drawable.task_good_press).getConstantState();
                        Drawable.ConstantState state3 = mContext.getResources().getDrawable(R.drawable.task_good_normal).getConstantState();

                        if (state1.equals(state2)) {
                            itemBean.setIs_like("0");
                            itemBean.setLike_num(itemBean.getLike_num() - 1);
                            imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_normal);
                            view.deleteLove(itemBean.getMoment_id());
                            // notifyItemChanged makes the adapter rebind this row, which rereads
                            // like_num into praise_num. The payload is ignored because only the
                            // two-argument onBindViewHolder is overridden.
                            mCircleFriendsAdapter.notifyItemChanged(position, itemBean);
                        } else if (state1.equals(state3)) {
                            itemBean.setIs_like("1");
                            itemBean.setLike_num(itemBean.getLike_num() + 1);
                            imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_press);
                            view.addlove(itemBean.getMoment_id());
                            mCircleFriendsAdapter.notifyItemChanged(position, itemBean);
                            // The author is notified with a "moment" command only when a user is
                            // stored and the liker is not the author.
                            if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != itemBean.getUser_id()) {
                                CustomNotification msg = ChatUtils.buildCmdMessage(itemBean.getUser(), "moment");
                                ChatUtils.setExt(msg, "cmd_user_id", itemBean.getUser_id());
                                ChatUtils.sendCmdMessage(msg);
                            }
                        }
                    }
                }
            });
            // In a lambda `this` is still the adapter, and the parameter named `view` hides the
            // field, so the field is reached as this.view.
            imgViewHolder.share.setOnClickListener(view -> {
                this.view.jumpShareActivity(itemBean.getShare_url());
            });
            // Concatenating with "" turns the count into a String. Passing an int to setText would
            // be taken as a string resource id.
            imgViewHolder.share_num.setText("" + itemBean.getShare_num());
            imgViewHolder.praise_num.setText("" + itemBean.getLike_num());

            imgViewHolder.comment.setOnClickListener(view -> {
                int gid = itemBean.getMoment_id();
                int num = itemBean.getBbs_num();
                long uid = itemBean.getUser_id();
                // The popup receives the moment id, its current comment count and the author's id
                // as read when clicked.
                this.view.showDiscussListPopupWindow(gid, num, uid);
            });

            imgViewHolder.comment_num.setText("" + itemBean.getBbs_num());
        }
    }

    @Override
    public int getItemCount() {
        return getListSize(mList);
    }

    @Override
    public int getItemViewType(int position) {
        // The item_type is compared case-sensitively. For example, "topic" maps to 0, "ad" to 2,
        // and "item" or any unrecognised string to 1.
        if (mList.get(position).getItem_type().equals("ad")) {
            return VIEW_TYPE_AD;
        } else if (mList.get(position).getItem_type().equals("item")) {
            return VIEW_TYPE_ITEM;
        } else if (mList.get(position).getItem_type().equals("topic")) {
            return VIEW_TYPE_TOPIC;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Adds spacing around each child of the nested topic list: x is the horizontal spacing and y
     * the vertical spacing, both in pixels.
     */
    private class SpaceItemDecorationForTopic extends RecyclerView.ItemDecoration {
        private int x;
        private int y;

        private SpaceItemDecorationForTopic(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = y;

            // When the child's layout position equals the number of attached children, the wider
            // gap goes on the left; otherwise it goes on the right. For x = 30, that means left 30
            // and right 15, or left 15 and right 30.
            if ((parent.getChildLayoutPosition(view)) == parent.getChildCount()) {
                outRect.left = x;
                outRect.right = x / 2;
            } else {
                outRect.left = x / 2;
                outRect.right = x;
            }

            // Only positions 0 and 1 get a top offset. With y = 0 as constructed in
            // onBindViewHolder, that offset is zero.
            if ((parent.getChildLayoutPosition(view) == 0) || (parent.getChildLayoutPosition(view) == 1)) {
                outRect.top = y;
            }
        }
    }

    /**
     * 获取list的大小，list为null时返回0
     */
    private int getListSize(List<CircleFriendsBean> list) {
        // A null or empty list yields 0. Otherwise its size is returned.
        return list != null && list.size() != 0 ? list.size() : 0;
    }
}
