/*
 * Feeds a RecyclerView from a shared list of CircleFriendsBean entries and shows each one as a
 * header, a post or an ad row, chosen by its item_type string. getItemViewType maps that string to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * and wires its clicks. Some clicks change the shared list in place and notify a removal. Others
 * pass navigation and server requests to the CircleFriendsView_3 given through setView. The click
 * handlers also read userStorage, so both setters must be called before rows are tapped.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsCommentModel;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse_MsgAndIMG;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_3;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.video_player.ui.VideoPlayerActivity;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ImageLoaderUtil;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NineGridTestLayout;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CircleFriendsAdapter_3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     * Any item_type other than ad, item or head maps to VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;

    protected LayoutInflater inflater;

    private Context mContext;
    /**
     * The list is kept by reference, so removals made here change the caller's list. Changes the
     * caller makes must be followed by a notify call on this adapter.
     */
    private List<CircleFriendsBean> mList;
    /**
     * This is set to this adapter in the constructor. The anonymous click listeners use it to send
     * notify calls.
     */
    private CircleFriendsAdapter_3 mCircleFriendsAdapter;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    /**
     * Holds the tourist flag and the signed-in user that the post row's more and praise clicks
     * read. It has no default value.
     */
    private UserStorage userStorage;
    /**
     * Zero selects the header variant that can show the note bar. Any other value shows the title
     * text and hides both the title image and the note bar.
     */
    private int moment_id;
    private CircleFriendsView_3 view;
    //是否显示头部通知栏
    private boolean showNoteCell = false;
    /**
     * This is the text put on the note bar button while showNoteCell is true.
     */
    private String showNoteMsg = "";

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public CircleFriendsView_3 getView() {
        return view;
    }

    public void setView(CircleFriendsView_3 view) {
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

    public CircleFriendsAdapter_3(Context mContext, List<CircleFriendsBean> list) {
        this.mContext = mContext;
        this.mCircleFriendsAdapter = this;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns null for a viewType outside the three codes. getItemViewType only produces the three
     * codes, so that case is not reached through it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(this.mContext);

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                viewHolder = new HeadHolder(inflater.inflate(R.layout.circle_friends_list_header, parent, false));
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

    /**
     * Picks the branch by the holder's class. The ad and post branches read mList at position,
     * while the header branch uses only adapter fields.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, final int position) {
        if (mholder instanceof HeadHolder) {
            final HeadHolder headerViewHolder = (HeadHolder) mholder;
            // With moment_id 0 the title text is hidden, and the note bar appears only while
            // showNoteCell is set.
            if (moment_id == 0) {
                headerViewHolder.titleText.setVisibility(View.GONE);
                if (showNoteCell) {
                    headerViewHolder.showMsgCell.setVisibility(View.VISIBLE);
                    headerViewHolder.showBtnCell.setText(showNoteMsg);
                    headerViewHolder.showBtnCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing showNoteCell as well as hiding the bar keeps the bar hidden
                            // when the header is bound again. The view then opens
                            // NoteListActivity.
                            headerViewHolder.showMsgCell.setVisibility(View.GONE);
                            showNoteCell = false;
                            CircleFriendsAdapter_3.this.view.jumpTargetActivity(NoteListActivity.class);
                        }
                    });
                } else {
                    headerViewHolder.showMsgCell.setVisibility(View.GONE);
                }
            } else {
                // Any other moment_id shows only the title text, whatever showNoteCell holds.
                headerViewHolder.titleImg.setVisibility(View.GONE);
                headerViewHolder.showMsgCell.setVisibility(View.GONE);
                headerViewHolder.titleText.setVisibility(View.VISIBLE);
            }
        } else if (mholder instanceof AdHolder) {
            final AdHolder itemHolder = (AdHolder) mholder;
            // One ad bean can carry several ads, and one of them is drawn at random on every bind.
            // With 3 ads, nextInt(3) gives 0, 1 or 2, so rebinding the same row can show a
            // different ad.
            final CircleFriendsBean itemBean = mList.get(position);
            List<AdMomentEntity> list = itemBean.getAd();
            // A null or empty ad list runs neither branch below, so the recycled row keeps
            // whatever visibility and content it last had.
            if (list != null && list.size() > 0) {
                int index = new Random().nextInt(list.size());
                final AdContentEntity adContentEntity = list.get(index).getAd_content();
                if (adContentEntity != null) {
                    itemHolder.itemView.setVisibility(View.VISIBLE);
                    // The avatar is requested at 160x160 scaled by 0.5, which gives 80x80. It is
                    // center-cropped, shows a placeholder while loading, and is cached on disk in
                    // both source and transformed form.
                    Glide.with(mholder.itemView.getContext()).load(adContentEntity.getAvatar())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .centerCrop()
                                    .sizeMultiplier(0.5f)
                                    .override(160, 160)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(itemHolder.head);
                    itemHolder.name.setText(adContentEntity.getName());
                    itemHolder.msg.setText(adContentEntity.getContent());
                    Glide.with(mholder.itemView.getContext()).load(adContentEntity.getPic_url())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(itemHolder.img);

                    // Tapping more opens OpenUrlActivity and passes the ad's click-tracking URL
                    // under the extra "url".
                    itemHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, OpenUrlActivity.class);
                            intent.putExtra("url", adContentEntity.getTrack_click_url());
                            mContext.startActivity(intent);
                        }
                    });
                    itemHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes by object, then notifies with its current position in the
                            // list.
                            int current = mList.indexOf(itemBean);
                            // indexOf gives -1 once this bean has already left the list, so a
                            // repeated tap removes nothing.
                            if (current >= 0) {
                                mList.remove(current);
                                mCircleFriendsAdapter.notifyItemRemoved(current);
                            }
                        }
                    });
                } else {
                    // An ad entry with no content hides its whole row but stays in the list and
                    // the item count.
                    itemHolder.itemView.setVisibility(View.GONE);
                }
            }
        } else if (mholder instanceof ImgViewHolder) {
            final CircleFriendsBean itemBean = mList.get(position);
            final ImgViewHolder itemHolder = (ImgViewHolder) mholder;
            // Tourists are sent to login. A signed-in user whose user_id equals the post author's
            // gets a delete option. Everyone else, including the case where no user is stored,
            // gets a report option carrying the moment id as a string.
            itemHolder.more.setOnClickListener(view -> {
                if (!userStorage.isTourist()) {
                    if (userStorage.getUser() != null) {
                        if (itemBean.getUser() != null && userStorage.getUser().getUser_id() == itemBean.getUser().getUser_id()) {
                            SelectDialog dialog = new SelectDialog(mContext);
                            dialog.addButton("删除", view1 -> {
                                // The delete request goes through the view, and the row is then
                                // removed from the list right after that call returns.
                                this.view.deleteCricelFrends(itemBean.getMoment_id());
                                // Removes by the post's current position in the list.
                                int current = mList.indexOf(itemBean);
                                // -1 means the post is no longer in the list, so nothing is
                                // removed or notified.
                                if (current >= 0) {
                                    mList.remove(current);
                                    notifyItemRemoved(current);
                                }
                            });
                            dialog.show();
                        } else {
                            SelectDialog dialog = new SelectDialog(mContext);
                            dialog.addButton("举报", view1 -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                            dialog.show();
                        }
                    } else {
                        SelectDialog dialog = new SelectDialog(mContext);
                        dialog.addButton("举报", view1 -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                        dialog.show();
                    }
                } else {
                    this.view.jumpLogin();
                }
            });
            // With no user on the bean the name is not set, so a recycled row keeps its previous
            // text.
            if (itemBean.getUser() != null) {
                itemHolder.name.setText(itemBean.getUser().getNick_name());
            }
            itemHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.jumpUserHome(itemBean.getUser());
                }
            });

            if (mContext != null) {
                itemHolder.head.setAvatar(itemBean.getUser(), null);
            }
            String moment_content = itemBean.getMoment_content();
            Gson gson = new Gson();
            // moment_content is a JSON string parsed on every bind into text, a type and a file
            // list. A null string gives a null bean, which leads to the branches that hide the
            // media and clear the text.
            final CircleFriendsResponse_MsgAndIMG jsonBean = gson.fromJson(moment_content, CircleFriendsResponse_MsgAndIMG.class);
            List<String> pictures = new ArrayList<>();
            // Media appears only when the file list has entries. Type "3" shows the first file's
            // URL as a video cover, and any other type shows all file URLs in the image grid.
            if (jsonBean != null && jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                //单独处理视频
                if (jsonBean.getType().equals("3")) {
                    if (jsonBean.getFilearray() != null && jsonBean.getFilearray().size() > 0) {
                        itemHolder.layout.setVisibility(View.GONE);
                        itemHolder.show_video.setVisibility(View.VISIBLE);
                        // The cover's box is sized in onLoadingComplete, because only then are the
                        // bitmap's pixel dimensions known.
                        ImageLoaderUtil.displayImage(mContext, itemHolder.layout_video, jsonBean.getFilearray().get(0).getFileurl(), ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                                int imgWidth = bitmap.getWidth();
                                int imgHeight = bitmap.getHeight();

                                int width = 360;
                                int height = 360;
                                int itemImgViewHeight = 0;

                                int itemImgViewWidth = width;
                                //根据视频封面宽高控制视频ImageView的宽高
                                //当视频高宽比例大于3：1时（高大于宽）
                                if (imgHeight > 3 * imgWidth) {
                                    itemImgViewHeight = 600;
                                }
                                //当视频高宽比例小于1：1时，

                                else if (imgHeight < imgWidth) {
                                    itemImgViewHeight = 320;
                                    itemImgViewWidth = 480;
                                }
                                //当视频高宽比例在1：1到3：1之间，(高大于宽)
                                else {
                                    // Heights from 1 to 3 times the width keep the aspect ratio at
                                    // width 360. A 400x800 cover gives 800*360/400 = 720, and a
                                    // square cover gives 360. Multiplying before dividing keeps
                                    // the integer result exact to the pixel.
                                    itemImgViewHeight = imgHeight * width / imgWidth;

                                }

                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemImgViewWidth, itemImgViewHeight);
                                itemHolder.layout_video.setLayoutParams(layoutParams);
                                // Calling layout applies the new bounds immediately instead of
                                // waiting for the next layout pass. The container then gets the
                                // same box size.
                                itemHolder.layout_video.layout(0, 0, itemImgViewWidth, itemImgViewHeight);

                                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(itemImgViewWidth, itemImgViewHeight);

                                itemHolder.show_video.setLayoutParams(ll);
                                // The play click is attached only after the cover loads. It passes
                                // the video URL plus the cover's pixel size as the video width and
                                // height.
                                itemHolder.layout_video.setOnClickListener(view1 -> {
                                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                    intent.putExtra("video_url", jsonBean.getVideourl());
                                    intent.putExtra("video_width", imgWidth);
                                    intent.putExtra("video_height", imgHeight);
                                    mContext.startActivity(intent);
                                });
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                            }
                        });
                    } else {
                        itemHolder.layout.setVisibility(View.GONE);
                        itemHolder.show_video.setVisibility(View.GONE);
                    }


                } else {
                    // File entries with a null URL are skipped. For example, 3 files with one null
                    // URL give the grid 2 pictures.
                    for (int i = 0; i < jsonBean.getFilearray().size(); i++) {
                        if (jsonBean.getFilearray().get(i).getFileurl() != null)
                            pictures.add(jsonBean.getFilearray().get(i).getFileurl());
                    }

                    itemHolder.layout.setVisibility(View.VISIBLE);
                    itemHolder.show_video.setVisibility(View.GONE);
                    itemHolder.layout.setUrlList(pictures);
                }

            } else {
                // With no parsed content or no files, both the grid and the video container are
                // hidden.
                itemHolder.layout.setVisibility(View.GONE);
                itemHolder.show_video.setVisibility(View.GONE);
            }

            // The text ends up as the emoticon-rendered string passed through renderEvent, which
            // replaces the first setText. LinkMovementMethod lets any clickable spans in it
            // respond to taps.
            if (jsonBean != null && jsonBean.getContent() != null) {
                itemHolder.msg.setText(StringUtils.renderMomentTextContent(mContext, jsonBean.getContent()));

                CharSequence sequence = EmoticonHelper.renderEmoticonForString(mContext, jsonBean.getContent());
                itemHolder.msg.setText(StringUtils.renderEvent(sequence, mContext));
                itemHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Clearing the text keeps a recycled row from showing the previous post's text.
                itemHolder.msg.setText("");
            }
            itemHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));

            // A new comment-summary model and sub-adapter are built on every bind, seeded from the
            // bean's like and comment data. The praise click below updates both.
            final CircleFriendsCommentModel friendsCommentModel = new CircleFriendsCommentModel();
            friendsCommentModel.setComentNum("查看所有2596条评论");
            friendsCommentModel.setMoment_like(itemBean.getMoment_like());
            friendsCommentModel.setMoment_bbs(itemBean.getMoment_bbs());
            friendsCommentModel.setMoment_id(itemBean.getMoment_id());
            friendsCommentModel.setLike_num(itemBean.getLike_num());
            friendsCommentModel.setBbs_num(itemBean.getBbs_num());
            final CircleFriends_SubItemAdapter_3 subItemAdapter = new CircleFriends_SubItemAdapter_3(mContext, view);
            subItemAdapter.setData(friendsCommentModel);
            subItemAdapter.notifyDataSetChanged();

            // An is_like value of "1" shows the pressed icon. A null value or any other string
            // shows the normal icon.
            if (itemBean.getIs_like() != null && itemBean.getIs_like().equals("1")) {
                itemHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_press);
            } else {
                itemHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_normal);
            }


            itemHolder.praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userStorage.isTourist()) {
                        view.jumpLogin();
                    } else {
                        // The like state is read back from the button's current background by
                        // comparing drawable constant states with the two icons, not read from the
                        // bean. A background that matches neither icon does nothing.
                        Drawable.ConstantState bState = itemHolder.praise.getBackground().getConstantState();
                        Drawable.ConstantState dState = mContext.getResources().getDrawable(R.drawable.icon_friends_praise_press).getConstantState();
                        Drawable.ConstantState dState2 = mContext.getResources().getDrawable(R.drawable.icon_friends_praise_normal).getConstantState();
                        if (bState.equals(dState)) {
                            // Unliking marks the bean "0" and lowers the count, for example from 5
                            // to 4. It then refreshes the sub-adapter, switches the icon and asks
                            // the view to remove the like on the server.
                            itemBean.setIs_like("0");
                            itemBean.setLike_num(itemBean.getLike_num() - 1);

                            friendsCommentModel.setLike_num(itemBean.getLike_num());
                            subItemAdapter.setData(friendsCommentModel);
                            subItemAdapter.notifyDataSetChanged();

                            itemHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_normal);
                            view.deleteLove(itemBean.getMoment_id());
                            // This passes the bean as a payload for the position captured when the
                            // row was bound.
                            mCircleFriendsAdapter.notifyItemChanged(position, itemBean);

                        } else if (bState.equals(dState2)) {

                            // Liking marks the bean "1" and raises the count, for example from 4
                            // to 5. It then refreshes the sub-adapter, switches the icon and asks
                            // the view to add the like.
                            itemBean.setIs_like("1");
                            itemBean.setLike_num(itemBean.getLike_num() + 1);

                            friendsCommentModel.setLike_num(itemBean.getLike_num());
                            subItemAdapter.setData(friendsCommentModel);
                            subItemAdapter.notifyDataSetChanged();

                            itemHolder.praise.setBackgroundResource(R.drawable.icon_friends_praise_press);
                            view.addlove(itemBean.getMoment_id());
                            mCircleFriendsAdapter.notifyItemChanged(position, itemBean);

                            // When someone else's post is liked, a command notification tagged
                            // "moment" is sent with the author's user_id under cmd_user_id. Liking
                            // your own post, or having no stored user, sends nothing.
                            if (userStorage.getUser() != null && userStorage.getUser().getUser_id() != itemBean.getUser_id()) {
                                CustomNotification customNotification = ChatUtils.buildCmdMessage(itemBean.getUser(), "moment");
                                ChatUtils.setExt(customNotification, "cmd_user_id", itemBean.getUser_id());
                                ChatUtils.sendCmdMessage(customNotification);
                            }


                        }

                    }

                }
            });
            // The share button and layout1 do the same thing. A non-empty share_pic opens the
            // share screen, and otherwise the view shows a message.
            itemHolder.share.setOnClickListener(view -> {
                String sharePic = itemBean.getShare_pic();
                if (sharePic != null && sharePic.length() > 0) {
                    this.view.jumpShareActivity(sharePic);
                } else {
                    this.view.showMsg("没有分享内容");
                }
            });
            itemHolder.layout1.setOnClickListener(view -> {
                String sharePic = itemBean.getShare_pic();
                if (sharePic != null && sharePic.length() > 0) {
                    this.view.jumpShareActivity(sharePic);
                } else {
                    this.view.showMsg("没有分享内容");
                }
            });
            // The comment button and layout2 both open the comment list with the moment id, the
            // current comment count and the author's user id.
            itemHolder.comment.setOnClickListener(view -> {
                int momentId = itemBean.getMoment_id();
                int bbsNum = itemBean.getBbs_num();
                long userId = itemBean.getUser_id();

                JumpUtils.jumpToCommentListActivity(mContext, momentId, bbsNum, userId);
            });
            itemHolder.layout2.setOnClickListener(view -> {
                int momentId = itemBean.getMoment_id();
                int bbsNum = itemBean.getBbs_num();
                long userId = itemBean.getUser_id();

                JumpUtils.jumpToCommentListActivity(mContext, momentId, bbsNum, userId);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items.
        return getListSize(mList);
    }

    @Override
    public int getItemViewType(int position) {
        // item_type is matched exactly and case-sensitively, so a value such as "Ad" is shown as a
        // post row.
        if (mList.get(position).getItem_type().equals("ad")) {
            return VIEW_TYPE_AD;
        } else if (mList.get(position).getItem_type().equals("item")) {
            return VIEW_TYPE_ITEM;
        } else if (mList.get(position).getItem_type().equals("head")) {
            return VIEW_TYPE_HEAD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private int getListSize(List<?> result) {
        if (result == null || result.size() == 0) {
            return 0;
        }
        return result.size();
    }

    /**
     * The header row's views are filled by the generated HeadHolder binding when ButterKnife.bind
     * runs in the constructor.
     */
    public class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.showMsgCell)
        RelativeLayout showMsgCell;
        @BindView(R.id.showBtnCell)
        Button showBtnCell;
        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.titleImg)
        ImageView titleImg;

        public HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * This is the post row. Its fields are filled by the generated ImgViewHolder binding in the
     * constructor and read by every post click handler.
     */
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
        @BindView(R.id.show_video)
        RelativeLayout show_video;
        @BindView(R.id.layout_video)
        ImageView layout_video;

        public ImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * This is the ad row. Here more is a TextView, while in ImgViewHolder it is an ImageView,
     * because each id is looked up inside its own row layout.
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
}
