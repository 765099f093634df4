/*
 * Nested read-only beans under BaseBeanResponse carry the check reply, with every level
 * implementing Serializable so the whole tree can go through Java serialization. That only works
 * if the referenced UserModel and WineBarDetailsBean are Serializable too; writing a non-null
 * field of a type that is not throws NotSerializableException.
 */
package com.garrivik.nine.biz.user.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of the user check (user/check.html): the fresh user, the bar the user is signed in at
 * (null if none), the current topics, the newest VIP moment id and the latest Android version with
 * its APK URL.
 */
public class CheckResponse extends BaseBeanResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No field has a default: an absent vip_moment_id reads as 0, and an absent string, list or
     * bean reads as null, so callers must check event_list before looping over it.
     */
    public static class DataBean implements Serializable {

        private UserModel user;
        private WineBarDetailsBean bar;
        private List<EventListBean> event_list;
        private int vip_moment_id;
        /**
         * android_version and android_apk are plain strings; nothing here compares or orders
         * versions, so any update check is done by callers.
         */
        private String android_version;
        private String android_apk;

        public UserModel getUser() {
            return user;
        }

        public WineBarDetailsBean getBar() {
            return bar;
        }

        public List<EventListBean> getEvent_list() {
            return event_list;
        }

        public int getVip_moment_id() {
            return vip_moment_id;
        }

        public String getAndroid_version() {
            return android_version;
        }

        public String getAndroid_apk() {
            return android_apk;
        }

        /**
         * A topic. event_type "1" is a topic inside the circle (opens the topic page); any other
         * type is an outside page whose url is in event_brief.
         */
        public static class EventListBean implements Serializable {

            private String event_name;
            private String event_brief;
            private String event_pic;
            /**
             * event_type is a String, so the topic test must compare text such as "1", not an int;
             * it is null when the reply omits it.
             */
            private String event_type;
            /**
             * user_num reads as 0 when the reply omits it.
             */
            private int user_num;

            public String getEvent_name() {
                return event_name;
            }

            public String getEvent_brief() {
                return event_brief;
            }

            public String getEvent_pic() {
                return event_pic;
            }

            public String getEvent_type() {
                return event_type;
            }

            public int getUser_num() {
                return user_num;
            }
        }
    }
}
