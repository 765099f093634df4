/*
 * Feeds a RecyclerView of circle-of-friends moments from a list of beans, where each bean's
 * item_type picks one of three row kinds: a horizontal strip of topics, a moment with text, images
 * or a video, or an ad. getItemViewType maps the type string to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the holder and wires its clicks. Likes,
 * comments, shares, deletes, reports, profile and topic navigation and ad tracking are handed to
 * the CircleFriendsView_details given through setView, so setView, and setUserStorage for the more
 * menu, must be called before rows bind. The list passed to the constructor is kept as is, and the
 * ad close and delete actions remove rows from it directly.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdContentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse_MsgAndIMG;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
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

public class CircleFriendsAdapter_details extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * values only need to be distinct.
     */
    private static final int VIEW_TYPE_TOPIC = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;
    protected LayoutInflater inflater;

    private Context mContext;
    /**
     * The constructor always replaces this list with the one it is given.
     */
    private List<CircleFriendsBean> mList = new ArrayList<CircleFriendsBean>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Rebuilt on every topic bind, so only the most recent sub-adapter is kept here.
     */
    private CircleFriendsAdapter_1_sub_topic adapter_1_topic;
    /**
     * Set to this in the constructor so the anonymous ad close listener can call notifyItemRemoved
     * on the adapter.
     */
    private CircleFriendsAdapter_details mCircleFriendsAdapter;
    private UserStorage userStorage;
    private int moment_id;
    /**
     * Receiver for the user actions and tracking calls from the rows; the ad branch calls it
     * during bind, so it must be set before any ad row binds.
     */
    private CircleFriendsView_details view;

    //控制是否显示我的朋友圈没有发送过的
    private boolean showNoteCell = false;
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

    public CircleFriendsView_details getView() {
        return view;
    }

    public void setView(CircleFriendsView_details view) {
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

    public CircleFriendsAdapter_details(Context mContext, List<CircleFriendsBean> mList) {
        this.mContext = mContext;
        mCircleFriendsAdapter = this;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns these three codes, so every view type this adapter reports
        // gets a holder here.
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
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class; each branch reads the bean at the same position.
        if (holder instanceof TopicHolder) {
            TopicHolder topicHolder = (TopicHolder) holder;
            CircleFriendsBean itemBean = mList.get(position);
            if (null != itemBean) {
                // A topic bean with a null or empty event list leaves the holder's strip as it was
                // last bound.
                if (null != itemBean.getEventListBeans() && itemBean.getEventListBeans().size() > 0) {
                    // A fresh horizontal layout manager and sub-adapter are built on each bind, so
                    // a recycled strip shows this bean's topics.
                    mLayoutManager = new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false); // 管理器
                    topicHolder.list.setLayoutManager(mLayoutManager); // 设置管理器
                    adapter_1_topic = new CircleFriendsAdapter_1_sub_topic(itemBean.getEventListBeans(), mContext);
                    // The flag is adapter-wide and turns true on the first topic bind, so only the
                    // inner list of that first bound TopicHolder receives the decoration; without
                    // the flag, each rebind would add another decoration and stack the offsets.
                    if (!is_ad_ItemDecoration) {
                        is_ad_ItemDecoration = true;
                        // Passes 10dp converted to pixels as the horizontal gap and 0 as the
                        // vertical one.
                        topicHolder.list.addItemDecoration(new SpaceItemDecorationForTopic(UiUtils.dip2px(mContext, 10), UiUtils.dip2px(mContext, 0)));
                    }
                    topicHolder.list.setAdapter(adapter_1_topic);
                    topicHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.jumpTopicListActivity(itemBean.getEventListBeans());
                        }
                    });
                }
            }
        } else if (holder instanceof AdHolder) {
            //广告
            final AdHolder adHolder = (AdHolder) holder;
            final CircleFriendsBean itemBean = mList.get(position);
            List<AdMomentEntity> ad = itemBean.getAd();
            // An ad bean with a null or empty ad list leaves the row as it was last bound.
            if (null != ad && ad.size() > 0) {
                // A new pick is made on every bind, so a row scrolled off and back may show a
                // different ad; with 3 ads, nextInt(3) yields index 0, 1 or 2.
                AdMomentEntity adMomentEntity = ad.get(new Random().nextInt(ad.size()));/*随机取 出其中一个索引*/
                final AdContentEntity adContentEntity = adMomentEntity.getAd_content();
                if (null != adContentEntity) {
                    // Restores visibility, since the else branch below hides a recycled holder
                    // whose ad content was null.
                    adHolder.itemView.setVisibility(View.VISIBLE);
                    // The avatar is requested at a 160x160 override scaled by sizeMultiplier 0.5,
                    // so Glide loads it at about 80x80 pixels and caches both source and result on
                    // disk.
                    Glide.with(holder.itemView.getContext())
                            .load(adContentEntity.getAvatar())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .centerCrop()
                                    .sizeMultiplier(0.5f)
                                    .override(160, 160)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(adHolder.head);
                    // The exposure URL is reported on every bind of this row, including rebinds
                    // after recycling.
                    view.ad_view(adContentEntity.getTrack_view_url());//曝光地址
                    adHolder.name.setText(adContentEntity.getName());
                    // Emoticons are rendered first, and the result is then passed through
                    // StringUtils.renderEvent.
                    CharSequence content = EmoticonHelper.renderEmoticonForString(mContext, adContentEntity.getContent());
                    content = StringUtils.renderEvent(content, mContext);
                    // Sets rather than appends the text, so a recycled ad holder shows only the
                    // new content.
                    adHolder.msg.setText(content);
                    // Lets the spans in the rendered ad text respond to taps.
                    adHolder.msg.setMovementMethod(LinkMovementClickMethod.getInstance());
                    Glide.with(holder.itemView.getContext())
                            .load(adContentEntity.getPic_url())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.bj_img_default)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(adHolder.img);
                    // The click URL is reported before the ad page opens in OpenUrlActivity under
                    // the "url" extra.
                    adHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.ad_click(adContentEntity.getTrack_click_url());//点击地址
                            Intent intent = new Intent(mContext, OpenUrlActivity.class);
                            intent.putExtra("url", adContentEntity.getAd_url());
                            mContext.startActivity(intent);
                        }
                    });
                    //关闭
                    adHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looks up the row's current position at click time, so earlier
                            // removals do not shift it.
                            int index = mList.indexOf(itemBean);
                            if (index >= 0) {
                                mList.remove(index);
                                // notifyItemRemoved updates only the removed row rather than
                                // rebinding the whole list.
                                mCircleFriendsAdapter.notifyItemRemoved(index);
                            }
                        }
                    });

                } else {
                    // The row is hidden, not removed, so it keeps its place in mList.
                    adHolder.itemView.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof ImgViewHolder) {
            final CircleFriendsBean itemBean = mList.get(position);
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            // The name is set only when a user exists, so a recycled holder keeps its previous
            // name for a bean without a user.
            if (null != itemBean.getUser()) {
                imgViewHolder.name.setText(itemBean.getUser().getNick_name());
            }
            imgViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.jumpUserHome(itemBean.getUser());
                }
            });
            imgViewHolder.head.setAvatar(itemBean.getUser(), null);
            String json = itemBean.getMoment_content();
            // moment_content is parsed on every bind, and Gson returns null for null input; each
            // use of jsonBean below sits behind a null check.
            final CircleFriendsResponse_MsgAndIMG jsonBean = new Gson().fromJson(json, CircleFriendsResponse_MsgAndIMG.class);

            // The location line shows only for a non-empty location name, and a tap opens the map
            // screen with its coordinates and name.
            if (null != jsonBean && null != jsonBean.getLocationname() && jsonBean.getLocationname().length() > 0) {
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
                // Clears the text so a recycled holder does not keep an older location.
                imgViewHolder.local.setText("");
            }

            List<String> list = new ArrayList<String>();

            // Media needs a non-empty file array: type "3" is shown as a single video cover and
            // any other type as an image grid.
            if (null != jsonBean && null != jsonBean.getFilearray() && jsonBean.getFilearray().size() > 0) {
                if (jsonBean.getType().equals("3")) {
                    if (null != jsonBean.getFilearray() && jsonBean.getFilearray().size() > 0) {
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.VISIBLE);
                        // Only the first file is used, as the cover image.
                        ImageLoaderUtil.displayImage(mContext, imgViewHolder.layout_video, jsonBean.getFilearray().get(0).getFileurl(), ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                int imgHeight;
                                int imgWidth;
                                imgHeight = bitmap.getHeight();
                                imgWidth = bitmap.getWidth();
                                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                                DisplayMetrics metric = new DisplayMetrics();
                                wm.getDefaultDisplay().getMetrics(metric);
                                int screenWidth = metric.widthPixels;
                                int screenHeight = metric.heightPixels;
                                int ww = screenWidth;
                                // Fits the cover to the full screen width and keeps the bitmap's
                                // aspect ratio: a 640x360 bitmap on a 1080x1920 screen gives hh =
                                // 360*1080/640 = 607. If the scaled height reaches the screen
                                // height, it is cut to three quarters of it, for example 1920*3/4
                                // = 1440.
                                int hh = imgHeight * screenWidth / imgWidth;
                                if (hh >= screenHeight) {
                                    hh = screenHeight * 3 / 4;
                                }

                                // The cover and its container both get the computed size, and
                                // layout() applies the cover's bounds at once instead of waiting
                                // for the next layout pass.
                                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ww, hh);
                                imgViewHolder.layout_video.setLayoutParams(layout);
                                imgViewHolder.layout_video.layout(0, 0, ww, hh);
                                LinearLayout.LayoutParams glayout = new LinearLayout.LayoutParams(ww, hh);
                                imgViewHolder.show_video.setLayoutParams(glayout);
                                // The video click handler is attached only after the cover has
                                // loaded, and it passes the bitmap's pixel size as the video's
                                // width and height.
                                final int finalImgWidth = imgWidth;
                                final int finalImgHeight = imgHeight;
                                imgViewHolder.layout_video.setOnClickListener(videoView -> {

                                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                    intent.putExtra("video_url", jsonBean.getVideourl());
                                    intent.putExtra("video_width", Double.valueOf(finalImgWidth));
                                    intent.putExtra("video_height", Double.valueOf(finalImgHeight));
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
                    // Entries with a null URL are skipped, so 3 files with one null URL give the
                    // grid 2 images.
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


            // Moment text gets the same emoticon and event rendering as ad text; without content,
            // the text is cleared so a recycled holder shows nothing old.
            if (null != jsonBean && jsonBean.getContent() != null) {
                CharSequence content = EmoticonHelper.renderEmoticonForString(mContext, jsonBean.getContent());
                imgViewHolder.msg.setText(StringUtils.renderEvent(content, mContext));
                imgViewHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                imgViewHolder.msg.setText("");
            }

            imgViewHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));

            // Only the string "1" counts as liked; null or any other value shows the normal icon.
            if (null != itemBean.getIs_like() && itemBean.getIs_like().equals("1")) {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_press);
            } else {
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_normal);
            }
            imgViewHolder.praise_num.setText(itemBean.getLike_num() + "");
            imgViewHolder.zan_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The liked state is read back from the button's current background: its
                    // ConstantState is compared with those of the two icons set during bind.
                    // Pressed removes the like, normal adds one, and any other background does
                    // nothing.
                    Drawable dra = ((Button) imgViewHolder.praise).getBackground();
                    Drawable drawable_press = mContext.getResources().getDrawable(R.drawable.task_good_press);
                    Drawable drawable_normal = mContext.getResources().getDrawable(R.drawable.task_good_normal);

                    Drawable.ConstantState state_press = drawable_press.getConstantState();
                    Drawable.ConstantState state_normal = drawable_normal.getConstantState();

                    if (dra.getConstantState().equals(state_press)) {
                        // The row's current index is looked up at click time and passed along with
                        // the bean.
                        view.deleteLove(itemBean.getMoment_id(), itemBean, mList.indexOf(itemBean));
                    } else if (dra.getConstantState().equals(state_normal)) {
                        view.addlove(itemBean.getMoment_id(), itemBean.getUser(), itemBean, mList.indexOf(itemBean));
                    }
                }
            });

            // The lambda parameter named view hides the field, so the listener is reached as
            // this.view.
            imgViewHolder.share_layout.setOnClickListener(view -> {
                this.view.jumpShareActivity(itemBean.getShare_url(), itemBean.getMoment_id());

            });
            imgViewHolder.share_num.setText(itemBean.getShare_num() + "");
            imgViewHolder.comment_layout.setOnClickListener(view -> {
                this.view.showDiscussListPopupWindow(itemBean.getMoment_id(), itemBean.getBbs_num(), itemBean.getUser_id(), itemBean.getUser());
            });
            imgViewHolder.comment_num.setText(itemBean.getBbs_num() + "");

            // Here too, view is the clicked view, so the field is reached as this.view and, inside
            // the anonymous class below, as CircleFriendsAdapter_details.this.view.
            imgViewHolder.more_about.setOnClickListener(view -> {
                if (null != userStorage.getUser()) {
                    // Only the author gets the delete option. Everyone else, including signed-out
                    // users, gets report only, also for a moment without a user. This compares ids
                    // with ==, so it assumes a primitive id type.
                    if (itemBean.getUser() != null && userStorage.getUser().getUser_id() == itemBean.getUser().getUser_id()) {
                        SelectDialog dialog = new SelectDialog(mContext);
                        dialog.addButton("删除", deleteView -> {
                            // Deleting needs a second confirmation in ConfirmDialog, and its
                            // cancel listener does nothing.
                            new ConfirmDialog(mContext).show2("删除", "确认删除此动态", "删除", "取消",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The delete is handed to the view, and the row is
                                            // removed locally in the same click without waiting
                                            // for any result.
                                            CircleFriendsAdapter_details.this.view.deleteCricelFrends(itemBean.getMoment_id());
                                            // Looks up the row's current position at click time,
                                            // as the ad close button does.
                                            int index = mList.indexOf(itemBean);
                                            if (index >= 0) {
                                                mList.remove(index);
                                                notifyItemRemoved(index);
                                            }
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                        });
                        dialog.show();
                    } else {
                        SelectDialog dialog = new SelectDialog(mContext);
                        dialog.addButton("举报", exposeView -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                        dialog.show();
                    }
                } else {
                    SelectDialog dialog = new SelectDialog(mContext);
                    dialog.addButton("举报", exposeView -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                    dialog.show();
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
        // Only "ad", "item" and "topic" are matched; any other item_type string is drawn as a
        // moment row.
        if (mList.get(position).getItem_type().equals("ad")) {
            return VIEW_TYPE_AD;
        } else if (mList.get(position).getItem_type().equals("item")) {
            return VIEW_TYPE_ITEM;
        } else if (mList.get(position).getItem_type().equals("topic")) {
            return VIEW_TYPE_TOPIC;
        }
        return VIEW_TYPE_ITEM;
    }

    private int getListSize(List<CircleFriendsBean> result) {
        if (result == null || result.size() == 0) {
            return 0;
        }
        return result.size();
    }

    /**
     * 广告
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


        /**
         * ButterKnife.bind fills the annotated fields from the row view.
         */
        public AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a topic row: a horizontal list of topics and a more link that opens the full topic
     * list.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list)
        RecyclerView list;
        @BindView(R.id.more)
        TextView more;

        public TopicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Spacing for the topic strip: x is split into a full and a half gap on either side of a
     * child, and y goes to the bottom of each child and the top of the first two.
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

            // With the y of 0 passed in at creation, the bottom and top offsets are zero.
            outRect.bottom = y;

            // When the child's adapter position equals the number of attached children, the wider
            // gap goes on the left, otherwise on the right. With x = 20 px (10dp at density 2),
            // that gives 20 left and 10 right, or 10 left and 20 right.
            if (parent.getChildLayoutPosition(view) == parent.getChildCount()) {
                outRect.left = x;
                outRect.right = x / 2;
            } else {
                outRect.left = x / 2;
                outRect.right = x;
            }

            // Only positions 0 and 1 get a top offset.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = y;
            }
        }
    }

    /**
     * Read and set only in the topic branch of onBindViewHolder.
     */
    private boolean is_ad_ItemDecoration = false;

    /**
     * Holds a moment row: author, time, location, text, either an image grid or a video cover, and
     * like, comment and share controls with their counts.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.more_about)
        RelativeLayout more_about;

        @BindView(R.id.msg)
        TextView msg;

        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout;

        @BindView(R.id.layout_video)
        ImageView layout_video;

        @BindView(R.id.praise_num)//点赞
        TextView praise_num;
        @BindView(R.id.praise)
        Button praise;
        @BindView(R.id.comment_num)
        TextView comment_num;
        @BindView(R.id.comment)
        Button comment;
        @BindView(R.id.share_num)
        TextView share_num;
        @BindView(R.id.share)
        Button share;
        @BindView(R.id.zan_layout)
        LinearLayout zan_layout;
        @BindView(R.id.comment_layout)
        RelativeLayout comment_layout;
        @BindView(R.id.share_layout)
        RelativeLayout share_layout;

        @BindView(R.id.show_video)
        RelativeLayout show_video;

        public ImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
