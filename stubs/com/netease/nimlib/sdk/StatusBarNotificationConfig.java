// Stand-in for the NetEase IM SDK (not served; cloud unreachable): status bar notification settings (kept, nothing is shown).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
}
