/*
 * Feeds a RecyclerView from a list of CircleFriendsBean rows, choosing one of four row layouts
 * (event header, moment, ad, divider line) from each bean's item_type string. The header row shows
 * the separately set event bean, while every other row reads its bean by position. Clicks on a
 * moment row change the bean in place, refresh the row, and pass server work and navigation to the
 * view given through setView. The event bean, user storage and view must be set before the rows
 * that use them are bound or clicked.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdContentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsCommentModel;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse_MsgAndIMG;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NineGridTestLayout;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CircleFriendsAdapter_top_details extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so the two methods must stay in step.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;
    private static final int VIEW_TYPE_LINE = 3;

    /**
     * Backing list, kept by reference from the constructor. Closing an ad and deleting a moment
     * both remove from it directly, so the caller's list shrinks too.
     */
    private List<CircleFriendsBean> mList;
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * Points at this adapter, so anonymous click listeners can call its notify methods.
     */
    private CircleFriendsAdapter_top_details mCircleFriendsAdapter;


    /**
     * Receives the deletes, likes, reports, shares and navigation that row clicks trigger.
     */
    private CircleFriendsTopicDetailsView view;
    /**
     * Event shown in the header row. Its name, brief, participant count and picture are read each
     * time the header is bound.
     */
    private CheckResponse.DataBean.EventListBean eventListBean;

    public CheckResponse.DataBean.EventListBean getEventListBean() {
        return eventListBean;
    }

    public void setEventListBean(CheckResponse.DataBean.EventListBean eventListBean) {
        this.eventListBean = eventListBean;
    }

    /**
     * Supplies the tourist status and the signed-in user. A tourist is sent to login instead of
     * liking a moment or opening the more menu.
     */
    private UserStorage userStorage;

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

    /**
     * Only read and written through its accessors; binding does not use it.
     */
    private int moment_id;

    public CircleFriendsAdapter_top_details(Context mContext, List<CircleFriendsBean> list) {
        this.mContext = mContext;
        mCircleFriendsAdapter = this;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }


    public CircleFriendsTopicDetailsView getView() {
        return view;
    }

    public void setView(CircleFriendsTopicDetailsView view) {
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type. getItemViewType returns only the four known codes,
        // so the default branch is not reached from this adapter.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                // Inflated against the parent to get layout params but not attached to it; the
                // RecyclerView attaches the row itself.
                holder = new HeadHolder(inflater.inflate(R.layout.item_topic_detail_header, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ImgViewHolder(inflater.inflate(R.layout.item_bbs_nine_grid, parent, false));
                break;
            case VIEW_TYPE_AD:
                holder = new AdHolder(inflater.inflate(R.layout.item_circle_friends_ad, parent, false));
                break;
            case VIEW_TYPE_LINE:
                holder = new LineHolder(inflater.inflate(R.layout.item_circle_friends_line, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Note-cell flag and message are kept for callers; binding in this adapter does not read them.
     */
    private boolean showNoteCell = false;
    private String showNoteMsg = "";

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


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are dispatched by holder class, and each holder class matches one layout from
        // onCreateViewHolder.
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            // A null name or brief shows empty text, and a count of 0 shows nothing; for example,
            // 12 participants shows "12人参加".
            headHolder.text1.setText(eventListBean.getEvent_name() != null ? eventListBean.getEvent_name() : "");
            headHolder.text2.setText(eventListBean.getUser_num() != 0 ? eventListBean.getUser_num() + "人参加" : "");
            headHolder.text3.setText(eventListBean.getEvent_brief() != null ? eventListBean.getEvent_brief() : "");
            // Without a picture no load is started, and the image view is left as it is.
            if (eventListBean.getEvent_pic() != null) {
                Glide.with(mContext).load(eventListBean.getEvent_pic()).apply(new RequestOptions().placeholder(R.drawable.bj_img_default).diskCacheStrategy(DiskCacheStrategy.ALL)).into(headHolder.img);
            }
        } else if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            // An ad row carries a list of ads, and one is picked at random each time the row is
            // bound, so a row scrolled back into view may show a different ad. For example, with 3
            // ads nextInt(3) gives 0, 1 or 2.
            CircleFriendsBean itemBean = mList.get(position);
            final List<AdMomentEntity> ad = itemBean.getAd();
            // A null or empty ad list binds nothing, which leaves the visibility and listeners
            // from the holder's earlier use.
            if (ad != null && ad.size() > 0) {
                int i = new Random().nextInt(ad.size());
                final AdContentEntity adContentEntity = ad.get(i).getAd_content();
                if (adContentEntity != null) {
                    adHolder.itemView.setVisibility(View.VISIBLE);
                    // The avatar is loaded center-cropped at 160x160 with a 0.5 size multiplier,
                    // and Glide caches it on disk with DiskCacheStrategy.ALL.
                    Glide.with(holder.itemView.getContext())
                            .load(adContentEntity.getAvatar())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .centerCrop()
                                    .sizeMultiplier(0.5f)
                                    .override(160, 160)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(adHolder.head);
                    adHolder.name.setText(adContentEntity.getName());
                    adHolder.msg.setText(adContentEntity.getContent());
                    Glide.with(holder.itemView.getContext())
                            .load(adContentEntity.getPic_url())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.bj_img_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(adHolder.img);
                    // The more button opens the ad's click-tracking URL in OpenUrlActivity under
                    // the extra key "url".
                    adHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, OpenUrlActivity.class);
                            intent.putExtra("url", adContentEntity.getTrack_click_url());
                            mContext.startActivity(intent);
                        }
                    });
                    adHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by object and notifies with the bean's current index.
                            int index = mList.indexOf(itemBean);
                            // Finding the index when the click happens, rather than using the
                            // bound position, removes the right row even after earlier rows have
                            // gone. A result of -1, meaning the bean is no longer in the list, is
                            // ignored.
                            if (index >= 0) {
                                mList.remove(index);
                                mCircleFriendsAdapter.notifyItemRemoved(index);
                            }
                        }
                    });
                } else {
                    // An ad with no content is hidden but still takes up a position in the list.
                    adHolder.itemView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof LineHolder) {
            // divider row, nothing to bind
        } else if (holder instanceof ImgViewHolder) {
            CircleFriendsBean itemBean = mList.get(position);
            ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            // A VIP author's moment gets the share button and no more menu; any other moment gets
            // the reverse. Both branches set both views because holders are reused across rows.
            if (itemBean.getUser() != null && itemBean.getUser().getIs_vip()) {
                imgViewHolder.more.setVisibility(View.GONE);
                imgViewHolder.share.setVisibility(View.VISIBLE);
            } else {
                imgViewHolder.more.setVisibility(View.VISIBLE);
                imgViewHolder.share.setVisibility(View.GONE);
            }

            // Opens the more menu. A tourist goes to login; the moment's own author, matched by
            // equal user ids, gets a delete option; anyone else, or a signed-in state with no
            // stored user, gets a report option.
            imgViewHolder.more.setOnClickListener(view -> {
                if (!userStorage.isTourist()) {
                    if (userStorage.getUser() != null) {
                        if (itemBean.getUser() != null && userStorage.getUser().getUser_id() == (itemBean.getUser().getUser_id())) {
                            SelectDialog dialog = new SelectDialog(mContext);
                            dialog.addButton("删除", dialog1 -> {
                                this.view.deleteCricelFrends(itemBean.getMoment_id());
                                // The server delete is requested first, then the row is removed
                                // locally using the bean's current index.
                                int index = mList.indexOf(itemBean);
                                if (index >= 0) {
                                    mList.remove(index);
                                    notifyItemRemoved(index);
                                }
                            });
                            dialog.show();
                        } else {
                            SelectDialog dialog = new SelectDialog(mContext);
                            // The report page receives the moment id as a string.
                            dialog.addButton("举报", dialog1 -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                            dialog.show();
                        }
                    } else {
                        SelectDialog dialog = new SelectDialog(mContext);
                        dialog.addButton("举报", dialog1 -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                        dialog.show();
                    }
                } else {
                    this.view.jumpLogin();
                }
            });
            // With no user, the name keeps the text from the holder's previous bind.
            if (itemBean.getUser() != null) {
                imgViewHolder.name.setText(itemBean.getUser().getNick_name());
            }
            // Tapping the name opens the author's home page with the bean's user object, which can
            // be null, as the check above allows.
            imgViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CircleFriendsAdapter_top_details.this.view.jumpUserHome(itemBean.getUser());
                }
            });
            imgViewHolder.head.setAvatar(itemBean.getUser(), null);
            // moment_content holds JSON that is parsed into text and a file array. Gson returns
            // null for null or empty input, which the code below treats as no images and no text.
            String moment_content = itemBean.getMoment_content();
            Gson gson = new Gson();
            CircleFriendsResponse_MsgAndIMG imghead = gson.fromJson(moment_content, CircleFriendsResponse_MsgAndIMG.class);
            List<String> list = new ArrayList<>();
            // Only entries with a non-null file URL go to the grid; for example, three files with
            // one null URL give a two-image list. If every URL is null, the grid is still shown
            // with an empty list.
            if (imghead != null && imghead.getFilearray() != null && imghead.getFilearray().size() > 0) {
                for (int i = 0; i < imghead.getFilearray().size(); i++) {
                    if (imghead.getFilearray().get(i).getFileurl() != null) {
                        list.add(imghead.getFilearray().get(i).getFileurl());
                    }
                }
                imgViewHolder.layout.setVisibility(View.VISIBLE);
                imgViewHolder.layout.setUrlList(list);
            } else {
                imgViewHolder.layout.setVisibility(View.GONE);
            }
            // Emoticons are rendered first, and event rendering is applied to that result.
            // LinkMovementMethod lets clickable spans in the text respond to taps.
            if (imghead != null && imghead.getContent() != null) {
                imgViewHolder.msg.setText(StringUtils.renderMomentTextContent(mContext, imghead.getContent()));
                final CharSequence temp = EmoticonHelper.renderEmoticonForString(mContext, imghead.getContent());
                imgViewHolder.msg.setText(StringUtils.renderEvent(temp, mContext));
                imgViewHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                imgViewHolder.msg.setText("");
            }
            // The create time is shown through DateUtils.friendlyTimeFormat.
            imgViewHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));
            // The model for the comment area is built from the bean's like and comment fields and
            // passed to a new sub-adapter for this row. The like handler below updates this same
            // model and sub-adapter.
            CircleFriendsCommentModel model = new CircleFriendsCommentModel();
            model.setComentNum("查看所有2596条评论");
            model.setMoment_like(itemBean.getMoment_like());
            model.setMoment_bbs(itemBean.getMoment_bbs());
            model.setMoment_id(itemBean.getMoment_id());
            model.setLike_num(itemBean.getLike_num());
            model.setBbs_num(itemBean.getBbs_num());
            CircleFriends_SubItemAdapter_top_details adapter = new CircleFriends_SubItemAdapter_top_details(mContext, view);
            adapter.setData(model);
            adapter.notifyDataSetChanged();

            // 点赞
            if (itemBean.getIs_like() != null && itemBean.getIs_like().equals("1")) {
                imgViewHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_press);
            } else {
                imgViewHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_normal);
            }
            imgViewHolder.praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userStorage.isTourist()) {
                        CircleFriendsAdapter_top_details.this.view.jumpLogin();
                    } else {
                        // The like state is read back from the button itself: its background's
                        // ConstantState is compared with those of the pressed and normal icons. If
                        // it matches neither, the click does nothing.
                        Drawable.ConstantState background = imgViewHolder.praise.getBackground().getConstantState();
                        Drawable.ConstantState pressImg = mContext.getResources().getDrawable(R.drawable.icon_friends_praise_press).getConstantState();
                        Drawable.ConstantState normalImg = mContext.getResources().getDrawable(R.drawable.icon_friends_praise_normal).getConstantState();
                        if (background.equals(pressImg)) {
                            //已经赞过了 点取消  删除赞
                            itemBean.setIs_like("0");
                            // The count changes locally before the server call; for example, 5
                            // becomes 4 on unlike, or 6 on like.
                            itemBean.setLike_num(itemBean.getLike_num() - 1);
                            model.setLike_num(itemBean.getLike_num());
                            adapter.setData(model);
                            adapter.notifyDataSetChanged();
                            imgViewHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_normal);
                            CircleFriendsAdapter_top_details.this.view.deleteLove(itemBean.getMoment_id());
                            mCircleFriendsAdapter.notifyItemChanged(position, itemBean);
                        } else if (background.equals(normalImg)) {
                            //没有赞 添加赞 并保存到服务器
                            itemBean.setIs_like("1");
                            itemBean.setLike_num(itemBean.getLike_num() + 1);
                            model.setLike_num(itemBean.getLike_num());
                            adapter.setData(model);
                            adapter.notifyDataSetChanged();
                            imgViewHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_press);
                            // The server call is made only after the bean, the comment model and
                            // the icon already show the new state.
                            CircleFriendsAdapter_top_details.this.view.addlove(itemBean.getMoment_id());
                            mCircleFriendsAdapter.notifyItemChanged(position, itemBean);
                            // 发送cmd消息
                            if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != itemBean.getUser_id()) {
                                CustomNotification cmMsg = ChatUtils.buildCmdMessage(itemBean.getUser(), "moment");
                                ChatUtils.setExt(cmMsg, "cmd_user_id", itemBean.getUser_id());
                                ChatUtils.sendCmdMessage(cmMsg);
                            }
                        }
                    }
                }
            });
            // 分享
            imgViewHolder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing needs a non-empty share picture URL; otherwise a message says there
                    // is nothing to share. The layout1 listener below repeats this same action.
                    String url = itemBean.getShare_pic();
                    if (url != null && url.length() > 0) {
                        CircleFriendsAdapter_top_details.this.view.jumpShareActivity(url);
                    } else {
                        CircleFriendsAdapter_top_details.this.view.showMsg("没有分享内容");
                    }
                }
            });
            imgViewHolder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = itemBean.getShare_pic();
                    if (url != null && url.length() > 0) {
                        CircleFriendsAdapter_top_details.this.view.jumpShareActivity(url);
                    } else {
                        CircleFriendsAdapter_top_details.this.view.showMsg("没有分享内容");
                    }
                }
            });
            // 评论页面
            imgViewHolder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment button and layout2 both open the comment list with the moment
                    // id, comment count and author id.
                    int momentId = itemBean.getMoment_id();
                    int bbsCount = itemBean.getBbs_num();
                    long userId = itemBean.getUser_id();
                    JumpUtils.jumpToCommentListActivity(mContext, momentId, bbsCount, userId);
                }
            });
            imgViewHolder.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int momentId = itemBean.getMoment_id();
                    int bbsCount = itemBean.getBbs_num();
                    long userId = itemBean.getUser_id();
                    JumpUtils.jumpToCommentListActivity(mContext, momentId, bbsCount, userId);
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
        // item_type must not be null, since equals is called on it. Any string other than the four
        // known ones falls back to a moment row.
        if (mList.get(position).getItem_type().equals("ad")) {
            return VIEW_TYPE_AD;
        } else if (mList.get(position).getItem_type().equals("item")) {
            return VIEW_TYPE_ITEM;
        } else if (mList.get(position).getItem_type().equals("details_head")) {
            return VIEW_TYPE_HEAD;
        } else if (mList.get(position).getItem_type().equals("line")) {
            return VIEW_TYPE_LINE;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Returns 0 for a null or empty list, otherwise the list's size.
     */
    private int getListSize(List<CircleFriendsBean> mList) {
        if (mList != null && mList.size() != 0) {
            return mList.size();
        }
        return 0;
    }

    // 数据展示
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout;
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.share)
        Button share;
        @BindView(R.id.comment)
        Button comment;

        @BindView(R.id.praise)
        Button praise;
        @BindView(R.id.layout1)
        RelativeLayout layout1;
        @BindView(R.id.layout2)
        RelativeLayout layout2;
        @BindView(R.id.more)
        ImageView more;


        public ImgViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields from the row view, so the layout must
            // contain every annotated id.
            ButterKnife.bind(this, view);
        }
    }

    public class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.img)
        ImageView img;

        public HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class LineHolder extends RecyclerView.ViewHolder {

        public LineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Ad row holder. Its more view is a TextView, while the moment row's more view is an
     * ImageView.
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
         * Binding happens once per created holder, and the fields are then reused on every bind of
         * that holder.
         */
        public AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
