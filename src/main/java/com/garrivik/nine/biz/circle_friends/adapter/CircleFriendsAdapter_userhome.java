/*
 * Feeds a RecyclerView of a user's moments from a list of beans, where each bean's item_type
 * string picks one of three rows: a horizontal strip of topics, an ad card, or a moment with text,
 * images or a video preview, location and like, share and comment controls. getItemViewType maps
 * the string to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the holder it recognises by class. User actions go to the CircleFriendsView_userhome given
 * through setView, so it must be set before ad rows bind or any row is clicked. userStorage must
 * be set before the more menu is tapped. Closing an ad and deleting one's own moment remove the
 * bean from the list the caller passed in and notify the adapter.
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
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

public class CircleFriendsAdapter_userhome  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value would make onCreateViewHolder return null.
     */
    private static final int VIEW_TYPE_TOPIC = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_AD = 2;
    private Context mContext;
    protected LayoutInflater inflater;
    /**
     * Replaced by the constructor with the caller's list itself, not a copy, so removals here also
     * change the caller's list.
     */
    private List<CircleFriendsBean> mList = new ArrayList<>();
    /**
     * Points to this adapter; click listeners use it to call notifyItemRemoved.
     */
    private CircleFriendsAdapter_userhome mCircleFriendsAdapter;
    /**
     * Overwritten on each topic bind, so only the most recent layout manager and sub-adapter are
     * held.
     */
    private LinearLayoutManager mLayoutManager;
    private CircleFriendsAdapter_1_sub_topic adapter_1_topic;
    private UserStorage userStorage;
    private int moment_id;
    private CircleFriendsView_userhome view;
    private boolean showNoteCell=false;
    private String showNoteMsg="";
    /**
     * Becomes true once the spacing decoration is added, so later topic binds do not stack more
     * decorations on the strip. The flag belongs to the adapter, so only the first topic list
     * bound gets the decoration.
     */
    private boolean is_ad_ItemDecoration = false;



    /**
     * Keeps the given list by reference and builds an inflater from the context. userStorage, view
     * and moment_id stay unset until their setters run.
     */
    public CircleFriendsAdapter_userhome(Context mContext, List<CircleFriendsBean> mList) {
        this.mContext = mContext;
        this.mCircleFriendsAdapter=this;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }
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
    public CircleFriendsView_userhome getView() {
        return view;
    }

    public void setView(CircleFriendsView_userhome view) {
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
     * Each layout is inflated against parent without attaching it, because the RecyclerView
     * attaches the holder's view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_TOPIC:
                holder = new TopicHolder(layoutInflater.inflate(R.layout.circle_friends_list_topic, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ImgViewHolder(layoutInflater.inflate(R.layout.item_bbs_nine_grid, parent, false));
                break;
            case VIEW_TYPE_AD:
                holder = new AdHolder(layoutInflater.inflate(R.layout.item_circle_friends_ad, parent, false));
                break;
        }
        return holder;

    }
    /**
     * Branches on the holder's class rather than the view type, and each branch reads the bean at
     * position itself. A holder of any other class is left as it is.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TopicHolder) {
            TopicHolder viewHolder = (TopicHolder) holder;
            final CircleFriendsBean itemBean = mList.get(position);

            // A null bean or an empty event list changes nothing, so a recycled holder keeps its
            // earlier adapter and more listener.
            if (itemBean!=null&&itemBean.getEventListBeans()!=null&&itemBean.getEventListBeans().size()>0) {

                // A new horizontal layout manager and sub-adapter are built on every bind that has
                // events.
                mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                viewHolder.list.setLayoutManager(mLayoutManager);
                adapter_1_topic = new CircleFriendsAdapter_1_sub_topic(itemBean.getEventListBeans(), mContext);
                if(!is_ad_ItemDecoration){
                    is_ad_ItemDecoration = true;
                    // Horizontal gap of 10 dp and vertical gap of 0 dp, both converted to pixels
                    // before use.
                    viewHolder.list.addItemDecoration(new SpaceItemDecorationForTopic(UiUtils.dip2px(mContext,10), UiUtils.dip2px(mContext,0)));
                }
                viewHolder.list.setAdapter(adapter_1_topic);

                viewHolder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.jumpTopicListActivity(itemBean.getEventListBeans());
                    }
                });
            }

        }
        else if (holder instanceof AdHolder) {

            AdHolder viewHolder = (AdHolder) holder;
            final CircleFriendsBean itemBean = mList.get(position);
            final List<AdMomentEntity> ad = itemBean.getAd();

            // With no ad entries nothing is touched, so a recycled holder keeps its earlier
            // content and visibility.
            if(ad!=null&&ad.size()>0){

                // One entry is picked at random on each bind, so scrolling back to the row can
                // show a different ad; with 3 entries, nextInt(3) gives 0, 1 or 2.
                final AdContentEntity adContentEntity = ad.get(new Random().nextInt(ad.size())).getAd_content();
                if(adContentEntity!=null){
                    // Visibility is set back because a recycled holder may have been hidden by the
                    // branch for missing content below.
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    // The avatar loads with a placeholder, center crop and a fixed 160 by 160
                    // override, cached on disk with strategy ALL.
                    Glide.with(holder.itemView.getContext()).load(adContentEntity.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).centerCrop().sizeMultiplier(0.5f).override(160, 160).diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.head);
                    // The view's tracking URL is reported on each bind that shows content, so
                    // rebinding the same row reports it again.
                    view.ad_view(adContentEntity.getTrack_view_url());
                    viewHolder.name.setText(adContentEntity.getName());
                    CharSequence renderEmoticonForString = EmoticonHelper.renderEmoticonForString(mContext, adContentEntity.getContent());
                    // setText replaces any text left from an earlier bind of a recycled ad holder.
                    viewHolder.msg.setText(StringUtils.renderEvent(renderEmoticonForString, mContext));
                    // Links in the ad text use LinkMovementClickMethod, while moment text uses the
                    // platform LinkMovementMethod.
                    viewHolder.msg.setMovementMethod(LinkMovementClickMethod.getInstance());
                    Glide.with(holder.itemView.getContext()).load(adContentEntity.getPic_url()).apply(new RequestOptions().placeholder(R.drawable.bj_img_default).diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.img);

                    viewHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is reported before the in-app browser opens with the ad
                            // URL in the "url" extra.
                            view.ad_click(adContentEntity.getTrack_click_url());

                            Intent intent = new Intent(mContext,OpenUrlActivity.class);
                            intent.putExtra("url",adContentEntity.getAd_url());
                            mContext.startActivity(intent);

                        }
                    });
                    viewHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean's current index is looked up, so earlier removals since
                            // binding do not matter.
                            int index = mList.indexOf(itemBean);
                            if(index>=0){
                                mList.remove(index);
                                mCircleFriendsAdapter.notifyItemRemoved(index);
                            }
                        }
                    });

                }else {
                    // The chosen entry has no content, so the row is hidden but still takes its
                    // position in the list.
                    viewHolder.itemView.setVisibility(View.GONE);
                }
            }

        }
        else if (holder instanceof ImgViewHolder){
            final CircleFriendsBean itemBean = mList.get(position);
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            // With no user, the name keeps whatever text the recycled holder showed before.
            if (itemBean.getUser()!=null){
                imgViewHolder.name.setText(itemBean.getUser().getNick_name());
            }
            imgViewHolder.name.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Passes the user as-is, which is null when the bean has none.
                    view.jumpUserHome(itemBean.getUser());
                }
            });
            imgViewHolder.head.setAvatar(itemBean.getUser(), null);
            final String moment_content = itemBean.getMoment_content();
            Gson gson = new Gson();
            // moment_content is a JSON string holding the text, files, location and type. It is
            // parsed again on every bind; Gson returns null for a null or empty string, which each
            // check below guards against.
            final CircleFriendsResponse_MsgAndIMG jsonBean = gson.fromJson(moment_content, CircleFriendsResponse_MsgAndIMG.class);

            // Location shows only when a non-empty place name is present.
            if(jsonBean!=null&&jsonBean.getLocationname()!=null&&jsonBean.getLocationname().length()>0){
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
            }else {
                imgViewHolder.local_view.setVisibility(View.GONE);
                // Clears the place name so a recycled holder shows no stale text.
                imgViewHolder.local.setText("");
            }

            List<String> list_img = new ArrayList<>();
            if(jsonBean!=null&&jsonBean.getFilearray()!=null&&jsonBean.getFilearray().size()>0){
                // Type "3" shows the first file as the image of a video preview; any other type
                // puts every file URL into the nine-grid.
                if(jsonBean.getType().equals("3")){
                    if(jsonBean.getFilearray()!=null&&jsonBean.getFilearray().size()>0){
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.VISIBLE);
                        // The preview is sized only after the image loads, because the sizing
                        // needs the bitmap's real width and height.
                        ImageLoaderUtil.displayImage(mContext, imgViewHolder.layout_video, jsonBean.getFilearray().get(0).getFileurl(), ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                int imageWidth = loadedImage.getWidth();
                                int imageHeight = loadedImage.getHeight();
                                int  layout_width = 360;
                                int layout_height = 200;

                                // Size the video preview by the cover's aspect ratio: very tall, landscape or scaled to 360 wide
                                if(imageHeight>imageWidth*3){
                                    // A 200 by 700 image has 700 > 600, so it gets the fixed 600
                                    // height at width 360, in pixels.
                                    layout_height = 600;
                                }else if(imageHeight<imageWidth){
                                    // Landscape images, such as 640 by 360, get a fixed 480 by 320
                                    // box.
                                    layout_width = 480;
                                    layout_height = 320;
                                }else {
                                    // For a 300 by 600 image, 600 is neither over 900 nor under
                                    // 300, so height = 360 * 600 / 300 = 720. The multiplication
                                    // runs first, so the integer division truncates only once.
                                    layout_height = 360 * imageHeight/imageWidth;
                                }

                                RelativeLayout.LayoutParams layoutParams = new  RelativeLayout.LayoutParams(layout_width,layout_height);
                                imgViewHolder.layout_video.setLayoutParams (layoutParams);
                                // Lays the image out at the new size at once instead of waiting
                                // for the next layout pass.
                                imgViewHolder.layout_video.layout(0, 0, layout_width, layout_height);

                                // The enclosing container gets the same pixel size as the image.
                                LinearLayout.LayoutParams k = new LinearLayout.LayoutParams(layout_width , layout_height);
                                imgViewHolder.show_video.setLayoutParams(k);

                                // The player listener is set only when the load completes, so a
                                // failed or cancelled load adds no listener. The player receives
                                // the image's own pixel width and height.
                                imgViewHolder.layout_video.setOnClickListener(view1 -> {
                                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                    intent.putExtra("video_url", jsonBean.getVideourl());
                                    intent.putExtra("video_width",imageWidth);
                                    intent.putExtra("video_height",imageHeight);

                                    mContext.startActivity(intent);
                                });
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });

                    }else {
                        imgViewHolder.layout.setVisibility(View.GONE);
                        imgViewHolder.show_video.setVisibility(View.GONE);
                    }

                }else {
                    // Null file URLs are skipped, so the grid can get fewer images than filearray
                    // holds.
                    for(int m=0;m<jsonBean.getFilearray().size();m++){
                        if(jsonBean.getFilearray().get(m).getFileurl()!=null){
                            list_img.add(jsonBean.getFilearray().get(m).getFileurl());
                        }
                    }
                    imgViewHolder.layout.setVisibility(View.VISIBLE);
                    imgViewHolder.show_video.setVisibility(View.GONE);
                    imgViewHolder.layout.setUrlList(list_img);
                }

            }else {
                // With no parsed content or no files, both the grid and the video preview are
                // hidden.
                imgViewHolder.layout.setVisibility(View.GONE);
                imgViewHolder.show_video.setVisibility(View.GONE);
            }

            // Missing content clears the text so a recycled row does not keep an earlier moment's
            // message.
            if(jsonBean!=null&&jsonBean.getContent()!=null){
                CharSequence renderEmoticonForString = EmoticonHelper.renderEmoticonForString(mContext, jsonBean.getContent());
                imgViewHolder.msg.setText(StringUtils.renderEvent(renderEmoticonForString, mContext));
                imgViewHolder.msg.setMovementMethod(LinkMovementMethod.getInstance());
            }else{
                imgViewHolder.msg.setText("");
            }
            imgViewHolder.time.setText(DateUtils.friendlyTimeFormat(itemBean.getCreate_time()));
            // is_like "1" means the user has already liked the moment: the pressed icon shows and
            // the unlike animation is loaded. Any other value, including null, counts as not
            // liked.
            if(itemBean.getIs_like()!=null&&itemBean.getIs_like().equals("1")){
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_press2);
                imgViewHolder.praise_gif.setAnimation("del_zan.json");
                // The hidden tag view holds the liked state as "1" or "0". The click handler reads
                // the state from this view rather than from the bean.
                imgViewHolder.tag.setText("1");
            }else{
                imgViewHolder.praise.setBackgroundResource(R.drawable.task_good_normal2);
                imgViewHolder.praise_gif.setAnimation("zan.json");
                imgViewHolder.tag.setText("0");
            }
            // Speed, progress and frame are reset so a recycled holder shows a still frame and not
            // where an earlier animation stopped.
            imgViewHolder.praise_gif.setSpeed(1.0f);
            imgViewHolder.praise_gif.setProgress(0);
            imgViewHolder.praise_gif.setFrame(1);
            imgViewHolder.praise_num.setText(""+itemBean.getLike_num());
            imgViewHolder.zan_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler changes neither the tag nor the bean; the tag changes only when
                    // the row is bound again.
                    String tag = imgViewHolder.tag.getText().toString();
                    if(tag.equals("1")){
                        imgViewHolder.praise_gif.setAnimation("del_zan.json");
                        imgViewHolder.praise_gif.playAnimation();
                        // Passes the bean's current index in mList, which is -1 if the bean was
                        // removed after binding.
                        view.deleteLove(itemBean.getMoment_id(),itemBean,mList.indexOf(itemBean));

                    }else if(tag.equals("0")){
                        imgViewHolder.praise_gif.setAnimation("zan.json");
                        imgViewHolder.praise_gif.playAnimation();
                        view.addlove(itemBean.getMoment_id(),itemBean.getUser(),itemBean,mList.indexOf(itemBean));
                    }
                }
            });
            imgViewHolder.share_layout.setOnClickListener(v -> view.jumpShareActivity(itemBean.getShare_url(),itemBean.getMoment_id()));
            imgViewHolder.share_num.setText(""+itemBean.getShare_num());

            // The lambda parameter named view shadows the field, so the field is reached through
            // this.view.
            imgViewHolder.comment_layout.setOnClickListener(view -> {
                int moment_id2 = itemBean.getMoment_id();
                int bbs_num = itemBean.getBbs_num();
                long user_id2 = itemBean.getUser_id();
                UserModel user = itemBean.getUser();
                this.view.showDiscussListPopupWindow(moment_id2, bbs_num, user_id2, user);
            });

            imgViewHolder.more_about.setOnClickListener(view->{

                // userStorage must be set by now. When it holds no user, only the report option is
                // offered.
                if(userStorage.getUser()!=null){
                    // A moment with no user is treated as someone else's. Only the author gets the
                    // delete option; everyone else gets report.
                    if(itemBean.getUser()!=null&&userStorage.getUser().getUser_id()==itemBean.getUser().getUser_id()){
                        SelectDialog selectDialog = new SelectDialog(mContext);
                        selectDialog.addButton(
                                "删除", view1 ->
                                        new ConfirmDialog(mContext).show2("删除", "确认删除此动态", "删除", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                CircleFriendsAdapter_userhome.this.view.deleteCricelFrends(itemBean.getMoment_id());
                                                // The row is removed locally right after the delete
                                                // request is sent, without waiting for a result, and
                                                // by the bean's current index.
                                                int index = mList.indexOf(itemBean);
                                                if(index>=0){
                                                    mList.remove(index);
                                                    mCircleFriendsAdapter.notifyItemRemoved(index);
                                                }
                                            }

                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                        );
                        selectDialog.show();

                    }else{
                        SelectDialog selectDialog = new SelectDialog(mContext);
                        // The report handler receives the moment id as a string.
                        selectDialog.addButton("举报", view1 -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                        selectDialog.show();
                    }
                }else {
                    SelectDialog selectDialog = new SelectDialog(mContext);
                    selectDialog.addButton("举报", view1 -> this.view.jumpexpose(String.valueOf(itemBean.getMoment_id())));
                    selectDialog.show();
                }
            });

            imgViewHolder.comment_num.setText(""+itemBean.getBbs_num());

        }

    }
    @Override
    public int getItemCount() {
        return getListSize(mList);
    }
    /**
     * item_type must not be null, because equals is called on it. Any string other than ad, item
     * or topic is drawn as a moment row.
     */
    @Override
    public int getItemViewType(int position) {
        if(mList.get(position).getItem_type().equals("ad")){
            return VIEW_TYPE_AD;
        }else if(mList.get(position).getItem_type().equals("item")){
            return VIEW_TYPE_ITEM;
        }else if(mList.get(position).getItem_type().equals("topic")){
            return VIEW_TYPE_TOPIC;
        }
        return VIEW_TYPE_ITEM;
    }
    private int  getListSize(List<CircleFriendsBean> list){

        // A null list counts as empty and gives 0.
        return list == null || list.size() == 0 ? 0 : list.size();

    }
    /**
     * Spacing for the horizontal topic strip, where x is the horizontal gap and y the vertical
     * gap, both in pixels.
     */
    private class SpaceItemDecorationForTopic extends RecyclerView.ItemDecoration  {
        private int x;
        private int y;
        private SpaceItemDecorationForTopic(int x, int y) {
            this.x = x;
            this.y = y;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets y below it; only layout positions 0 and 1 also get y above.
            outRect.bottom = y;
            // getChildCount counts attached children, so this matches the item whose layout
            // position equals that count. With 4 attached, position 4 gets x on the left and x/2
            // on the right, and the others get x/2 left and x right; for an odd x such as 27, x/2
            // truncates to 13.
            if (parent.getChildLayoutPosition(view) == parent.getChildCount()) {
                outRect.left = x;
                outRect.right = x / 2;
            } else {

                outRect.left = x / 2;
                outRect.right = x;
            }
            if(parent.getChildLayoutPosition(view) == 0||parent.getChildLayoutPosition(view) == 1){
                outRect.top = y;
            }
        }

    }
    /**
     * ButterKnife fills list and more from the inflated row and throws if either id is missing.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list)
        RecyclerView list;
        @BindView(R.id.more)
        TextView more;

        public TopicHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * ButterKnife.bind fills these six fields by id through the matching view binding class.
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

        public AdHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * praise only shows the liked or unliked icon; clicks are handled by zan_layout, share_layout,
     * comment_layout and more_about. tag is a TextView used only to store the liked state.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.comment)
        Button comment;
        @BindView(R.id.share)
        Button share;
        @BindView(R.id.praise)
        Button praise;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout;
        @BindView(R.id.layout_video)
        ImageView layout_video;

        @BindView(R.id.praise_gif)
        LottieAnimationView praise_gif;
        @BindView(R.id.praise_num)
        TextView praise_num;
        @BindView(R.id.share_layout)
        RelativeLayout share_layout;
        @BindView(R.id.share_num)
        TextView share_num;
        @BindView(R.id.comment_layout)
        RelativeLayout comment_layout;
        @BindView(R.id.comment_num)
        TextView comment_num;
        @BindView(R.id.more_about)
        RelativeLayout more_about;
        @BindView(R.id.zan_layout)
        LinearLayout zan_layout;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.local)
        TextView local;
        @BindView(R.id.show_video)
        RelativeLayout show_video;
        @BindView(R.id.local_view)
        LinearLayout local_view;

        public ImgViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
