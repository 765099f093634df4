/*
 * Callbacks to show start and end time strings, toggle their display, set an OK result, and supply
 * a Context.
 */
package com.garrivik.nine.biz.user.view;

import android.content.Context;

public interface MsgDoNotDisturbView {
    void setResultOK();

    void setStarTime(String timeStr);

    void setEndTime(String timeStr);

    void showMsgDoNotDisturbTime(boolean b);

    Context getContext();
}
