/*
 * Maps the reply for one painting: its ids, counters, status strings, author as a UserModel,
 * picture content and the list of its comments. The field and setter names follow the snake_case
 * keys shown in the sample above DataBean. Serializing the whole response also writes the
 * UserModel and every comment, so those types must be serializable too.
 */
package com.garrivik.nine.biz.gallery.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.io.Serializable;
import java.util.List;

public class GalleryDetailsResponse extends BaseBeanResponse implements Serializable{


    /**
     * The single painting record. It is null on a new instance until setData runs, so code calling
     * getData must allow for a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, together with its nested PaintContentBean.
     */
    public static class DataBean implements Serializable {
        /**
         * paint_id :
         * user_id :
         * paint_content : {"picwidth":0,"fileurl":"","picheight":0,"content":""}
         * paint_author :
         * paint_mobile :
         * hot_num :
         * like_num :
         * bbs_num :
         * is_effective :
         * update_time :
         * create_time :
         * is_like :
         * user :
         * paint_bbs : []
         */

        private int paint_id;
        /**
         * The author id is a long, while paint_id above is an int. GalleryModel keeps paint_id as
         * a long, so copying an id from there into this field narrows it.
         */
        private long user_id;
        /**
         * Uses the nested PaintContentBean rather than PaintContentModel. Both have the same four
         * fields, but this one is Serializable instead of Parcelable, so moving between them means
         * copying field by field.
         */
        private PaintContentBean paint_content;
        private String paint_author;
        private String paint_mobile;
        /**
         * hot_num, like_num and bbs_num are int here but long in GalleryModel, so counts beyond
         * int range do not fit in this bean.
         */
        private int hot_num;
        private int like_num;
        private int bbs_num;
        /**
         * is_effective and is_like stay raw Strings with no boolean helper. Callers compare them
         * themselves, as GalleryModel.isLike does by treating only "1" as liked.
         */
        private String is_effective;
        /**
         * Both times are kept as the text received and are never parsed in this class.
         */
        private String update_time;
        private String create_time;
        private String is_like;

        /**
         * Author profile. When this bean goes through java serialization, a non-null user requires
         * UserModel to be Serializable, or writing fails with NotSerializableException.
         */
        private UserModel user;
        /**
         * The comments on the painting, of the same PaintBbsBeanModel type that GalleryBBSResponse
         * returns as a list; each entry may carry its own nested replies. bbs_num is a separate
         * stored count and is not derived from this list's size.
         */
        private List<PaintBbsBeanModel> paint_bbs;

        public int getPaint_id() {
            return paint_id;
        }

        public void setPaint_id(int paint_id) {
            this.paint_id = paint_id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public PaintContentBean getPaint_content() {
            return paint_content;
        }

        public void setPaint_content(PaintContentBean paint_content) {
            this.paint_content = paint_content;
        }

        public String getPaint_author() {
            return paint_author;
        }

        public void setPaint_author(String paint_author) {
            this.paint_author = paint_author;
        }

        public String getPaint_mobile() {
            return paint_mobile;
        }

        public void setPaint_mobile(String paint_mobile) {
            this.paint_mobile = paint_mobile;
        }

        public int getHot_num() {
            return hot_num;
        }

        public void setHot_num(int hot_num) {
            this.hot_num = hot_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getBbs_num() {
            return bbs_num;
        }

        public void setBbs_num(int bbs_num) {
            this.bbs_num = bbs_num;
        }

        public String getIs_effective() {
            return is_effective;
        }

        public void setIs_effective(String is_effective) {
            this.is_effective = is_effective;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public UserModel getUser() {
            return user;
        }

        public void setUser(UserModel user) {
            this.user = user;
        }

        public List<PaintBbsBeanModel> getPaint_bbs() {
            return paint_bbs;
        }

        public void setPaint_bbs(List<PaintBbsBeanModel> paint_bbs) {
            this.paint_bbs = paint_bbs;
        }

        /**
         * Picture part of the painting. Width and height are Strings even though the sample shows
         * numbers, so a caller must parse them, and Integer.parseInt throws on a null or
         * non-numeric value.
         */
        public static class PaintContentBean implements Serializable {
            /**
             * picwidth : 0
             * fileurl :
             * picheight : 0
             * content :
             */

            private String picwidth;
            private String fileurl;
            private String picheight;
            private String content;

            public String getPicwidth() {
                return picwidth;
            }

            public void setPicwidth(String picwidth) {
                this.picwidth = picwidth;
            }

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }

            public String getPicheight() {
                return picheight;
            }

            public void setPicheight(String picheight) {
                this.picheight = picheight;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

    }
}
