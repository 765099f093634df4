/*
 * Shows each BBSBeanReply as one row of the layout passed to the constructor, and that layout must
 * contain a TextView with id commentText. BaseQuickAdapter calls convert once per row. convert
 * sets the TextView to the reply's getName text, rendered through
 * StringUtils.renderMomentTextContent.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBeanReply;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

/**
 * desc   : 动态评论
 */
public class CommentOfMomentCommentAdapter extends BaseQuickAdapter<BBSBeanReply, BaseViewHolder> {

    public CommentOfMomentCommentAdapter(int layoutResId, @Nullable List<BBSBeanReply> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BBSBeanReply bbsReply) {
        String name = bbsReply.getName();
        TextView commentText = helper.getView(R.id.commentText);
        commentText.setText(StringUtils.renderMomentTextContent(mContext, name));
    }

    /**
     * Opens MyUserHomeActivity for the given user, passed as a Serializable extra under the key
     * "user".
     */
    private void jumpUserHome(UserModel user) {
        Intent intent = new Intent(mContext, MyUserHomeActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("user", user);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }
}
