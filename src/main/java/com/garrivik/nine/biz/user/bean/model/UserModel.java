/*
 * Persisted user profile, mapped by OrmLite to table user with user_id as the primary key, and
 * also used as a one-to-one chat object. Most fields are raw strings stored as received. A few
 * accessors derive values: the VIP flag comes from the text "1", and the task summary is parsed
 * from JSON text. Equality and hashing use the user_id text, so two instances with the same
 * user_id are equal whatever their other fields hold. An instance can be built empty, from an id,
 * or from a NetEase IM user profile.
 */
package com.garrivik.nine.biz.user.bean.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.util.FormatUtils;

@DatabaseTable(tableName = "user")
public class UserModel implements ChatObjectModle {
    /**
     * A separate plain column; the table key is user_id below, not this field.
     */
    @DatabaseField
    private long id;
    /**
     * Primary key of the user table and the value behind getChatObjectId, equals and hashCode.
     */
    @DatabaseField(id = true)
    private long user_id;
    @DatabaseField
    private String user_password;
    @DatabaseField
    private String user_avatar;
    @DatabaseField
    private String nick_name;
    @DatabaseField
    private String user_sex;
    @DatabaseField
    private String user_mobile;
    @DatabaseField
    private String user_brife;
    @DatabaseField
    private String user_latitude;
    @DatabaseField
    private String user_longitude;
    @DatabaseField
    private String api_id;
    @DatabaseField
    private String api_type;
    @DatabaseField
    private String is_effective;
    @DatabaseField
    private String is_vip;
    @DatabaseField
    private String update_time;
    @DatabaseField
    private String create_time;
    @DatabaseField
    private String user_no;
    @DatabaseField
    private String user_rule;
    @DatabaseField
    private String user_task;
    /**
     * Money is a whole int here, unlike the float amounts that AccountRecordAdapter displays.
     */
    @DatabaseField
    private int user_money;
    @DatabaseField
    private String band_url;
    @DatabaseField
    private String mall_url;
    @DatabaseField
    private String is_question;

    /**
     * Has no DatabaseField annotation, so sign_num is neither stored in nor read from the table.
     */
    private long sign_num;

    @DatabaseField
    private String invite_code;

    /**
     * drink_type, user_role and user_scale are plain text columns that this class never parses.
     */
    @DatabaseField
    private String drink_type;

    @DatabaseField
    private String user_role;

    @DatabaseField
    private String user_scale;

    /**
     * Also not a column, so the bar details exist only on the in-memory object.
     */
    private WineBarDetailsBean bar;

    @DatabaseField
    private String yundianjia_id;

    /**
     * Builds a new UserTaskModel on each call by parsing user_task as a JSON object and copying
     * six counts as text. A missing key becomes the string "null" through String.valueOf; for
     * example, {"invite_num":3} gives invite_num "3" and friend_num "null". user_task must hold
     * JSON object text. The yuejiu_num count is not filled.
     */
    public UserTaskModel getUser_task() {
        UserTaskModel userTaskModel = new UserTaskModel();
        JSONObject jsonObject = JSON.parseObject(user_task);
        userTaskModel.setInvite_num(String.valueOf(jsonObject.get("invite_num")));
        userTaskModel.setFriend_num(String.valueOf(jsonObject.get("friend_num")));
        userTaskModel.setLike_num(String.valueOf(jsonObject.get("like_num")));
        userTaskModel.setShare_num(String.valueOf(jsonObject.get("share_num")));
        userTaskModel.setSign_num(String.valueOf(jsonObject.get("sign_num")));
        userTaskModel.setMeet_num(String.valueOf(jsonObject.get("meet_num")));
        return userTaskModel;
    }

    public String getDrink_type() {
        return drink_type;
    }

    public void setDrink_type(String drink_type) {
        this.drink_type = drink_type;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public WineBarDetailsBean getBar() {
        return bar;
    }

    public void setBar(WineBarDetailsBean bar) {
        this.bar = bar;
    }

    public String getUser_scale() {
        return user_scale;
    }

    public void setUser_scale(String user_scale) {
        this.user_scale = user_scale;
    }

    /**
     * Takes the raw JSON text, which is read back only in parsed form through getUser_task.
     */
    public void setUser_task(String user_task) {
        this.user_task = user_task;
    }

    public String getYundianjia_id() {
        return yundianjia_id;
    }

    public void setYundianjia_id(String yundianjia_id) {
        this.yundianjia_id = yundianjia_id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getIs_question() {
        return is_question;
    }

    public void setIs_question(String is_question) {
        this.is_question = is_question;
    }

    public UserModel() {
    }

    public UserModel(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Converts the text id through FormatUtils.getLong; only user_id is set, and every other field
     * keeps its default.
     */
    public UserModel(String user_id) {
        this.user_id = FormatUtils.getLong(user_id);
    }

    /**
     * Copies the account, avatar, name and gender from the IM profile. Gender maps to "女" only for
     * FEMALE; any other value, including unknown, becomes "男".
     */
    public UserModel(NimUserInfo nimUserInfo) {
        this.user_id = FormatUtils.getLong(nimUserInfo.getAccount());
        this.user_avatar = nimUserInfo.getAvatar();
        this.nick_name = nimUserInfo.getName();
        this.user_sex = nimUserInfo.getGenderEnum() == GenderEnum.FEMALE ? "女" : "男";
    }

    public int getUser_money() {
        return user_money;
    }

    public void setUser_money(int user_money) {
        this.user_money = user_money;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_brife() {
        return user_brife;
    }

    public void setUser_brife(String user_brife) {
        this.user_brife = user_brife;
    }

    public String getUser_latitude() {
        return user_latitude;
    }

    public void setUser_latitude(String user_latitude) {
        this.user_latitude = user_latitude;
    }

    public String getUser_longitude() {
        return user_longitude;
    }

    public void setUser_longitude(String user_longitude) {
        this.user_longitude = user_longitude;
    }

    public String getApi_id() {
        return api_id;
    }

    public void setApi_id(String api_id) {
        this.api_id = api_id;
    }

    public String getApi_type() {
        return api_type;
    }

    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }

    /**
     * True only when the stored text is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean getIs_vip() {
        return "1".equals(is_vip);
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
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

    public String getUser_rule() {
        return user_rule;
    }

    public void setUser_rule(String user_rule) {
        this.user_rule = user_rule;
    }

    public String getBand_url() {
        return band_url;
    }

    public void setBand_url(String band_url) {
        this.band_url = band_url;
    }

    public String getMall_url() {
        return mall_url;
    }

    public void setMall_url(String mall_url) {
        this.mall_url = mall_url;
    }

    public long getSign_num() {
        return sign_num;
    }

    public void setSign_num(long sign_num) {
        this.sign_num = sign_num;
    }

    /**
     * Always 0 for users; this is the item type reported through ChatObjectModle.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The user_id as decimal text, so a user_id of 10086 gives "10086".
     */
    @Override
    public String getChatObjectId() {
        return String.valueOf(user_id);
    }

    @Override
    public String getChatObjectName() {
        return nick_name;
    }

    /**
     * Users are always one-to-one chat partners.
     */
    @Override
    public SessionTypeEnum getSessionTypeEnum() {
        return SessionTypeEnum.P2P;
    }

    /**
     * Equality uses only the chat object id, which is the user_id, and requires the exact same
     * class. A subclass instance therefore never equals a plain UserModel.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        UserModel user = (UserModel) o;
        return this.getChatObjectId().equals(user.getChatObjectId());
    }

    /**
     * Hashes the same id text that equals compares, so the two stay consistent when instances are
     * used in sets or as map keys.
     */
    @Override
    public int hashCode() {
        return this.getChatObjectId().hashCode();
    }
}
