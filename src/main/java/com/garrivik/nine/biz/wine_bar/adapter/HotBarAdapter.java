/*
 * Shows bars in a RecyclerView and picks a header or item layout for each entry from its type
 * string. Item rows load the bar picture with Glide and show name, distance and the recent sign-in
 * count. A tap wraps the bar and the hosting Activity in a WineBarAndContext and posts it on the
 * default EventBus under the tag "click_wine_ben". When BAR_TYPE is "like", a long press also
 * opens a dialog whose single button asks the HotBarFrgmtView passed to setView to unfollow that
 * bar. In that mode setView must be called before any long press.
 */
package com.garrivik.nine.biz.wine_bar.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.wine_bar.bean.WineBarAndContext;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.util.ButtonUtils;
import com.garrivik.nine.widget.SelectDialog;

import java.util.List;

import org.simple.eventbus.EventBus;

public class HotBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    protected LayoutInflater inflater;
    /**
     * This is the caller's list itself, not a copy, so the caller's later changes appear once the
     * adapter is told to refresh.
     */
    private List<WineBarDetailsBean> mList;
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Only the value "like" changes behaviour: it adds the unfollow long press in
     * onBindViewHolder. It is read at bind time, so a change affects rows bound afterwards.
     */
    private String BAR_TYPE;

    public String getBAR_TYPE() {
        return BAR_TYPE;
    }

    public void setBAR_TYPE(String BAR_TYPE) {
        this.BAR_TYPE = BAR_TYPE;
    }

    public HotBarFrgmtView getView() {
        return view;
    }

    public void setView(HotBarFrgmtView view) {
        this.view = view;
    }

    /**
     * Receives unFlow calls from the long-press dialog. It is used without a check when that
     * button is pressed.
     */
    private HotBarFrgmtView view;

    public HotBarAdapter(Activity context, List<WineBarDetailsBean> list) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only the two constants, so one of the
        // two cases always assigns holder.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new HeadViewHolder(inflater.inflate(R.layout.item_bar_head, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemViewHolder(inflater.inflate(R.layout.item_bar, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // itemDate is captured by the listeners below, so a click reports the bar that was at
            // this position when the row was bound. Rebinding the row replaces the listeners.
            WineBarDetailsBean itemDate = mList.get(position);
            Glide.with(mContext).load(itemDate.getBar_pic()).into(itemHolder.head);
            itemHolder.name.setText(itemDate.getBar_name());
            itemHolder.local.setText(itemDate.getBar_distance());
            // For a sign_num of 12 this shows "12人签到(最近30天内)", a count of people who signed in
            // within the last 30 days.
            itemHolder.num.setText(itemDate.getSign_num() + "人签到(最近30天内)");


            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps for which ButtonUtils.isFastDoubleClick() returns true post nothing.
                    if (!ButtonUtils.isFastDoubleClick()) {
                        WineBarAndContext context = new WineBarAndContext();
                        context.setContext(mContext);
                        context.setWineBarDetailsBean(itemDate);
                        // Subscribers to the "click_wine_ben" tag get the Activity along with the
                        // bar, so they can act on that Activity directly.
                        EventBus.getDefault().post(context, "click_wine_ben");
                    }
                }
            });
            if (BAR_TYPE != null && BAR_TYPE.equals("like")) {
                itemHolder.itemView.setOnLongClickListener(view -> {

                    SelectDialog selectDialog = new SelectDialog(mContext);
                    selectDialog.addButton("取消关注", view1 -> {
                        // bar_id is a double, so an id of 42 reaches unFlow as the string "42.0".
                        this.view.unFlow(String.valueOf(itemDate.getBar_id()));
                    });
                    selectDialog.show();
                    // Returning true consumes the long press, so the regular click does not
                    // follow.
                    return true;
                });
            }

        }

        if (holder instanceof HeadViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return getListSize(mList);
    }

    private int getListSize(List<WineBarDetailsBean> result) {
        if (result == null || result.size() == 0) {
            return 0;
        }
        return result.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only entries whose type equals "head" get the header layout. Everything else, including
        // the default "item" from WineBarDetailsBean, gets the bar row.
        if (mList.get(position).getType().equals("head")) {
            return VIEW_TYPE_HEAD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    //标题View
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    //内容View
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.local)
        TextView local;
        @BindView(R.id.num)
        TextView num;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
