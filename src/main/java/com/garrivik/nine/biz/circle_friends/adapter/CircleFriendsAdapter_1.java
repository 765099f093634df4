/*
 * Feeds a RecyclerView with a mixed feed of posts, ads and a topic strip, all held in one list of
 * CircleFriendsBean. getItemViewType maps each bean's item_type string to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder and wires
 * its clicks. Those clicks call back into the CircleFriendsView_1 given by setView. The list is
 * shared by reference with the caller; closing an ad or deleting a post removes the bean from it
 * in place and then notifies the removal. setView must be called before any row is bound, and
 * setUserStorage before the more button of a post is clicked.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ImageLoaderUtil;
import com.garrivik.nine.util.LinkMovementClickMethod;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.NineGridTestLayout;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The adapter keeps no per-row state of its own. Everything a row shows comes from the bean at
 * that position, apart from the like-state text stored in each post holder.
 */
public class CircleFriendsAdapter_1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 列表
     */
    private List<CircleFriendsBean> mList = new ArrayList<CircleFriendsBean>();
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Read only when the more button of a post is clicked. That click calls getUser on it
     * directly, so it must be set by then.
     */
    private UserStorage userStorage;
    /**
     * Only stored and returned by its accessors. The binding code uses each bean's own moment id
     * instead.
     */
    private int moment_id;
    /**
     * Always this same adapter. It lets the anonymous close listener of an ad row call
     * notifyItemRemoved.
     */
    private CircleFriendsAdapter_1 mCircleFriendsAdapter;
    /**
     * Receives every user action from the rows. Binding an ad row calls ad_view on it, so it must
     * be set before the first bind.
     */
    private CircleFriendsView_1 view;
    /**
     * Both this field and adapter_1_topic are replaced on every topic bind, so they refer to the
     * most recently bound topic row.
     */
    private LinearLayoutManager mLayoutManager;
    private CircleFriendsAdapter_1_sub_topic adapter_1_topic;
    /**
     * These three values are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_TOPIC = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;
    protected LayoutInflater inflater;
    /**
     * showNoteCell and showNoteMsg are only read and written through their accessors. No bind path
     * uses them.
     */
    private boolean showNoteCell = false;//显示小注cell
    private String showNoteMsg = "";
    /**
     * Set on the first topic bind, so the spacing decoration is added once. Without it, every
     * rebind of the recycled topic holder would add another decoration and widen the gaps each
     * time.
     */
    private boolean is_ad_ItemDecoration = false;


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


    public CircleFriendsView_1 getView() {
        return view;
    }

    public void setView(CircleFriendsView_1 view) {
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

    //构造函数
    public CircleFriendsAdapter_1(Context context, List<CircleFriendsBean> mList) {
        // The list is kept as given, not copied. Removals made here and changes made by the caller
        // act on the same list, and the caller must notify the adapter of its own changes.
        this.mContext = context;
        this.mCircleFriendsAdapter = this;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only these three values, so the default branch and its null
        // holder are not reached.
        switch (viewType) {
            case VIEW_TYPE_TOPIC:
                holder = new TopicHolder(inflater.inflate(R.layout.circle_friends_list_topic, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ImgViewHolder(inflater.inflate(R.layout.item_bbs_nine_grid, parent, false));
                break;
            case VIEW_TYPE_AD:
                holder = new AdHolder(inflater.inflate(R.layout.item_circle_friends_ad, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class matches the view type that getItemViewType chose for this position, so
        // each branch reads the bean at the same index.
        if (holder instanceof TopicHolder) {
            TopicHolder viewHolder = (TopicHolder) holder;
            CircleFriendsBean itemBean = mList.get(position);
            // A topic bean with no event entries leaves the holder's list and its more listener
            // exactly as the last bind set them.
            if (itemBean != null && itemBean.getEventListBeans() != null && itemBean.getEventListBeans().size() > 0) {
                // Every bind creates a new horizontal layout manager and a new sub-adapter for
                // this bean's events. The list therefore never shows a stale topic set.
                mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                viewHolder.list.setLayoutManager(mLayoutManager);
                adapter_1_topic = new CircleFriendsAdapter_1_sub_topic(itemBean.getEventListBeans(), mContext);
                if (!is_ad_ItemDecoration) {
                    is_ad_ItemDecoration = true;
                    // Horizontal spacing is 10dp converted to pixels, and vertical spacing is 0.
                    viewHolder.list.addItemDecoration(new SpaceItemDecorationForTopic(UiUtils.dip2px(mContext, 10), UiUtils.dip2px(mContext, 0)));
                }
                viewHolder.list.setAdapter(adapter_1_topic);
                viewHolder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       view.jumpTopicListActivity(itemBean.getEventListBeans());
                    }
                });
            }


        } else if (holder instanceof AdHolder) {
            AdHolder viewHolder = (AdHolder) holder;
            CircleFriendsBean itemBean = mList.get(position);
            // One ad is picked at random on every bind. For example, with 3 ads nextInt(3) gives
            // 0, 1 or 2, so a row bound again after scrolling may show a different ad.
            final List<AdMomentEntity> ad_list = itemBean.getAd();
            if (ad_list != null && ad_list.size() > 0) {
                int random_index = new Random().nextInt(ad_list.size());
                final AdContentEntity content = ad_list.get(random_index).getAd_content();
                // Null ad content hides the row. Visibility is set back to VISIBLE whenever
                // content exists, because a recycled holder may have been hidden before.
                if (content != null) {
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    // The override of 160x160 combined with sizeMultiplier 0.5 asks Glide for
                    // about 80x80 pixels. DiskCacheStrategy.ALL caches both the source and the
                    // transformed image.
                    Glide.with(holder.itemView.getContext())
                            .load(content.getAvatar())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)//占位图片
                                    .centerCrop()
                                    .sizeMultiplier(0.5f)
                                    .override(160, 160)//限定图片大小，节省内存
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(viewHolder.head);
                    // The impression track URL is reported on every bind. A row bound again after
                    // scrolling therefore reports again.
                    view.ad_view(content.getTrack_view_url());
                    viewHolder.name.setText(content.getName());
                    // Emoticons are rendered first, then renderEvent runs on that result.
                    // LinkMovementClickMethod makes the resulting spans respond to taps.
                    CharSequence charSequence = EmoticonHelper.renderEmoticonForString(mContext, content.getContent());
                    viewHolder.msg.setText(StringUtils.renderEvent(charSequence, mContext));
                    viewHolder.msg.setMovementMethod(LinkMovementClickMethod.getInstance());
                    Glide.with(holder.itemView.getContext())
                            .load(content.getPic_url())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.bj_img_default)//占位图片
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(viewHolder.img);
                    // The click track URL is reported before OpenUrlActivity is opened with the
                    // ad's URL under the extra "url".
                    viewHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.ad_click(content.getTrack_click_url());
                            Intent openUrl = new Intent(mContext, OpenUrlActivity.class);
                            openUrl.putExtra("url", content.getAd_url());
                            mContext.startActivity(openUrl);
                        }
                    });
                    viewHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean is looked up again at click time because earlier removals
                            // shift positions. Once it is gone, indexOf gives -1 and a second tap
                            // does nothing.
                            int index = mList.indexOf(itemBean);
                            if (index >= 0) {
                                mList.remove(index);
                                mCircleFriendsAdapter.notifyItemRemoved(index);
                            }
                        }
                    });
                } else {
                    viewHolder.itemView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ImgViewHolder) {
            // Post row: author, optional location, images or a video cover, text, time, and the
            // like, share, comment and more actions.
            final CircleFriendsBean itemBean = mList.get(position);
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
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
            String content = itemBean.getMoment_content();
            // moment_content is a JSON string parsed on every bind. Gson returns null for null or
            // empty input, and the checks below treat that as no location, no media and empty
            // text.
            CircleFriendsResponse_MsgAndIMG jsonBean = new Gson().fromJson(content, CircleFriendsResponse_MsgAndIMG.class);
            // The location line is shown only for a non-empty name. Otherwise it is hidden and
            // cleared, so a recycled row does not keep an earlier place.
            if (jsonBean != null && jsonBean.getLocationname() != null && jsonBean.getLocationname().length() > 0) {
                imgViewHolder.local_view.setVisibility(View.VISIBLE);
                imgViewHolder.local.setText(jsonBean.getLocationname());
                imgViewHolder.local.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ShowLocationActivity.class);
                        intent.putExtra("latitude", Double.valueOf(jsonBean.getLatitude()));
                        intent.putExtra("longitude", Double.valueOf(jsonBean.getLongitude()));
                        intent.putExtra("address", jsonBean.getLocationname());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                imgViewHolder.local_view.setVisibility(View.GONE);
                imgViewHolder.local.setText("");
            }
            List<String> list = new ArrayList<String>();
            if (jsonBean != null && jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                // Type "3" shows the video area with the first file's URL as its cover. Any other
                // type fills the nine-grid with image URLs.
                if (jsonBean.getType().equals("3")) {
                    if (jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.VISIBLE);
                        ImageLoaderUtil.displayImage(mContext, imgViewHolder.layout_video,
                                jsonBean.getFilearray().get(0).getFileurl(), ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String s, View view) {

                                    }

                                    @Override
                                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                                    }

                                    @Override
                                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                        // The width stays 360 unless the cover is wider than it is
                                        // tall, which gives 480x320. A cover taller than three
                                        // widths gets height 600. Otherwise the height scales to
                                        // width 360: a 720x1080 bitmap gives 1080*360/720 = 540,
                                        // so 360x540. Multiplying before dividing keeps the
                                        // integer result exact.
                                        int width = bitmap.getWidth(); //像素宽度
                                        int height = bitmap.getHeight(); //像素高度
                                        int play_width = 360;
                                        int play_height = 0;
                                        if (height > width * 3) {
                                            play_height = 600;
                                        } else if (height < width) {
                                            play_width = 480;
                                            play_height = 320;
                                        } else {
                                            play_height = height * 360 / width;
                                        }
                                        imgViewHolder.layout_video.setLayoutParams(new RelativeLayout.LayoutParams(play_width, play_height));
                                        // Lays the cover out at the new size right away instead of
                                        // waiting for the next layout pass.
                                        imgViewHolder.layout_video.layout(0, 0, play_width, play_height);
                                        imgViewHolder.show_video.setLayoutParams(new LinearLayout.LayoutParams(play_width, play_height));  //设置容器大小和height width一样
                                        // The play listener is set only once the cover has loaded.
                                        // It passes the cover bitmap's pixel size as video_width
                                        // and video_height.
                                        imgViewHolder.layout_video.setOnClickListener(v -> {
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
                    // Files with a null URL are skipped. For example, three files with one null
                    // URL put two images in the grid.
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
            // Null text clears the message, so a recycled row does not show the previous post's
            // words.
            if (jsonBean != null && jsonBean.getContent() != null) {
                CharSequence charSequence = EmoticonHelper.renderEmoticonForString(mContext, jsonBean.getContent());
                imgViewHolder.msg.setText(StringUtils.renderEvent(charSequence, mContext));
                imgViewHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                imgViewHolder.msg.setText("");
            }
            imgViewHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));
            // An is_like value of "1" means liked. The state is also written as "1" or "0" into
            // the tag view, which is what the like click reads, so the click sees the state from
            // the last bind.
            if (itemBean.getIs_like() != null && itemBean.getIs_like().equals("1")) {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_press2);
                // Both branches load the animation the next tap will play and hold it at frame 1,
                // so only a still pose shows until that tap.
                imgViewHolder.praise_gif.setAnimation("del_zan.json");
                imgViewHolder.praise_gif.setSpeed(1.0f);
                imgViewHolder.praise_gif.setProgress(0f);
                imgViewHolder.praise_gif.setFrame(1);
                imgViewHolder.tag.setText("1");
            } else {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_normal2);
                imgViewHolder.praise_gif.setAnimation("zan.json");
                imgViewHolder.praise_gif.setSpeed(1.0f);
                imgViewHolder.praise_gif.setProgress(0f);
                imgViewHolder.praise_gif.setFrame(1);
                imgViewHolder.tag.setText("0");
            }
            imgViewHolder.praise_num.setText(itemBean.getLike_num() + "");
            imgViewHolder.zan_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tag of "1" plays the unlike animation and asks the view to delete the
                    // like. A tag of "0" plays the like animation and adds one. Any other text
                    // does nothing.
                    String tag = imgViewHolder.tag.getText().toString();
                    if (tag.equals("1")) {
                        imgViewHolder.praise_gif.setAnimation("del_zan.json");
                        imgViewHolder.praise_gif.playAnimation();
                        // The index is looked up at click time. It is -1 if the bean has already
                        // been removed from the list.
                        CircleFriendsAdapter_1.this.view.deleteLove(itemBean.getMoment_id(), itemBean, mList.indexOf(itemBean));
                    } else if (tag.equals("0")) {
                        imgViewHolder.praise_gif.setAnimation("zan.json");
                        imgViewHolder.praise_gif.playAnimation();
                        CircleFriendsAdapter_1.this.view.addlove(itemBean.getMoment_id(), itemBean.getUser(), itemBean, mList.indexOf(itemBean));
                    }
                }
            });
            // Share passes this post's share URL and moment id to the view.
            imgViewHolder.share_layout.setOnClickListener(view -> this.view.jumpShareActivity(itemBean.getShare_url(), itemBean.getMoment_id()));
            imgViewHolder.share_num.setText(itemBean.getShare_num() + "");
            // Comment passes the moment id, comment count, author id and author to the view's
            // discussion popup.
            imgViewHolder.comment_layout.setOnClickListener(view -> {
                int moment_id = itemBean.getMoment_id();
                int bbs_num = itemBean.getBbs_num();
                long user_id = itemBean.getUser_id();
                UserModel userModel = itemBean.getUser();
                this.view.showDiscussListPopupWindow(moment_id, bbs_num, user_id, userModel);
            });
            imgViewHolder.comment_num.setText(itemBean.getBbs_num() + "");
            // A logged-in user whose id equals the author's id gets a delete entry behind a
            // confirm dialog. Every other case, including no logged-in user, gets a report entry
            // that passes the moment id as a string.
            imgViewHolder.more_about.setOnClickListener(view -> {
                if (userStorage.getUser() != null) {
                    //当前用户是本人
                    if (itemBean.getUser() != null && userStorage.getUser().getUser_id() == itemBean.getUser().getUser_id()) {
                        SelectDialog selectDialog = new SelectDialog(mContext);
                        selectDialog.addButton("删除", (View v) -> {
                            ConfirmDialog dialog = new ConfirmDialog(mContext);
                            dialog.show2("删除", "确认删除此动态", "删除", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Asks the view to delete the moment, then removes the row
                                    // from the shared list right after that call.
                                    CircleFriendsAdapter_1.this.view.deleteCricelFrends(itemBean.getMoment_id());
                                    int index = mList.indexOf(itemBean);
                                    if (index >= 0) {
                                        mList.remove(index);
                                        notifyItemRemoved(index);
                                    }
                                }
                            }, new View.OnClickListener() {
                                // Cancelling performs no action in this listener.
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        });
                        selectDialog.show();
                        //举报
                    } else {
                        SelectDialog selectDialog = new SelectDialog(mContext);
                        selectDialog.addButton("举报", (View v) -> {
                            this.view.jumpexpose(String.valueOf(itemBean.getMoment_id()));
                        });
                        selectDialog.show();
                    }
                    //没有当前用户
                } else {
                    SelectDialog selectDialog = new SelectDialog(mContext);
                    selectDialog.addButton("举报", (View v) -> {
                        this.view.jumpexpose(String.valueOf(itemBean.getMoment_id()));
                    });
                    selectDialog.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return getListSize(mList);
    }

    @Override
    public int getItemViewType(int position) {
        // item_type must not be null. "ad", "item" and "topic" pick their layouts, and any other
        // string falls back to the post layout.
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

    private int getListSize(List<CircleFriendsBean> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    /**
     * Post row views, bound by ButterKnife in the constructor from item_bbs_nine_grid. The tag
     * view holds the like state as text for the like click.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout;
        @BindView(R.id.show_video)
        RelativeLayout show_video;
        @BindView(R.id.layout_video)
        ImageView layout_video;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.praise)
        Button praise;
        @BindView(R.id.praise_gif)
        LottieAnimationView praise_gif;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.praise_num)
        TextView praise_num;
        @BindView(R.id.zan_layout)
        LinearLayout zan_layout;
        @BindView(R.id.share)
        Button share;
        @BindView(R.id.share_num)
        TextView share_num;
        @BindView(R.id.share_layout)
        RelativeLayout share_layout;
        @BindView(R.id.comment)
        Button comment;
        @BindView(R.id.comment_num)
        TextView comment_num;
        @BindView(R.id.comment_layout)
        RelativeLayout comment_layout;
        @BindView(R.id.more_about)
        RelativeLayout more_about;
        @BindView(R.id.local)
        TextView local;
        @BindView(R.id.local_view)
        LinearLayout local_view;

        public ImgViewHolder(View view) {
            super(view);
            // ButterKnife fills every field annotated with BindView here, before onBindViewHolder
            // touches the holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ad row views. Its fields are filled by the generated
     * CircleFriendsAdapter_1$AdHolder_ViewBinding when ButterKnife binds.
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

        public AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Topic row: a more link and a nested RecyclerView that holds the horizontal topic list.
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
     * Adds spacing around the items of the horizontal topic list. x is the horizontal gap and y
     * the vertical gap, both in pixels.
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
            // The bottom offset is always y; with y = 0, as used here, it adds nothing.
            outRect.bottom = y;
            // With x = 30, an item gets left 15 and right 30. An item whose layout position equals
            // the child count instead gets left 30 and right 15.
            if (parent.getChildLayoutPosition(view) == parent.getChildCount()) {
                outRect.left = x;
                outRect.right = x / 2;
            } else {
                outRect.left = x / 2;
                outRect.right = x;
            }
            // Only layout positions 0 and 1 get a top offset of y.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = y;
            }
        }
    }
}
