// Stand-in for the app's backend (unreachable): the HTTP API of www.barapp.example (api_v1/*.html and
// index/common/*.html), answering {code, message, data} from an in-memory store seeded by stubs/server/data.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.ServerApi;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers each endpoint from lists of JSON rows held in this object's memory, so every
 * registration, post, like and balance change is lost when the object goes away and no database or
 * outside server is consulted. The constructor loads the seed rows and registers the bar, drink
 * and group teams and the platform profile through ServerApi before any request is served. call()
 * is synchronized and sets the shared per-request fields p, sess and me before handle() runs,
 * which is why every helper reads them directly instead of taking parameters. Session ids are
 * random hex tokens kept in the sessions map for the object's lifetime, with no expiry.
 */
final class Api {

    final String host;
    final Map<String, String> sms = new ConcurrentHashMap<>();
    final Map<String, String> signs = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private Map<String, String> p;
    private JsonObject sess, me;

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Api(String host, String dataJson) {
        this.host = host;
        seed = new JsonParser().parse(dataJson.replace("{host}", host)).getAsJsonObject();
        for (String k : new String[]{"bar", "place", "episode", "ware", "drink", "group", "event", "question"}) {
            for (JsonElement e : seed.getAsJsonArray(k)) t(k).add(e.getAsJsonObject());
        }
        // 酒吧群由后台在云信建好（服务端 API team/create.action，免验证加入），群主是平台账号 0（owner_id 0），
        // 扩展字段标明是酒吧群，群介绍是该群的简介；酒品群（同类酒一个群）也一样建好
        ServerApi.updateUinfo("0", "九号", "http://" + host + "/img/nine.png", "");
        for (JsonObject b : t("bar")) ServerApi.createTeam(s(b, "bar_group"), "0", s(b, "bar_name"), s(b, "bar_pic"), 0,
                s(by("group", "group_easemob", s(b, "bar_group")), "group_brife"), "{\"group_type\": \"bar\"}");
        for (JsonObject d : t("drink")) drinkTeam(d);
        // 其他群也由后台建好云信群（入群要群主审核），群主是 owner_id
        for (JsonObject g : t("group")) if (!g.get("bar").getAsBoolean()) groupTeam(g);
    }

    /** Runs one endpoint; returns the JSON body and, for a new session, the Set-Cookie value. */
    synchronized String[] call(String ep, Map<String, String> params, String sid) {
        String cookie = null;
        if ((sess = sessions.get(String.valueOf(sid))) == null) {
            sessions.put(sid = token(16), sess = new JsonObject());
            cookie = "PHPSESSID=" + sid + "; path=/";
        }
        p = params;
        me = get("user", l(sess, "user_id"));
        JsonObject out = o("code", 200, "message", "success");
        try {
            out.add("data", handle(ep));
        } catch (Fail f) {
            out = o("code", f.code, "message", f.getMessage());
        }
        return new String[]{out.toString(), cookie};
    }

    private JsonElement handle(String ep) {
        JsonObject r;
        String order = q("order"), kw = q("keyword");
        switch (ep) {
            case "login/sendSms.html": {
                String phone = req("user_mobile"), code = String.format("%06d", rnd.nextInt(1000000));
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
                sms.put(phone, code);
                // The verification code is only printed to standard output; no text message is
                // sent, so testing a login means reading the code from the console.
                System.out.println("[短信] " + phone + "：【九号】您的验证码是" + code + "，5分钟内有效。");
                return null;
            }
            case "login/checkSms.html": {
                String phone = req("user_mobile");
                if (!q("sms_code").equals(sms.get(phone))) throw new Fail(401, "验证码错误");
                sms.remove(phone);
                sess.addProperty("phone", phone);
                return login(by("user", "user_mobile", phone));
            }
            case "login/api.html": {
                String code = req("code"), type = q("api_type").isEmpty() ? "1" : q("api_type");
                sess.addProperty("api_id", code);
                sess.addProperty("api_type", type);
                r = first("user", u -> code.equals(s(u, "api_id")) && type.equals(s(u, "api_type")));
                return r == null ? o("user_id", 0, "api_id", code, "api_type", type) : login(r);
            }
            case "login/reg.html": {
                String phone = s(sess, "phone"), api = s(sess, "api_id"), invite = q("invite_code");
                if (phone.isEmpty() && api.isEmpty()) throw new Fail(401, "请先验证手机号");
                if (!phone.isEmpty() && by("user", "user_mobile", phone) != null) throw new Fail(400, "该手机号已注册");
                JsonObject inviter = invite.isEmpty() ? null : need(by("user", "invite_code", invite.toUpperCase()), "邀请码不存在");
                r = add("user", o("user_mobile", phone, "api_id", api, "api_type", s(sess, "api_type"), "user_password", token(8),
                        "nick_name", req("nick_name"), "user_sex", sex(q("user_sex")), "user_avatar", q("user_avatar"),
                        "user_role", q("user_role"), "user_city", q("user_city"), "user_latitude", q("user_latitude"),
                        "user_longitude", q("user_longitude"), "invite_code", token(3).toUpperCase(), "inviter_id", id(inviter),
                        "is_vip", "0", "is_effective", "1", "is_question", "0", "user_money", 0, "user_scale", 0, "user_brife", "",
                        "band_url", page("vip"), "mall_url", page("mall")));
                r.addProperty("user_no", String.valueOf(100000 + id(r)));
                ServerApi.updateUinfo(s(r, "id"), s(r, "nick_name"), s(r, "user_avatar"), s(r, "user_sex"));
                if (inviter != null) {
                    inviter.addProperty("user_money", l(inviter, "user_money") + 10);
                    add("money", o("user_id", id(inviter), "money_amount", 10, "money_source", "邀请好友", "source_id", id(r)));
                }
                return login(r);
            }
            case "login/logout.html":
                sess.remove("user_id");
                return null;
            case "login/getRoleList.html":
                return seed.get("roles");
            case "question/index.html":
                return arr(t("question"), x -> o("question_id", id(x), "question_content",
                        o("question_id", id(x), "question", s(x, "question"), "options", x.get("options")).toString()));
            case "question/check.html": {
                Map<String, String> answers = new HashMap<>();
                for (JsonElement e : parse(req("question_answer")).getAsJsonArray())
                    answers.put(s(e.getAsJsonObject(), "question_id"), s(e.getAsJsonObject(), "answer"));
                for (JsonObject x : t("question"))
                    if (!s(x, "answer").equals(answers.get(s(x, "id")))) throw new Fail(305, "测验未通过");
                me().addProperty("is_question", "1");
                return null;
            }
            case "appeal/save.html": {
                long uid = me != null ? id(me) : l(sess, "appeal_id");
                if (uid == 0) throw new Fail(401, "请先登录");
                add("appeal", o("user_id", uid, "appeal_content", req("appeal_content")));
                return null;
            }
            case "user/read.html":
                return user(row("user", req("user_id"), "用户不存在"));
            case "user/list.html": {
                long bar = num(req("user_bar"));
                return arr(where("user", u -> l(u, "user_bar") == bar), this::user);
            }
            case "user/search.html":
                return arr(findUsers(req("search_content")), this::user);
            case "search/index.html": {
                String text = req("search_content");
                return o("user_list", arr(findUsers(text), this::user), "group_list",
                        arr(where("group", g -> s(g, "group_name").contains(text) || s(g, "group_no").equals(text)), this::group));
            }
            case "user/update.html":
                me();
                if (p.containsKey("nick_name") && p.get("nick_name").trim().isEmpty()) throw new Fail(400, "请输入昵称");
                for (String k : new String[]{"nick_name", "user_avatar", "user_role", "user_password", "drink_type", "friend_list"})
                    if (p.containsKey(k)) me.addProperty(k, p.get(k));
                if (p.containsKey("user_sex")) me.addProperty("user_sex", sex(p.get("user_sex")));
                if (p.containsKey("user_bar"))
                    me.addProperty("user_bar", num(p.get("user_bar")) == 0 ? 0 : id(row("bar", p.get("user_bar"), "酒吧不存在")));
                me.addProperty("update_time", now());
                ServerApi.updateUinfo(s(me, "id"), s(me, "nick_name"), s(me, "user_avatar"), s(me, "user_sex"));
                return user(me);
            case "user/check.html": {
                me();
                JsonObject signed = null;
                if (p.containsKey("latitude")) {
                    me.addProperty("user_latitude", p.get("latitude"));
                    me.addProperty("user_longitude", p.get("longitude"));
                    JsonObject b = byDistance("bar", "bar_latitude", "bar_longitude").get(0);
                    if (distance(b, "bar_latitude", "bar_longitude") <= 200 && sign(b)) {
                        signed = bar(b);
                        signed.addProperty("reason", "签到成功，欢迎来到「" + s(b, "bar_name") + "」");
                    }
                }
                long vip = t("moment").stream().filter(m -> "1".equals(s(get("user", l(m, "user_id")), "is_vip")))
                        .mapToLong(Api::id).max().orElse(0);
                return o("user", user(me), "bar", signed, "event_list", arr(t("event"), this::event), "vip_moment_id", vip,
                        "android_version", seed.get("android_version"), "android_apk", seed.get("android_apk"));
            }
            case "money/list.html": // a record with no source (a withdrawal) names its owner, as the list shows a source on every row
                return arr(page(desc(where("money", x -> l(x, "user_id") == id(me()))), "last_money_id"),
                        x -> o("money_id", id(x), "money_amount", x.get("money_amount"), "money_source", s(x, "money_source"),
                                "create_time", s(x, "create_time"), "source", user(x.has("source_id") ? l(x, "source_id") : id(me))));
            case "money/save.html": {
                double amount = Double.parseDouble(req("money_amount"));
                if (amount <= 0 || amount != Math.floor(amount)) throw new Fail(400, "请输入整数金额");
                if (amount > l(me(), "user_money")) throw new Fail(400, "余额不足");
                me.addProperty("user_money", l(me, "user_money") - (long) amount);
                add("money", o("user_id", id(me), "money_amount", -(long) amount, "money_source", q("money_source"),
                        "payee_account", req("payee_account"), "payee_real_name", req("payee_real_name")));
                return null;
            }
            case "complaint/save.html": {
                long target = num(req("target_id"));
                String type = req("target_type");
                add("complaint", o("user_id", id(me()), "complaint_type", req("complaint_type"), "target_type", type,
                        "target_id", target, "complaint_content", q("complaint_content")));
                // a user reported by three different users is banned (login answers 800 until an appeal is handled)
                if (type.equals("user") && get("user", target) != null && where("complaint", c -> "user".equals(s(c, "target_type"))
                        && l(c, "target_id") == target).stream().map(c -> s(c, "user_id")).distinct().count() >= 3)
                    get("user", target).addProperty("is_effective", "0");
                return null;
            }
            case "moment/save.html":
                parse(req("moment_content"));
                add("moment", o("user_id", id(me()), "moment_content", q("moment_content"), "moment_latitude", q("moment_latitude"),
                        "moment_longitude", q("moment_longitude"), "is_expire", q("is_expire")));
                return null;
            case "moment/list.html": {
                Predicate<JsonObject> f;
                if ("friend".equals(order)) {
                    List<String> ids = friends(me());
                    ids.add(s(me, "id"));
                    f = m -> ids.contains(s(m, "user_id"));
                } else if ("user".equals(order)) {
                    f = m -> l(m, "user_id") == num(kw);
                } else if ("event".equals(order)) {
                    f = m -> s(json(s(m, "moment_content")), "content").contains(kw);
                } else {
                    f = m -> s(m, "moment_latitude").isEmpty() || distance(m, "moment_latitude", "moment_longitude") <= 50000;
                }
                return arr(page(desc(where("moment", f)), "last_moment_id"), this::moment);
            }
            case "moment/read.html":
                return moment(row("moment", req("moment_id"), "动态已删除"));
            case "moment/delete.html": {
                r = row("moment", req("moment_id"), "动态已删除");
                long id = id(r);
                if (l(r, "user_id") != id(me())) throw new Fail(403, "没有权限");
                t("moment").remove(r);
                where("bbs", x -> l(x, "moment_id") == id).forEach(x -> removeComment("bbs", x));
                t("like").removeIf(x -> isLike(x, "moment", id));
                return null;
            }
            case "moment/share.html":
                r = row("moment", req("moment_id"), "动态已删除");
                r.addProperty("share_num", l(r, "share_num") + 1);
                if (me != null) me.addProperty("share_num", l(me, "share_num") + 1);
                return null;
            case "like/save.html":
            case "like/delete.html":
            case "paint_like/save.html":
            case "paint_like/delete.html": {
                me();
                String type = p.containsKey("paint_id") ? "paint" : p.containsKey("moment_bbs_id") ? "bbs"
                        : "bar".equals(q("target_type")) ? "bar" : "moment";
                r = row(type, any("paint_id", "moment_bbs_id", "target_id", "moment_id"), "内容不存在");
                long id = id(r);
                if (ep.endsWith("delete.html")) {
                    t("like").removeIf(x -> isLike(x, type, id) && l(x, "user_id") == id(me));
                } else if (!liked(type, id)) {
                    add("like", o("type", type, "target_id", id, "user_id", id(me)));
                    if (type.equals("moment")) notice(l(r, "user_id"), "like", "", id, 0, 0, 0);
                }
                return null;
            }
            case "like/index.html": {
                long mid = num(req("moment_id"));
                return arr(page(desc(where("like", x -> isLike(x, "moment", mid))), "last_moment_like_id"), x -> like(x, mid));
            }
            case "bbs/save.html": {
                JsonObject m = row("moment", any("target_id", "moment_id"), "动态已删除");
                r = saveComment("bbs", "moment_id", id(m));
                long rb = l(r, "replyer_bbs_id"), ru = l(r, "replyer_id");
                notice(ru, "moment_bbs", s(r, "bbs_content"), id(m), id(r), ru, rb);
                if (l(m, "user_id") != ru) notice(l(m, "user_id"), "moment", s(r, "bbs_content"), id(m), id(r), ru, rb);
                return comment("bbs", r);
            }
            case "bbs/list.html":
                return arr(page(topComments("bbs", "moment_id", num(any("target_id", "moment_id")), order), "last_bbs_id"),
                        x -> thread("bbs", x));
            case "bbs/reply.html":
                return arr(page(replies("bbs", num(req("moment_bbs_id"))), "last_moment_bbs_id"), x -> comment("bbs", x));
            case "bbs/read.html": {
                r = get("bbs", num(q("moment_bbs_id")));
                if (r == null) r = row("bbs", q("replyer_bbs_id"), "评论已删除");
                JsonArray a = new JsonArray();
                a.add(thread("bbs", l(r, "original_bbs_id") > 0 ? get("bbs", l(r, "original_bbs_id")) : r));
                return a;
            }
            case "bbs/delete.html":
                r = row("bbs", any("bbs_id", "moment_bbs_id"), "评论已删除");
                if (l(r, "user_id") != id(me()) && l(get("moment", l(r, "moment_id")), "user_id") != id(me))
                    throw new Fail(403, "只能删除自己的评论");
                removeComment("bbs", r);
                return null;
            case "message/list.html": {
                boolean fresh = "1".equals(q("is_new"));
                List<JsonObject> rows = page(desc(where("message", x -> l(x, "user_id") == id(me()) && (!fresh || "1".equals(s(x, "is_new"))))),
                        "last_message_id");
                JsonArray a = arr(rows, this::note);
                if (fresh) rows.forEach(x -> x.addProperty("is_new", "0"));
                return a;
            }
            case "message/delete.html":
            case "message/deleteAll.html": {
                long id = num(q("message_id"));
                t("message").removeIf(x -> l(x, "user_id") == id(me()) && (id == 0 || id(x) == id));
                return null;
            }
            case "event/read.html":
                return event(need(by("event", "event_name", q("event_name")), "话题不存在"));
            case "bar/list.html": {
                List<JsonObject> rows = byDistance("bar", "bar_latitude", "bar_longitude");
                double radius = p.containsKey("radius") ? Double.parseDouble(p.get("radius")) : 3000;
                if (!kw.isEmpty()) rows.removeIf(b -> !(s(b, "bar_name") + s(b, "bar_address")).contains(kw));
                else if ("like".equals(order)) rows.removeIf(b -> !liked("bar", id(b)));
                else if ("partner".equals(order)) rows.removeIf(b -> !"1".equals(s(b, "is_partner")));
                else if ("hot".equals(order)) rows.sort(Comparator.comparingLong(b -> -l(bar(b), "user_num") - l(bar(b), "sign_num")));
                else rows.removeIf(b -> distance(b, "bar_latitude", "bar_longitude") > radius);
                return arr(rows, this::bar);
            }
            case "bar/read.html":
                return bar(need(by("bar", "location_id", q("location_id")), "酒吧不存在"));
            case "bar/sign.html":
                me();
                r = row("bar", req("bar_id"), "酒吧不存在");
                sign(r);
                return bar(r);
            case "drink/read.html":
                r = by("drink", "drink_code", req("drink_code"));
                if (r != null && me != null) scan(r);
                return r == null ? null : withId(r, "drink_id");
            case "drink/save.html": {
                me();
                if (by("drink", "drink_code", req("drink_code")) != null) throw new Fail(400, "这瓶酒已经登记过了");
                JsonObject same = by("drink", "drink_type", q("drink_type"));
                r = add("drink", o("drink_code", q("drink_code"), "drink_type", q("drink_type"), "drink_name", req("drink_name"),
                        "drink_pic", q("drink_pic"), "drink_brife", q("drink_brife"), "drink_price", 0, "is_check", "0",
                        "drink_group", same != null ? s(same, "drink_group") : String.valueOf(919000 + seq("drink_group"))));
                r.addProperty("drink_url", page("drink" + id(r)));
                if (same == null) drinkTeam(r);
                scan(r);
                return withId(r, "drink_id");
            }
            case "drink/list.html": {
                long uid = num(req("user_id"));
                return arr(desc(where("scan", x -> l(x, "user_id") == uid)), x -> withId(get("drink", l(x, "drink_id")), "drink_id"));
            }
            case "room/list.html":
                return arr(desc(t("room")), this::room);
            case "room/rand.html": {
                String mine = s(me(), "id");
                List<JsonObject> open = where("room", x -> members(x).size() < 9 && !members(x).contains(mine));
                return open.isEmpty() ? null : room(open.get(rnd.nextInt(open.size())));
            }
            case "room/update.html": {
                String cid = req("room_cid"), type = req("type"), mine = s(me(), "id");
                r = by("room", "room_cid", cid);
                if (r == null && !"join".equals(type)) throw new Fail(404, "房间不存在");
                // 房间名是云信频道名：后台凭频道 id (room_cid) 从云信得知，此处读音视频替身的记录
                if (r == null) r = add("room", o("room_cid", cid, "room_cname", System.getProperty("avchat.cid." + cid), "owner_id", id(me)));
                r.addProperty("room_no", 1000 + id(r));
                List<String> ms = members(r);
                ms.remove(mine);
                if ("join".equals(type)) ms.add(mine);
                r.addProperty("room_member", String.join(",", ms));
                if (!"delete".equals(type) && !ms.isEmpty()) return room(r);
                t("room").remove(r);
                return null;
            }
            case "room/game.html":
                return room(need(by("room", "room_cid", req("room_cid")), "房间不存在"));
            case "group/save.html":
                r = add("group", o("group_name", req("group_name"), "group_avatar", q("group_avatar"), "group_brife", q("group_brife"),
                        "group_location", q("group_location"), "group_city", q("group_city"), "group_latitude", num(req("group_latitude"), 0),
                        "group_longitude", num(req("group_longitude"), 0), "user_num", 1, "owner_id", id(me()), "bar", false, "is_effective", "1"));
                r.addProperty("group_easemob", 920000 + id(r));
                r.addProperty("group_no", 100000 + id(r));
                groupTeam(r);
                return group(r);
            case "discovery/group.html":
                return arr(page(byDistance("group", "group_latitude", "group_longitude"), "last_group_id"), this::group);
            case "discovery/index.html": {
                List<JsonObject> groups = byDistance("group", "group_latitude", "group_longitude");
                return o("group_list", arr(groups.subList(0, Math.min(9, groups.size())), this::group),
                        "episode_list", arr(t("episode"), x -> episode(x, false)), "ware_list", arr(t("ware"), x -> withId(x, "ware_id")));
            }
            case "episode/index.html":
                return arr(t("episode"), x -> episode(x, false));
            case "episode/read.html":
                return episode(row("episode", req("episode_id"), "视频不存在"), true);
            case "episode_bbs/index.html": {
                long eid = num(req("episode_id"));
                return arr(page(desc(where("episode_bbs", x -> l(x, "episode_id") == eid)), "last_episode_bbs_id"), x -> comment("episode_bbs", x));
            }
            case "episode_bbs/save.html":
                return comment("episode_bbs", saveComment("episode_bbs", "episode_id", id(row("episode", req("episode_id"), "视频不存在"))));
            case "episode_bbs/delete.html":
            case "paint_bbs/delete.html": {
                String table = ep.substring(0, ep.indexOf('/'));
                r = row(table, req(table + "_id"), "评论已删除");
                if (l(r, "user_id") != id(me())) throw new Fail(403, "只能删除自己的评论");
                removeComment(table, r);
                return null;
            }
            case "ware/index.html": {
                List<JsonObject> rows = new ArrayList<>(t("ware"));
                if ("new".equals(order)) desc(rows);
                if (order.startsWith("price"))
                    rows.sort(Comparator.comparingDouble(x -> num(s(x, "ware_price"), 0) * ("price_high".equals(order) ? -1 : 1)));
                return arr(rows, x -> withId(x, "ware_id"));
            }
            case "paint/index.html": {
                List<JsonObject> rows = desc(new ArrayList<>(t("paint")));
                if ("hot".equals(order)) rows.sort(Comparator.comparingLong(x -> -l(x, "hot_num")));
                return arr(page(rows, "last_paint_id"), x -> paint(x, false));
            }
            case "paint/read.html":
                r = row("paint", req("paint_id"), "作品不存在");
                r.addProperty("hot_num", l(r, "hot_num") + 1);
                return paint(r, true);
            case "paint/save.html":
                add("paint", o("user_id", id(me()), "paint_content", json(req("paint_content")), "paint_author", req("paint_author"),
                        "paint_mobile", q("paint_mobile"), "hot_num", 0, "is_effective", "1"));
                return null;
            case "paint_bbs/index.html":
                return arr(page(topComments("paint_bbs", "paint_id", num(req("paint_id")), ""), "last_paint_bbs_id"), x -> thread("paint_bbs", x));
            case "paint_bbs/save.html": {
                // a reply belongs to the work of the comment it answers (the reply page sends that comment's id as paint_id)
                JsonObject answered = get("paint_bbs", num(q("replyer_bbs_id")));
                long paint = answered != null ? l(answered, "paint_id") : id(row("paint", req("paint_id"), "作品不存在"));
                return comment("paint_bbs", saveComment("paint_bbs", "paint_id", paint));
            }
            case "paint_bbs/reply.html":
                return arr(page(replies("paint_bbs", num(req("paint_bbs_id"))), "last_paint_bbs_id"), x -> comment("paint_bbs", x));
            case "common/getLocationList.html":
                return arr(page(byDistance("place", "latitude", "longitude"), "last_id"), JsonObject::deepCopy);
            case "common/searchLocationList.html": {
                String text = req("query");
                List<JsonObject> rows = byDistance("place", "latitude", "longitude");
                rows.removeIf(x -> !(s(x, "name") + s(x, "address")).contains(text));
                return arr(rows, JsonObject::deepCopy);
            }
            case "common/getUfileSign.html": {
                JsonArray out = new JsonArray();
                for (JsonElement e : parse(req("file_list")).getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    // The sign is a random token that is not computed from the file, the bucket or
                    // any key, so it means nothing to a real storage service; it only has to match
                    // the entry saved in signs.
                    String ext = s(f, "extension"), name = token(8) + (ext.isEmpty() ? "" : "." + ext), sign = "UCloud stub:" + token(10);
                    signs.put(name, sign);
                    out.add(o("fileid", f.has("fileId") ? s(f, "fileId") : s(f, "fileid"), "sign", sign, "bucket", s(f, "bucket"),
                            "filename", name, "fileurl", "http://" + host + "/" + name));
                }
                return out;
            }
            case "ad/index.html":
                return seed.get("ads");
            case "ad/view.html":
            case "ad/click.html":
                // View and click reports are accepted and dropped: nothing is counted or stored,
                // and data is always null.
                return null;
            default:
                throw new Fail(404, "接口不存在：" + ep);
        }
    }

    /** The match socket's view of a user (null unless id and password match) with the drink of drinkCode. */
    synchronized JsonObject peer(String userId, String password, String drinkCode) {
        // The password compared here is the random user_password token set at registration or the
        // value set through user/update.html, and it is stored and compared as plain text.
        JsonObject u = get("user", num(userId)), d = by("drink", "drink_code", drinkCode);
        return u == null || !s(u, "user_password").equals(password) ? null : o("user_id", s(u, "id"), "nick_name", s(u, "nick_name"),
                "user_sex", s(u, "user_sex"), "user_avatar", s(u, "user_avatar"), "drink_name", s(d, "drink_name"), "drink_url", s(d, "drink_url"));
    }

    synchronized void met(String userId) {
        JsonObject u = get("user", num(userId));
        u.addProperty("meet_num", l(u, "meet_num") + 1);
    }

    // ---- views: the stored row plus the fields the app's beans read ----

    private JsonObject user(long id) {
        return user(get("user", id));
    }

    private JsonObject user(JsonObject u) {
        if (u == null) return null;
        long id = id(u), signs = count("sign", x -> l(x, "user_id") == id);
        JsonObject v = withId(u, "user_id");
        if (u != me) {
            for (String k : new String[]{"user_password", "user_mobile", "friend_list", "api_id", "invite_code", "user_money"}) v.remove(k);
        }
        return put(v, "user_sex", "1".equals(s(u, "user_sex")) ? "男" : "2".equals(s(u, "user_sex")) ? "女" : "", "user_rule", s(u, "user_role"),
                "bar", bar(get("bar", l(u, "user_bar"))), "sign_num", signs, "user_task", o("invite_num",
                        count("user", x -> l(x, "inviter_id") == id), "friend_num", friends(u).size(), "like_num",
                        count("like", x -> l(x, "user_id") == id), "share_num", l(u, "share_num"), "sign_num", signs,
                        "meet_num", l(u, "meet_num")).toString());
    }

    private JsonObject bar(JsonObject b) {
        long id = id(b);
        return b == null ? null : put(withId(b, "bar_id"), "type", "item", "bar_distance", fmt(distance(b, "bar_latitude", "bar_longitude")),
                "user_num", count("user", u -> l(u, "user_bar") == id), "sign_num", count("sign", x -> l(x, "bar_id") == id),
                "is_like", liked("bar", id) ? "1" : "0");
    }

    private JsonObject moment(JsonObject m) {
        long id = id(m);
        List<JsonObject> likes = desc(where("like", x -> isLike(x, "moment", id))), bbs = where("bbs", x -> l(x, "moment_id") == id);
        return put(withId(m, "moment_id"), "user", user(l(m, "user_id")), "like_num", likes.size(), "bbs_num", bbs.size(),
                "is_like", liked("moment", id) ? "1" : "0", "is_effective", "1", "share_url", page("moment" + id),
                "share_pic", "http://" + host + "/img/share" + id + ".png",
                "moment_like", arr(likes.subList(0, Math.min(20, likes.size())), x -> like(x, id)), "moment_bbs", arr(bbs, x -> comment("bbs", x)));
    }

    private JsonObject like(JsonObject x, long momentId) {
        return o("moment_like_id", id(x), "user_id", l(x, "user_id"), "moment_id", momentId, "create_time", s(x, "create_time"),
                "user", user(l(x, "user_id")));
    }

    /** A comment of a moment ("bbs"), an episode or a gallery work, its id under the names the beans read. */
    private JsonObject comment(String table, JsonObject c) {
        long id = id(c);
        JsonObject u = get("user", l(c, "user_id")), replied = get(table, l(c, "replyer_bbs_id"));
        // a gallery comment's replyer is the comment it answers, the others' the user it answers
        return put(withId(c, table.equals("bbs") ? "moment_bbs_id" : table + "_id"), "bbs_id", id, "user", user(u),
                "replyer", !table.equals("paint_bbs") ? user(l(c, "replyer_id")) : replied == null ? null : o("paint_bbs_id", id(replied),
                        "user_id", l(replied, "user_id"), "bbs_content", s(replied, "bbs_content"), "user", user(l(replied, "user_id"))),
                "like_num", count("like", x -> isLike(x, table, id)), "is_like", liked(table, id) ? "1" : "0", "is_vip", s(u, "is_vip"),
                "is_effective", "1", "replyer_num", replies(table, id).size());
    }

    private JsonObject thread(String table, JsonObject c) {
        return put(comment(table, c), "replyer_bbs_list", arr(replies(table, id(c)), x -> comment(table, x)));
    }

    private JsonObject note(JsonObject x) {
        JsonObject m = get("moment", l(x, "moment_id")), content = m == null ? null : json(s(m, "moment_content"));
        JsonObject target = o("moment_id", l(x, "moment_id"), "moment_bbs_id", l(x, "moment_bbs_id"), "replyer_id", l(x, "replyer_id"),
                "replyer_bbs_id", l(x, "replyer_bbs_id"), "is_effective",
                m != null && (l(x, "moment_bbs_id") == 0 || get("bbs", l(x, "moment_bbs_id")) != null) ? "1" : "0");
        if ("moment_bbs".equals(s(x, "target_type"))) target.add("moment", m == null ? null : o("moment_id", id(m), "moment_content", content));
        else target.add("moment_content", content);
        return o("message_id", id(x), "target_type", s(x, "target_type"), "message_content", s(x, "message_content"),
                "create_time", s(x, "create_time"), "friend", user(l(x, "friend_id")), "target", target);
    }

    private JsonObject group(JsonObject g) {
        JsonObject owner = user(l(g, "owner_id"));
        JsonArray users = new JsonArray();
        if (owner != null) users.add(owner);
        return put(withId(g, "group_id"), "owner", owner, "user", users,
                "group_distance", fmt(distance(g, "group_latitude", "group_longitude")));
    }

    private JsonObject episode(JsonObject e, boolean withComments) {
        List<JsonObject> bbs = desc(where("episode_bbs", x -> l(x, "episode_id") == id(e)));
        return put(withId(e, "episode_id"), "bbs_num", bbs.size(),
                "episode_bbs", withComments ? arr(bbs.subList(0, Math.min(3, bbs.size())), x -> comment("episode_bbs", x)) : null);
    }

    private JsonObject paint(JsonObject g, boolean withComments) {
        long id = id(g);
        List<JsonObject> bbs = topComments("paint_bbs", "paint_id", id, "");
        return put(withId(g, "paint_id"), "user", user(l(g, "user_id")), "like_num", count("like", x -> isLike(x, "paint", id)),
                "is_like", liked("paint", id) ? "1" : "0", "bbs_num", count("paint_bbs", x -> l(x, "paint_id") == id),
                "paint_bbs", withComments ? arr(bbs.subList(0, Math.min(3, bbs.size())), x -> thread("paint_bbs", x)) : null);
    }

    private JsonObject event(JsonObject e) {
        return put(withId(e, "event_id"), "user_num", where("moment", m -> s(json(s(m, "moment_content")), "content")
                .contains(s(e, "event_name"))).stream().map(m -> s(m, "user_id")).distinct().count());
    }

    private JsonObject room(JsonObject r) {
        return put(withId(r, "room_id"), "user_num", members(r).size(), "member_list", arr(members(r).stream()
                .map(m -> get("user", num(m))).filter(u -> u != null).collect(Collectors.toList()), this::user));
    }

    private static JsonObject withId(JsonObject row, String key) {
        return put(row.deepCopy(), key, id(row));
    }

    // ---- rules ----

    private JsonObject login(JsonObject u) {
        if (u == null) return null;
        if ("0".equals(s(u, "is_effective"))) {
            sess.addProperty("appeal_id", id(u));
            throw new Fail(800, "账号已被封禁，可提交申诉");
        }
        sess.addProperty("user_id", id(u));
        return user(me = u);
    }

    private JsonObject me() {
        return need(me, 401, "请先登录");
    }

    /** Signs the user in at the bar once a day; false when already signed today. */
    private boolean sign(JsonObject bar) {
        String day = now().substring(0, 10);
        if (first("sign", x -> l(x, "user_id") == id(me) && l(x, "bar_id") == id(bar) && day.equals(s(x, "day"))) != null) return false;
        add("sign", o("user_id", id(me), "bar_id", id(bar), "day", day));
        return true;
    }

    private void scan(JsonObject drink) {
        t("scan").removeIf(x -> l(x, "user_id") == id(me) && l(x, "drink_id") == id(drink));
        add("scan", o("user_id", id(me), "drink_id", id(drink)));
    }

    private void notice(long to, String type, String content, long momentId, long bbsId, long replyerId, long replyerBbsId) {
        if (to != 0 && to != id(me)) add("message", o("user_id", to, "friend_id", id(me), "target_type", type, "message_content", content,
                "is_new", "1", "moment_id", momentId, "moment_bbs_id", bbsId, "replyer_id", replyerId, "replyer_bbs_id", replyerBbsId));
    }

    /** Stores a comment; a reply (replyer_bbs_id) joins the thread of the comment it answers (original_bbs_id). */
    private JsonObject saveComment(String table, String parentKey, long parentId) {
        long rbid = num(q("replyer_bbs_id")), rid = num(q("replyer_id"));
        JsonObject rb = rbid > 0 ? row(table, q("replyer_bbs_id"), "评论已删除") : null;
        return add(table, o(parentKey, parentId, "user_id", id(me()), "replyer_id", rid == 0 && rb != null ? l(rb, "user_id") : rid,
                "replyer_bbs_id", rbid, "original_bbs_id", rb == null ? 0 : l(rb, "original_bbs_id") > 0 ? l(rb, "original_bbs_id") : rbid,
                "bbs_content", req("bbs_content")));
    }

    private List<JsonObject> topComments(String table, String parentKey, long parentId, String order) {
        List<JsonObject> rows = desc(where(table, x -> l(x, parentKey) == parentId && l(x, "original_bbs_id") == 0));
        if ("hot".equals(order)) rows.sort(Comparator.comparingLong(x -> -count("like", y -> isLike(y, table, id(x)))));
        return rows;
    }

    private List<JsonObject> replies(String table, long rootId) {
        return where(table, x -> l(x, "original_bbs_id") == rootId);
    }

    private void removeComment(String table, JsonObject c) {
        t(table).removeAll(replies(table, id(c)));
        t(table).remove(c);
        t("like").removeIf(x -> table.equals(s(x, "type")) && get(table, l(x, "target_id")) == null);
    }

    private List<JsonObject> findUsers(String text) {
        return where("user", u -> text.equals(s(u, "user_mobile")) || text.equals(s(u, "user_no")) || s(u, "nick_name").contains(text));
    }

    private static List<String> friends(JsonObject u) {
        return split(s(u, "friend_list"));
    }

    private static List<String> members(JsonObject room) {
        return split(s(room, "room_member"));
    }

    private static List<String> split(String list) {
        List<String> ids = new ArrayList<>();
        for (String x : list.split(",")) if (!x.trim().isEmpty()) ids.add(x.trim());
        return ids;
    }

    private static boolean isLike(JsonObject x, String type, long id) {
        return type.equals(s(x, "type")) && l(x, "target_id") == id;
    }

    private boolean liked(String type, long id) {
        return me != null && first("like", x -> isLike(x, type, id) && l(x, "user_id") == id(me)) != null;
    }

    // ---- store ----

    private List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private JsonObject get(String table, long id) {
        return id == 0 ? null : first(table, x -> id(x) == id);
    }

    private JsonObject row(String table, String id, String missing) {
        return need(get(table, num(id)), 404, missing);
    }

    private JsonObject by(String table, String key, String value) {
        return first(table, x -> value.equals(s(x, key)));
    }

    private JsonObject first(String table, Predicate<JsonObject> f) {
        return t(table).stream().filter(f).findFirst().orElse(null);
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> f) {
        return t(table).stream().filter(f).collect(Collectors.toList());
    }

    private int count(String table, Predicate<JsonObject> f) {
        return where(table, f).size();
    }

    private long seq(String table) {
        return seq.compute(table, (k, v) -> (v != null ? v : t(table).stream().mapToLong(Api::id).max().orElse(0)) + 1);
    }

    private JsonObject add(String table, JsonObject row) {
        row.addProperty("id", seq(table));
        row.addProperty("create_time", now());
        row.addProperty("update_time", now());
        t(table).add(row);
        return row;
    }

    private static List<JsonObject> desc(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(x -> -id(x)));
        return rows;
    }

    /** Ten rows after the one whose id the request names in {@code last}, or page {@code page}. */
    private List<JsonObject> page(List<JsonObject> rows, String last) {
        int from = (int) Math.min(rows.size(), Math.max(0, num(q("page")) - 1) * 10);
        long lastId = num(q(last));
        if (lastId > 0) {
            from = rows.size();
            for (int i = 0; i < rows.size(); i++) if (id(rows.get(i)) == lastId) from = i + 1;
        }
        return rows.subList(from, Math.min(from + 10, rows.size()));
    }

    private List<JsonObject> byDistance(String table, String latKey, String lngKey) {
        List<JsonObject> rows = new ArrayList<>(t(table));
        rows.sort(Comparator.comparingDouble(x -> distance(x, latKey, lngKey)));
        return rows;
    }

    /** Metres from the request's latitude/longitude (else the user's, else the location stand-in's default fix). */
    private double distance(JsonObject x, String latKey, String lngKey) {
        boolean asked = p.containsKey("latitude"), mine = me != null && !s(me, "user_latitude").isEmpty();
        double lat = asked ? num(q("latitude"), 0) : mine ? num(s(me, "user_latitude"), 0) : 39.9087;
        double lng = asked ? num(q("longitude"), 0) : mine ? num(s(me, "user_longitude"), 0) : 116.3975;
        double lat2 = num(s(x, latKey), 0), r = Math.PI / 180, a = Math.sin((lat2 - lat) * r / 2), b = Math.sin((num(s(x, lngKey), 0) - lng) * r / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(lat * r) * Math.cos(lat2 * r) * b * b));
    }

    private static String fmt(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    private String page(String name) {
        return "http://" + host + "/page/" + name + ".html";
    }

    private String q(String key) {
        return p.getOrDefault(key, "");
    }

    private String any(String... keys) {
        for (String k : keys) if (!q(k).isEmpty()) return q(k);
        return "";
    }

    private String req(String key) {
        if (q(key).isEmpty()) throw new Fail(400, "缺少参数 " + key);
        return q(key);
    }

    private static <T> T need(T value, String message) {
        return need(value, 404, message);
    }

    private static <T> T need(T value, int code, String message) {
        if (value == null) throw new Fail(code, message);
        return value;
    }

    private static String sex(String v) {
        return "1".equals(v) || "男".equals(v) ? "1" : "2".equals(v) || "女".equals(v) ? "2" : "";
    }

    private String token(int bytes) {
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, rnd.generateSeed(bytes)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonElement parse(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            throw new Fail(400, "内容格式不正确");
        }
    }

    /** The JSON object in text, or {content: text} for plain text. */
    private static JsonObject json(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // plain text
        }
        return o("content", text);
    }

    private static JsonArray arr(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        JsonArray a = new JsonArray();
        rows.forEach(x -> a.add(view.apply(x)));
        return a;
    }

    static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject r, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            r.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                    ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return r;
    }

    private static void groupTeam(JsonObject g) {
        ServerApi.createTeam(s(g, "group_easemob"), s(g, "owner_id"), s(g, "group_name"), s(g, "group_avatar"), 1, s(g, "group_brife"), "");
    }

    private static void drinkTeam(JsonObject d) {
        ServerApi.createTeam(s(d, "drink_group"), "0", s(d, "drink_type"), s(d, "drink_pic"), 0, "", "");
    }

    static String s(JsonObject r, String k) {
        JsonElement e = r == null ? null : r.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static long l(JsonObject r, String k) {
        return num(s(r, k));
    }

    private static long id(JsonObject r) {
        return l(r, "id");
    }

    static long num(String v) {
        return (long) num(v, 0);
    }

    private static double num(String v, double fallback) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
