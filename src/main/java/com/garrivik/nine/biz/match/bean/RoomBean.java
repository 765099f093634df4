/*
 * Serializable room record holding ids, names, a member count, a member string and the member list
 * that MatchRoomAdapter displays. It is built either empty, for the setters to fill, or from a
 * VChatInviteMessageModle, which supplies only the room name and cid.
 */
package com.garrivik.nine.biz.match.bean;

import com.garrivik.nine.biz.message.bean.model.VChatInviteMessageModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.io.Serializable;
import java.util.List;

public class RoomBean implements Serializable {
    /**
     * MatchRoomAdapter calls size() on this list directly and fills at most five slots from it; it
     * stays null unless setMember_list is called.
     */
    private List<UserModel> member_list;

    private int room_id;


    private int room_no;
    /**
     * room_cid is a string id, separate from the int fields room_id and room_no.
     */
    private String room_cid;
    private String room_cname;
    /**
     * Stored on its own; it is not derived here from the size of member_list.
     */
    private int user_num;
    private String room_member;
    private String update_time;
    private String create_time;

    public RoomBean() {
    }

    /**
     * Copies only the invite's room name and room id; member_list stays null and the int fields
     * stay 0.
     */
    public RoomBean(VChatInviteMessageModle modle) {
        this.room_cname = modle.getRoomName();
        this.room_cid = modle.getRoomId();
    }

    public List<UserModel> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<UserModel> member_list) {
        this.member_list = member_list;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getRoom_cid() {
        return room_cid;
    }

    public void setRoom_cid(String room_cid) {
        this.room_cid = room_cid;
    }

    public String getRoom_cname() {
        return room_cname;
    }

    public void setRoom_cname(String room_cname) {
        this.room_cname = room_cname;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public String getRoom_member() {
        return room_member;
    }

    public void setRoom_member(String room_member) {
        this.room_member = room_member;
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

    public int getRoom_no() {
        return room_no;
    }

    public void setRoom_no(int room_no) {
        this.room_no = room_no;
    }
}
