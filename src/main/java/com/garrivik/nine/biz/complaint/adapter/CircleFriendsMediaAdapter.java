/*
 * Feeds a grid of picked media followed, when room remains, by an extra tile whose tap asks the
 * listener to add more. setData copies the caller's list into a display list and may append a
 * placeholder LocalMedia whose path is "add". getItemViewType spots that placeholder by its path,
 * and getView inflates and binds either the media layout or the add layout to match. Whether the
 * add tile appears depends on the publish type, so setType must run before setData for the mode to
 * take effect.
 */
package com.garrivik.nine.biz.complaint.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;

import java.util.ArrayList;
import java.util.List;

public class CircleFriendsMediaAdapter extends BaseAdapter {

    /**
     * Publish modes for setType; any other value, including the default 0 before setType is
     * called, follows the non-gallery rule in setData.
     */
    public static final int TYPE_MOMENT = 100;
    public static final int TYPE_GALLERY = 101;
    /**
     * View type ids must lie in 0..getViewTypeCount()-1, as the list widget uses them to index its
     * recycled-view pools.
     */
    private final int TYPE_MEDIA = 0;
    private final int TYPE_ADD = 1;

    private Context mContext;
    private List<LocalMedia> mLocalMedias;
    private List<LocalMedia> mShowMedias;
    private OnItemClickListener mListener;
    private int mPublishType ;

    public CircleFriendsMediaAdapter(Context context){
        mContext = context;
        mLocalMedias = new ArrayList<>();
        mShowMedias = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public void setData(List<LocalMedia> mediaList){
        // mLocalMedias holds the caller's list itself, not a copy, while mShowMedias is rebuilt; a
        // null list fails at addAll.
        mLocalMedias = mediaList;
        mShowMedias.clear();
        mShowMedias.addAll(mediaList);
        if(mPublishType == TYPE_GALLERY){
            // Gallery mode allows one item: the add tile shows only while the list is empty, e.g.
            // 0 items gives 1 tile, and 1 item gives 1 tile with no add.
            if(!(mLocalMedias.size() >= 1 || (mLocalMedias.size() > 0 && mLocalMedias.get(0).isGif()))){
                mShowMedias.add(new LocalMedia("add", 0L, 0, null));
            }
        }else {
            // Other modes allow up to nine items, but a video or GIF in first place also hides the
            // add tile: 3 images give 4 tiles, 9 images give 9, one video gives 1.
            if(!(mLocalMedias.size() >= 9 || (mLocalMedias.size() > 0 && (mLocalMedias.get(0).isVideo() || mLocalMedias.get(0).isGif())))){
                mShowMedias.add(new LocalMedia("add", 0L, 0, null));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShowMedias.size();
    }


    @Override
    public LocalMedia getItem(int position) {
        return mShowMedias.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            if(getItemViewType(position) != TYPE_ADD){
                convertView = View.inflate(mContext, R.layout.item_media,null);
                holder.ivMedia = convertView.findViewById(R.id.iv_media);
                holder.ivDelete = convertView.findViewById(R.id.iv_delete);
                holder.tvGif = convertView.findViewById(R.id.tv_gif);
            }else {
                convertView = View.inflate(mContext, R.layout.item_add,null);
                holder.ivAdd = convertView.findViewById(R.id.iv_add);
            }

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set on every bind because a recycled view still holds the lambdas, with
        // their captured position, from the row it last showed.
        if(getItemViewType(position) != TYPE_ADD){
            final LocalMedia media = mShowMedias.get(position);
            Glide.with(mContext).load(media.getValidPath()).into(holder.ivMedia);
            // Set in both directions so a recycled view does not keep a GIF badge from an earlier
            // row.
            holder.tvGif.setVisibility(media.isGif() ? View.VISIBLE : View.GONE);
            if(mListener != null){
                holder.ivMedia.setOnClickListener(view1 -> mListener.onMediaClick(media, position));
                holder.ivDelete.setOnClickListener(view1 -> mListener.onDeleteClick(media, position));
            }
        }else {
            if(mListener != null){
                holder.ivAdd.setOnClickListener(view1 -> mListener.onAddClick());
            }
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        if("add".equals(getItem(position).getValidPath())){
            return TYPE_ADD;
        }
        return TYPE_MEDIA;
    }
    public void setType(int type){
        mPublishType = type;
    }

    private class ViewHolder{
        ImageView ivMedia;
        ImageView ivAdd;
        ImageView ivDelete;
        TextView tvGif;
    }

    public interface OnItemClickListener{
        void onAddClick();
        void onDeleteClick(LocalMedia media, int position);
        void onMediaClick(LocalMedia media, int position);
    }
}
