/*
 * Shows a social feed in a RecyclerView. For each position it picks one of four row layouts from
 * the bean's item_type string and fills that row from the bean. Moment rows parse the bean's
 * moment_content JSON with Gson. The result decides between a nine-image grid, a video poster or
 * no media, and it also supplies the location and the text. Likes, shares, comment lists, deletes,
 * reports, ad tracking and several screen jumps are passed to the CircleFriendsView_2 set with
 * setView. Other jumps start activities directly from mContext. The more menu also reads the
 * signed-in user from the UserStorage set with setUserStorage. Ad and moment rows can remove their
 * own bean from mList and notify the position they held.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdContentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse_MsgAndIMG;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ImageLoaderUtil;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.NineGridTestLayout;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Feed adapter with four row kinds chosen by each bean's item_type: a header, a moment with
 * images or a video, an ad and the topic card. The list passed in is held, not copied, and rows
 * removed here are removed from the caller's list too.
 */
public class CircleFriendsAdapter_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //the defined view type
    private static final int VIEW_TYPE_HEAD = 0;
    /**
     * These row kinds are returned by getItemViewType and switched on in onCreateViewHolder. They
     * only need to be distinct from one another.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;
    private static final int VIEW_TYPE_TOPIC = 3;

    private Context mContext;
    /**
     * The same object as this. The ad close listener calls notifyItemRemoved through it.
     */
    private CircleFriendsAdapter_2 mCircleFriendsAdapter;
    private List<CircleFriendsBean> mList;
    protected LayoutInflater inflater;
    private CircleFriendsView_2 view;
    /**
     * Chooses the header mode. A value of 0 hides the title and may show the note cell. Any other
     * value shows the title and hides the title image and the note cell.
     */
    private int moment_id;
    /**
     * Read on every click of a moment's more button, so it must be set before that click.
     */
    private UserStorage userStorage;
    /**
     * Only consulted when moment_id is 0. The note button clears it, so the header stays without
     * the cell on later binds.
     */
    private boolean showNoteCell = false;
    /**
     * The label given to the note button. It is empty until set.
     */
    private String showNoteMsg = "";

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public CircleFriendsView_2 getView() {
        return view;
    }

    public void setView(CircleFriendsView_2 view) {
        this.view = view;
    }

    public boolean isShowNoteCell() {
        return showNoteCell;
    }

    public void setShowNoteCell(boolean showNoteCell) {
        this.showNoteCell = showNoteCell;
    }

    public String getShowNoteMsg() {
        return showNoteMsg;
    }

    public void setShowNoteMsg(String showNoteMsg) {
        this.showNoteMsg = showNoteMsg;
    }

    /**
     * The view, user storage and moment id are not taken here. The owner sets them afterwards with
     * the setters above.
     */
    public CircleFriendsAdapter_2(Context context, List<CircleFriendsBean> items) {
        mContext = context;
        mCircleFriendsAdapter = this;
        mList = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the parent's layout params but leaves attaching
        // to the RecyclerView. holder stays null only for a viewType outside the four cases, and
        // getItemViewType never returns one.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                View headView = inflater.inflate(R.layout.circle_friends_list_header, parent, false);
                holder = new HeadHolder(headView);
                break;
            case VIEW_TYPE_ITEM:
                View view = inflater.inflate(R.layout.item_bbs_nine_grid, parent, false);
                holder = new ImgViewHolder(view);
                break;
            case VIEW_TYPE_AD:
                View view_ad = inflater.inflate(R.layout.item_circle_friends_ad, parent, false);
                holder = new AdHolder(view_ad);
                break;
            case VIEW_TYPE_TOPIC:
                holder = new TopicHolder(inflater.inflate(R.layout.circle_friends_list_topic, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //Head
        if (holder instanceof HeadHolder) {
            HeadHolder headerViewHolder = (HeadHolder) holder;
            // In the moment_id 0 mode, the title text is hidden and the note cell follows
            // showNoteCell. titleImg keeps whatever visibility it already had.
            if (moment_id == 0) {
                headerViewHolder.titleText.setVisibility(View.GONE);
                if (showNoteCell){
                    headerViewHolder.showMsgCell.setVisibility(View.VISIBLE);
                    headerViewHolder.showBtnCell.setText(showNoteMsg);
                    // The click hides the cell right away and clears the flag, so rebinding will
                    // not bring the cell back. It then asks the view to open NoteListActivity.
                    headerViewHolder.showBtnCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            headerViewHolder.showMsgCell.setVisibility(View.GONE);
                            showNoteCell = false;
                            CircleFriendsAdapter_2.this.view.jumpTargetActivity(NoteListActivity.class);
                        }
                    });
                }else {
                    headerViewHolder.showMsgCell.setVisibility(View.GONE);
                }
            } else {
                headerViewHolder.titleText.setVisibility(View.VISIBLE);
                headerViewHolder.titleImg.setVisibility(View.GONE);
                headerViewHolder.showMsgCell.setVisibility(View.GONE);
            }
        }

        //话题
        else if (holder instanceof TopicHolder) {
            TopicHolder topicHolder = (TopicHolder) holder;
            CircleFriendsBean itemBean = mList.get(position);
            // A new horizontal layout manager and sub-adapter are created on every bind, so the
            // inner list always shows this bean's event list. The more link hands that same list
            // to the view.
            topicHolder.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            topicHolder.list.setAdapter(new CircleFriendsAdapter_1_sub_topic(itemBean.getEventListBeans(), mContext));
            topicHolder.more.setOnClickListener(v -> view.jumpTopicListActivity(itemBean.getEventListBeans()));
        }

        //AD
        else if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            final CircleFriendsBean itemBean = mList.get(position);
            // One ad is picked at random on each bind. Scrolling the row away and back can
            // therefore show a different ad and report a different view. With a null or empty
            // list, nothing in the row is set, not even its visibility.
            List<AdMomentEntity> ad_list = itemBean.getAd();
            if (ad_list != null && ad_list.size() > 0) {
                int index = new Random().nextInt(ad_list.size());
                final AdContentEntity adContentEntity = ad_list.get(index).getAd_content();
                // Without ad content, the row is hidden but stays in mList, so it keeps its
                // position.
                if (adContentEntity != null) {
                    adHolder.itemView.setVisibility(View.VISIBLE);
                    // override(160, 160) combined with sizeMultiplier(0.5f) asks Glide for an 80
                    // by 80 pixel avatar (160 × 0.5), center-cropped. DiskCacheStrategy.ALL caches
                    // both the source and the resized image.
                    Glide.with(holder.itemView.getContext())
                            .load(adContentEntity.getAvatar())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .centerCrop()
                                    .sizeMultiplier(0.5f)
                                    .override(160, 160)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(adHolder.head);

                    // The view-tracking URL is reported inside bind, so it is sent every time the
                    // row is bound.
                    view.ad_view(adContentEntity.getTrack_view_url());
                    adHolder.name.setText(adContentEntity.getName());
                    adHolder.msg.setText(adContentEntity.getContent());
                    Glide.with(holder.itemView.getContext())
                            .load(adContentEntity.getPic_url())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.bj_img_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(adHolder.img);

                    // The click reports the click-tracking URL first, then opens the ad URL in
                    // OpenUrlActivity under the extra key "url".
                    adHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.ad_click(adContentEntity.getTrack_click_url());
                            Intent intent = new Intent(mContext, OpenUrlActivity.class);
                            intent.putExtra("url", adContentEntity.getAd_url());
                            mContext.startActivity(intent);
                        }
                    });
                    adHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean's current index is looked up here, since earlier rows may
                            // have been removed after this row was bound.
                            int removedIndex = mList.indexOf(itemBean);
                            if (removedIndex >= 0) {
                                mList.remove(removedIndex);
                                mCircleFriendsAdapter.notifyItemRemoved(removedIndex);
                            }
                        }
                    });
                } else {
                    adHolder.itemView.setVisibility(View.GONE);
                }
            }
        }

        //Img
        else if (holder instanceof ImgViewHolder) {
            // Every field of the moment row is set again from the bean on each bind, because
            // holders are recycled between beans.
            final CircleFriendsBean itemBean = mList.get(position);
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            // The name text is only set when the bean has a user. The click listener is attached
            // either way and passes that user, which may be null, to jumpUserHome.
            if (itemBean.getUser() != null) {
                imgViewHolder.name.setText(itemBean.getUser().getNick_name());
            }
            imgViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CircleFriendsAdapter_2.this.view.jumpUserHome(itemBean.getUser());
                }
            });
            imgViewHolder.head.setAvatar(itemBean.getUser(), null);

            String moment_content = itemBean.getMoment_content();
            Gson gson = new Gson();
            // Gson returns null for a null moment_content, which is why every later use of
            // jsonBean checks it first. Malformed JSON throws from this call and stops the bind.
            final CircleFriendsResponse_MsgAndIMG jsonBean = gson.fromJson(moment_content, CircleFriendsResponse_MsgAndIMG.class);

            //Map
            if (jsonBean != null && jsonBean.getLocationname() != null && jsonBean.getLocationname().length() > 0) {
                imgViewHolder.local_view.setVisibility(View.VISIBLE);
                imgViewHolder.local.setText(jsonBean.getLocationname());
                //地图
                imgViewHolder.local.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ShowLocationActivity.class);
                        intent.putExtra("latitude", Double.valueOf(jsonBean.getLatitude()));
                        intent.putExtra("longitude", Double.valueOf(jsonBean.getLongitude()));
                        intent.putExtra("address", jsonBean.getLocationname());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // The text is cleared as well as the line hidden, so a recycled row does not keep
                // an older location.
                imgViewHolder.local_view.setVisibility(View.GONE);
                imgViewHolder.local.setText("");
            }
            // Filled only on the image path and then handed to the grid.
            final List<String> list = new ArrayList<>();

            //是否为视频
            if (jsonBean != null && jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                // Type "3" marks a video. The first file's URL is loaded as the poster image, and
                // the grid is hidden in favor of the video frame.
                if (jsonBean.getType().equals("3")) {
                    if (jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                        imgViewHolder.layout.setVisibility(View.GONE);//多图去除
                        imgViewHolder.show_video.setVisibility(View.VISIBLE);
                        // Resizing and the play click are set only inside onLoadingComplete. A
                        // failed or cancelled load therefore leaves the poster at its layout size,
                        // and this bind attaches no play listener to it.
                        ImageLoaderUtil.displayImage(mContext, imgViewHolder.layout_video, jsonBean.getFilearray().get(0).getFileurl(), ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                //图片宽高转换
                                int width = bitmap.getWidth();         /* width */
                                int height = bitmap.getHeight();           /* height */
                                int showWidth = 360;         /* width */
                                int showHeight = 480;           /* height */
                                // The display size follows the bitmap's shape. A bitmap taller
                                // than three times its width gives 360×600, e.g. 1080×4000, since
                                // 4000 > 3240. A wider than tall bitmap gives 480×320, e.g.
                                // 1920×1080. Otherwise the width is 360 and the height scales by
                                // integer division, e.g. 1080×1920 gives 1920*360/1080 = 640, and
                                // a square gives 360×360.
                                if (height > width * 3) {
                                    showWidth = 360;   //宽
                                    showHeight = 600; //高
                                } else if (height < width) {
                                    showWidth = 480;   //宽
                                    showHeight = 320; //高
                                } else {
                                    showWidth = 360;   //宽
                                    showHeight = height * 360 / width; //高
                                }
                                // The param classes match each view's parent: the poster sits in a
                                // RelativeLayout and the video frame in a LinearLayout. The direct
                                // layout call applies the new bounds to the poster without waiting
                                // for the next layout pass.
                                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(showWidth, showHeight); //创建当前View的LayoutParams对象
                                imgViewHolder.layout_video.setLayoutParams(linearParams);         //设置当前控件布局的高度
                                imgViewHolder.layout_video.layout(0, 0, showWidth, showHeight);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(showWidth, showHeight);
                                imgViewHolder.show_video.setLayoutParams(layoutParams);

                                //视频播放
                                imgViewHolder.layout_video.setOnClickListener((v) -> {
                                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                    intent.putExtra("video_url", jsonBean.getVideourl());
                                    intent.putExtra("video_width", width);
                                    intent.putExtra("video_height", height);
                                    mContext.startActivity(intent);
                                });
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    } else {
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.GONE);
                    }
                } else {
                    //图片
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

            //发布时间等
            if (jsonBean != null && jsonBean.getContent() != null) {
                // The text finally shown is the content with emoticons rendered, then passed
                // through renderEvent. LinkMovementMethod lets taps reach the spans in that text.
                imgViewHolder.msg.setText(StringUtils.renderMomentTextContent(mContext, jsonBean.getContent()));
                CharSequence str = EmoticonHelper.renderEmoticonForString(mContext, jsonBean.getContent());
                imgViewHolder.msg.setText(StringUtils.renderEvent(str, mContext));
                imgViewHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                imgViewHolder.msg.setText("");
            }
            imgViewHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));

            //点赞按钮; tag holds the like state: "1" liked, "0" not liked
            if (itemBean.getIs_like() != null && itemBean.getIs_like().equals("1")) {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_press2);
                imgViewHolder.praise_gif.setAnimation("del_zan.json");
                imgViewHolder.tag.setText("1");
            } else {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_normal2);
                imgViewHolder.praise_gif.setAnimation("zan.json");
                imgViewHolder.tag.setText("0");
            }
            // Resets the Lottie view to the start of its animation, so a recycled row does not
            // show the end frame of an earlier like animation.
            imgViewHolder.praise_gif.setSpeed(1.0f);
            imgViewHolder.praise_gif.setProgress(0);
            imgViewHolder.praise_gif.setFrame(1);
            imgViewHolder.praise_num.setText(itemBean.getLike_num() + "");
            // The click decides from the tag text at that moment, not from the bean. Tag is
            // written only during bind, so repeated clicks before a rebind repeat the same action.
            // The index passed along is the bean's current position in mList, or -1 if the bean
            // has left the list.
            imgViewHolder.zan_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = imgViewHolder.tag.getText().toString();
                    if (tag.equals("1")) {
                        imgViewHolder.praise_gif.setAnimation("del_zan.json");
                        imgViewHolder.praise_gif.playAnimation();
                        view.deleteLove(itemBean.getMoment_id(), itemBean, mList.indexOf(itemBean));
                    } else if (tag.equals("0")) {
                        imgViewHolder.praise_gif.setAnimation("zan.json");
                        imgViewHolder.praise_gif.playAnimation();
                        view.addlove(itemBean.getMoment_id(), itemBean.getUser(), itemBean, mList.indexOf(itemBean));
                    }
                }
            });

            //分享按钮
            imgViewHolder.share_layout.setOnClickListener((v) -> {
                view.jumpShareActivity(itemBean.getShare_url(), itemBean.getMoment_id());
            });
            imgViewHolder.share_num.setText(itemBean.getShare_num() + "");

            //评论按钮://显示底部弹框
            imgViewHolder.comment_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = itemBean.getMoment_id();
                    int bbsNum = itemBean.getBbs_num();
                    long userId = itemBean.getUser_id();
                    UserModel model = itemBean.getUser();
                    CircleFriendsAdapter_2.this.view.showDiscussListPopupWindow(id, bbsNum, userId, model);
                }
            });
            imgViewHolder.more_about.setOnClickListener((v) -> {
                // userStorage must already be set at this point, or this line throws. A signed-in
                // user is compared with the moment author by user id.
                if (userStorage.getUser() != null) {
                    // Owners get a delete option, everyone else, including signed-out users, a
                    // report option; a moment without a user also gets the report option.
                    if (itemBean.getUser() != null && userStorage.getUser().getUser_id() == itemBean.getUser().getUser_id()) {
                        SelectDialog selectDialog = new SelectDialog(mContext);
                        selectDialog.addButton("删除", (v1) -> {
                            // Deleting asks for confirmation first. On confirm, the delete is
                            // requested through the view and the row is removed locally right
                            // away. The removal uses the bean's current index, so rows removed
                            // earlier do not shift it.
                            new ConfirmDialog(mContext).show2("删除", "确认删除此动态", "删除", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    view.deleteCricelFrends(itemBean.getMoment_id());
                                    int removedIndex = mList.indexOf(itemBean);
                                    if (removedIndex >= 0) {
                                        mList.remove(removedIndex);
                                        notifyItemRemoved(removedIndex);
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        });
                        selectDialog.show();
                    } else {
                        SelectDialog selectDialog = new SelectDialog(mContext);
                        selectDialog.addButton("举报", (v1) -> {
                            view.jumpexpose(String.valueOf(itemBean.getMoment_id()));
                        });
                        selectDialog.show();
                    }
                } else {
                    SelectDialog selectDialog = new SelectDialog(mContext);
                    selectDialog.addButton("举报", (v1) -> {
                        view.jumpexpose(String.valueOf(itemBean.getMoment_id()));
                    });
                    selectDialog.show();
                }
            });
            imgViewHolder.comment_num.setText(itemBean.getBbs_num() + "");

        }
    }

    @Override
    public int getItemCount() {
        // A null mList counts as zero rows, so the adapter can exist before data arrives.
        return getListSize(mList);
    }

    @Override
    public int getItemViewType(int position) {
        // Maps item_type strings to row kinds, and any unknown string is shown as a moment row.
        // Each bean needs a non-null item_type, because equals is called on it.
        if (mList.get(position).getItem_type().equals("ad")) {
            return VIEW_TYPE_AD;
        } else if (mList.get(position).getItem_type().equals("item")) {
            return VIEW_TYPE_ITEM;
        } else if (mList.get(position).getItem_type().equals("head")) {
            return VIEW_TYPE_HEAD;
        } else if (mList.get(position).getItem_type().equals("topic")) {
            return VIEW_TYPE_TOPIC;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Both a null list and an empty list give 0.
     */
    private int getListSize(List<CircleFriendsBean> result) {
        if (result == null || result.size() == 0) {
            return 0;
        }
        return result.size();
    }

    /**
     * Views of the header row. ButterKnife.bind fills these package-visible fields by id through
     * CircleFriendsAdapter_2$HeadHolder_ViewBinding, so the fields cannot be private.
     */
    public class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.titleImg)
        ImageView titleImg;
        @BindView(R.id.showMsgCell)
        RelativeLayout showMsgCell;
        @BindView(R.id.showBtnCell)
        Button showBtnCell;

        public HeadHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the topic card: the more link and the inner horizontal list. They are bound by id
     * when the holder is constructed.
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
     * Views of the ad row. Field names and ids must match the lookups in
     * CircleFriendsAdapter_2$AdHolder_ViewBinding.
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

        public AdHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the moment row. layout is the image grid bound from layout_nine_grid. tag is a
     * TextView whose text, "1" or "0", stores the like state for the click handler.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout;
        @BindView(R.id.layout_video)
        ImageView layout_video;
        @BindView(R.id.show_video)
        RelativeLayout show_video;
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.local)
        TextView local;
        @BindView(R.id.local_view)
        LinearLayout local_view;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.praise_gif)
        LottieAnimationView praise_gif;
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
        @BindView(R.id.zan_layout)
        LinearLayout zan_layout;
        @BindView(R.id.comment_layout)
        RelativeLayout comment_layout;
        @BindView(R.id.share_layout)
        RelativeLayout share_layout;
        @BindView(R.id.more_about)
        RelativeLayout more_about;
        @BindView(R.id.tag)
        TextView tag;

        public ImgViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
