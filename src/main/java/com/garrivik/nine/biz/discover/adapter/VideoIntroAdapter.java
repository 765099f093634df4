/*
 * Shows a list of episode cards, each with a cover image, episode number and name. Tapping a card
 * opens VideoDetailActivity with that VideoIntroModel under "video_info". setData replaces the
 * list and refreshes it, and setType chooses how wide the covers are drawn. Each holder sizes its
 * cover once, when it is created, from the screen width and showType. So setType must be called
 * before the first rows are created, and the parent's context must be an Activity.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are values for showType; any other value, including the default 0, takes the ALL_VIDEO
     * sizing.
     */
    public static final int DISCOVER = 1;
    public static final int ALL_VIDEO = 2;
    private List<VideoIntroModel> mVideoIntroModels = new ArrayList<>();
    private Context mContext;
    private int showType;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewBarEmpty = inflater.inflate(R.layout.item_video_intro, parent, false);
        // Must run before the holder is built on the next line, because the holder's constructor
        // casts mContext to Activity to read the screen width.
        mContext = parent.getContext();
        return new VideoIntroViewHolder(viewBarEmpty);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        displayVideoIntro((VideoIntroViewHolder) holder, position);
    }

    private void displayVideoIntro(VideoIntroViewHolder holder, int position) {
        final VideoIntroModel videoIntroModel = mVideoIntroModels.get(position);

        holder.mTvNumEpisode.setText(videoIntroModel.getEpisode_number());
        holder.mTvVideoIntro.setText(videoIntroModel.getEpisode_name());
        Glide.with(mContext)
                .load(videoIntroModel.getEpisode_pic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bj_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mIvVideoCover);

        holder.itemView.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, VideoDetailActivity.class);
            // putExtra accepts an object only through its Serializable or Parcelable overloads, so
            // VideoIntroModel must be one of those types.
            intent.putExtra("video_info", videoIntroModel);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mVideoIntroModels.size();
    }

    public void setData(List<VideoIntroModel> videoIntroModels) {
        // Keeps a reference to the caller's list rather than a copy, then rebinds every row.
        this.mVideoIntroModels = videoIntroModels;
        notifyDataSetChanged();
    }

    public void setType(int showType) {
        // Does not refresh anything; only holders created after this call use the new value.
        this.showType = showType;
    }

    class VideoIntroViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video_cover)
        ImageView mIvVideoCover;
        @BindView(R.id.tv_video_intro)
        TextView mTvVideoIntro;
        @BindView(R.id.tv_num_episode)
        TextView mTvNumEpisode;

        VideoIntroViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // cover width is half of the screen minus the list margins
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            // Display.getWidth gives pixels, so the subtractions are in pixels too. On a 1080-wide
            // screen, DISCOVER gives (1080 - 180) / 2 = 450 and other types give (1080 - 100) / 2
            // = 490, with integer division dropping any half pixel.
            int width = display.getWidth();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvVideoCover.getLayoutParams();
            if (showType == DISCOVER)
            {
                width = width - 180;
                layoutParams.width = width / 2;
                mIvVideoCover.setLayoutParams(layoutParams);
            }
            else
            {
                width = width - 100;
                layoutParams.width = width / 2;
                mIvVideoCover.setLayoutParams(layoutParams);
            }
        }


    }
}
