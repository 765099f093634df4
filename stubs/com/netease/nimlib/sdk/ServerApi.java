// Stand-in for the NetEase IM server API (nimserver team/create.action, user/updateUinfo.action, msg/sendAttachMsg.action;
// the app's backend or a test acting for other users calls it, the app never does): creates teams, sets account
// profiles and sends custom notifications on the IM cloud. The cloud is the in-memory
// Store, of which a JVM holds one copy per Robolectric sandbox while the backend stand-in runs once per JVM, so what
// the backend sets is kept in system properties, read by every Store (and NimUserInfo) when asked about it.
package com.netease.nimlib.sdk;

public final class ServerApi {

    private static final String KEY = "stub.nim.team.";
    private static final String USER = "stub.nim.user.";

    private ServerApi() {
    }

    /** team/create.action: team id, owner account, name, icon, joinmode (0 anyone may join without approval, 1 the owner
     *  approves each application), introduction and the app server's ext text. */
    public static void createTeam(String tid, String owner, String name, String icon, int joinmode, String intro, String ext) {
        // No check is made: the owner need not exist, and a repeated tid replaces the stored team;
        // the real create call takes no tid and returns a new one.
        System.setProperty(KEY + tid, owner + "\t" + name + "\t" + icon + "\t" + joinmode + "\t" + intro + "\t" + ext);
    }

    /** user/updateUinfo.action: the account's name, icon and gender (1 male, 2 female, else unknown). */
    public static void updateUinfo(String accid, String name, String icon, String gender) {
        System.setProperty(USER + accid, name + "\t" + icon + "\t" + gender);
    }

    /** msg/sendAttachMsg.action (msgtype 0, kept offline): a custom notification from one account to another; it goes
     *  to the calling sandbox's store (a test acting for other users calls it). */
    public static void sendAttachMsg(String from, String to, String attach) {
        Store.notifyFrom(from, to, attach);
    }

    /** name, icon and gender the backend gave the account, or null. */
    public static String[] uinfo(String accid) {
        String info = accid == null ? null : System.getProperty(USER + accid);
        return info == null ? null : info.split("\t", -1);
    }

    /** owner, name, icon, joinmode, introduction and ext of a team the backend created, or null. */
    static String[] team(String tid) {
        String made = tid == null ? null : System.getProperty(KEY + tid);
        return made == null ? null : made.split("\t", -1);
    }
}
