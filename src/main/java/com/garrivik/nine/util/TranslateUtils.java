/*
 * Converts a second-level comment reply into the first-level reply model so both can be handled as
 * one type.
 */
package com.garrivik.nine.util;

import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;

/**
 * 模型转换
 */
public class TranslateUtils {

    /**
     * 把二级回复转换成一级评论模型（moment_bbs_id 对应 bbs_id，其余同名字段照搬）
     */
    public static MomentCommentReplyModel translateChildReplyToReply(MomentCommentReplyChildModel child) {
        MomentCommentReplyModel model = new MomentCommentReplyModel();
        // The child's moment_bbs_id becomes the reply's bbs_id; every other field is copied across
        // by the same name.
        model.setBbs_id(child.getMoment_bbs_id());
        model.setUser_id(child.getUser_id());
        model.setOriginal_bbs_id(child.getOriginal_bbs_id());
        model.setMoment_id(child.getMoment_id());
        model.setReplyer_id(child.getReplyer_id());
        model.setReplyer_bbs_id(child.getReplyer_bbs_id());
        model.setReplyer_num(child.getReplyer_num());
        model.setBbs_content(child.getBbs_content());
        model.setLike_num(child.getLike_num());
        model.setIs_effective(child.getIs_effective());
        model.setIs_vip(child.getIs_vip());
        model.setUpdate_time(child.getUpdate_time());
        model.setCreate_time(child.getCreate_time());
        model.setUser(child.getUser());
        model.setReplyer(child.getReplyer());
        model.setIs_like(child.getIs_like());
        return model;
    }
}
