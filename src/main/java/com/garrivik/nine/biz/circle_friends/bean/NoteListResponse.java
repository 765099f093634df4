/*
 * Response bean for the user's notification list, one DataBean per message. Each message carries a
 * UserModel in friend and a TargetBean for the moment or comment concerned, and which target
 * fields apply depends on target_type. For a "moment_bbs" target, the parent moment's content sits
 * one level deeper, under moment.moment_content. message_content stays a raw string and must be
 * parsed separately.
 */
package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

/**
 * Notifications about the user's moments (likes, comments, replies). target_type tells what target
 * is: "moment" or "moment_bbs"; message_content is a JSON string with the comment text.
 */
public class NoteListResponse extends BaseBeanResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int message_id;
        private String target_type;
        private String message_content;
        private String create_time;
        private UserModel friend;
        private TargetBean target;

        public int getMessage_id() {
            return message_id;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getMessage_content() {
            return message_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public UserModel getFriend() {
            return friend;
        }

        public TargetBean getTarget() {
            return target;
        }

        /**
         * The moment or comment the notification is about. For a comment, moment holds the moment
         * it belongs to; is_effective "0" means the target was deleted.
         */
        public static class TargetBean {

            /**
             * Which of these four ids are filled depends on target_type. Because they are int
             * fields, any id never assigned reads as 0, not null.
             */
            private int moment_id;
            private int moment_bbs_id;
            private int replyer_id;
            private int replyer_bbs_id;
            private String is_effective;
            private MomentContentBean moment_content;
            private MomentBean moment;

            public int getMoment_id() {
                return moment_id;
            }

            public int getMoment_bbs_id() {
                return moment_bbs_id;
            }

            public int getReplyer_id() {
                return replyer_id;
            }

            public int getReplyer_bbs_id() {
                return replyer_bbs_id;
            }

            public String getIs_effective() {
                return is_effective;
            }

            public MomentContentBean getMoment_content() {
                return moment_content;
            }

            public MomentBean getMoment() {
                return moment;
            }

            /**
             * Holds only the parent moment's content, so a comment target's moment text is
             * target.getMoment().getMoment_content().getContent().
             */
            public static class MomentBean {

                private MomentContentBean moment_content;

                public MomentContentBean getMoment_content() {
                    return moment_content;
                }
            }

            /**
             * Uses the same content and filearray keys as CircleFriendsResponse_MsgAndIMG, but
             * only those two. Type, video and location have no field here.
             */
            public static class MomentContentBean {

                private String content;
                private List<FilearrayBean> filearray;

                public String getContent() {
                    return content;
                }

                public List<FilearrayBean> getFilearray() {
                    return filearray;
                }

                /**
                 * Each entry is one picture path under fileurl, as written by
                 * CircleFriendsImageModel.
                 */
                public static class FilearrayBean {

                    private String fileurl;

                    public String getFileurl() {
                        return fileurl;
                    }
                }
            }
        }
    }
}
