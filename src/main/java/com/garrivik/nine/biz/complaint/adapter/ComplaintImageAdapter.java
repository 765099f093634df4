/*
 * Uses the same add-tile pattern as the moment media grid, but limited to three items with no GIF
 * badge and no publish modes. setData mirrors the caller's list and appends a placeholder whose
 * path is "add" while fewer than three remain. getItemViewType recognises the placeholder, and
 * getView inflates the add layout or the media layout and routes taps to the optional listener.
 */
package com.garrivik.nine.biz.complaint.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrivik.nine.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintImageAdapter extends BaseAdapter {


    /**
     * Values 0 and 1 match getViewTypeCount of 2, the range the list widget needs for its recycle
     * pools.
     */
    private final int TYPE_MEDIA = 0;
    private final int TYPE_ADD = 1;

    private Context mContext;
    private List<LocalMedia> mLocalMedias;
    private List<LocalMedia> mShowMedias;
    private OnItemClickListener mListener;

    public ComplaintImageAdapter(Context context){
        mContext = context;
        mLocalMedias = new ArrayList<>();
        mShowMedias = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public void setData(List<LocalMedia> mediaList){
        // Keeps a reference to the caller's list; the display list is a separate copy refilled on
        // each call, and a null list fails at addAll.
        mLocalMedias = mediaList;
        mShowMedias.clear();
        mShowMedias.addAll(mediaList);
        // The add tile shows below three items: 2 items give 3 tiles, 3 items give 3 with no add
        // tile.
        if(!(mLocalMedias.size() >= 3)){
            mShowMedias.add(new LocalMedia("add", 0L, 0, null));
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
            // convertView is reused only for the same view type, so a holder built here has either
            // the media fields or ivAdd set, never both.
            if(getItemViewType(position) != TYPE_ADD){
                convertView = View.inflate(mContext, R.layout.item_media,null);
                holder.ivMedia = convertView.findViewById(R.id.iv_media);
                holder.ivDelete = convertView.findViewById(R.id.iv_delete);
            }else {
                convertView = View.inflate(mContext, R.layout.item_add,null);
                holder.ivAdd = convertView.findViewById(R.id.iv_add);
            }

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are reattached on each bind so the position captured by the lambdas matches
        // the row now shown.
        if(getItemViewType(position) != TYPE_ADD){
            final LocalMedia media = mShowMedias.get(position);
            Glide.with(mContext).load(media.getValidPath()).into(holder.ivMedia);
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

    private class ViewHolder{
        ImageView ivMedia;
        ImageView ivAdd;
        ImageView ivDelete;
    }

    public interface OnItemClickListener{
        void onAddClick();
        void onDeleteClick(LocalMedia media, int position);
        void onMediaClick(LocalMedia media, int position);
    }
}
