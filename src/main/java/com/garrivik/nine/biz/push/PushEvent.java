/*
 * Turns a push payload into navigation: the target type picks one of four screens, and the target
 * id goes into that screen's extra. A null payload, a null type or any type other than "1" to "4"
 * returns without starting anything. The id is sent as a String for types "1" and "2" and parsed
 * into an Integer for types "3" and "4".
 */
package com.garrivik.nine.biz.push;

import android.content.Context;
import android.content.Intent;

import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

public class PushEvent {
    public static void jumpPage(Context context, PushResponse pushResponse) {
        if (null == pushResponse) {
            return;
        }

        String targetType = pushResponse.getTargetType();
        if (null == targetType)
            return;

        if (targetType.equals("1")) {
            Intent intent = new Intent(context, OpenUrlActivity.class);
            // Types "1" and "2" pass the id through unchanged as a String extra.
            intent.putExtra("url", pushResponse.getTargetId());
            context.startActivity(intent);
        } else if (targetType.equals("2")) {
            Intent intent = new Intent(context, MyUserHomeActivity.class);
            intent.putExtra("user_push_id", pushResponse.getTargetId());
            context.startActivity(intent);
        } else if (targetType.equals("3")) {
            Intent intent = new Intent(context, CircleFriendsDetailsActivity.class);
            // Integer.valueOf turns "42" into 42. A null or non-numeric id throws
            // NumberFormatException before the activity starts, and the same holds for type "4".
            intent.putExtra("moment_id", Integer.valueOf(pushResponse.getTargetId()));
            context.startActivity(intent);
        } else if (targetType.equals("4")) {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("video_id", Integer.valueOf(pushResponse.getTargetId()));
            context.startActivity(intent);
        }
    }
}
