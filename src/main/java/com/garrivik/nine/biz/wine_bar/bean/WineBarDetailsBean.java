/*
 * Carries one bar's data for the bar lists. HotBarAdapter and SearchBarAdapter read its fields,
 * and MainBarResponse and MainBarReadResponse wrap it. Besides plain accessors, it holds a type
 * marker that chooses between header and item rows in HotBarAdapter. A second constructor fills
 * only name, picture and url from a BarMessageModle. It implements Serializable, so every field
 * has to stay serializable for Java serialization of the bean to succeed.
 */
package com.garrivik.nine.biz.wine_bar.bean;

import com.garrivik.nine.biz.message.bean.model.BarMessageModle;

import java.io.Serializable;

public class WineBarDetailsBean implements Serializable {

    /**
     * Defaults to "item", so beans from either constructor render as normal rows in HotBarAdapter
     * unless set to "head". It must not be null, since HotBarAdapter calls equals on it.
     */
    private String type = "item";
    /**
     * A double, so String.valueOf turns an id of 42 into "42.0" when HotBarAdapter passes it to
     * unFlow.
     */
    private double bar_id;
    private String location_id;
    private String bar_name;
    private String bar_address;
    private String bar_city;
    private String bar_phone;
    private double bar_latitude;
    private double bar_longitude;
    private double bar_price;  //人模
    private String bar_pic;
    private String bar_url;
    private String bar_group;
    /**
     * Distance is held as display text and shown as-is. Nothing here derives it from latitude and
     * longitude.
     */
    private String bar_distance;
    /**
     * SearchBarAdapter displays user_num, and HotBarAdapter displays sign_num in the same num
     * view.
     */
    private int user_num;
    private String create_time;
    private String update_time;
    private String is_like;   //是否关注
    private String is_partner;    //是否是公司
    private int sign_num;  //签到
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }



    /**
     * Copies only name, picture and url from the message model. Every other field keeps its
     * default, including type "item", so the bean shows as a normal row. The argument must not be
     * null.
     */
    public WineBarDetailsBean(BarMessageModle barMessageModle){
        this.bar_name = barMessageModle.getName();
        this.bar_pic =barMessageModle.getPic();
        this.bar_url = barMessageModle.getUrl();
    }

    /**
     * Leaves every field at its default, with type still "item".
     */
    public WineBarDetailsBean() {

    }

    public String getType() {

        return type;
    }

    /**
     * HotBarAdapter compares this value with "head" each time it asks for a row's view type. A
     * change therefore takes effect the next time the list asks for that row's view type.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getBar_group() {
        return bar_group;
    }

    public void setBar_group(String bar_group) {
        this.bar_group = bar_group;
    }

    public int getSign_num() {
        return sign_num;
    }

    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_partner() {
        return is_partner;
    }

    public void setIs_partner(String is_partner) {
        this.is_partner = is_partner;
    }

    public String getBar_url() {
        return bar_url;
    }

    public void setBar_url(String bar_url) {
        this.bar_url = bar_url;
    }

    public String getBar_distance() {
        return bar_distance;
    }

    public void setBar_distance(String bar_distance) {
        this.bar_distance = bar_distance;
    }

    public double getBar_price() {
        return bar_price;
    }

    public void setBar_price(double bar_price) {
        this.bar_price = bar_price;
    }

    /**
     * Returned as a double even though it serves as an id, so callers that need text or an integer
     * must convert it themselves.
     */
    public double getBar_id() {
        return bar_id;
    }

    public void setBar_id(double bar_id) {
        this.bar_id = bar_id;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getBar_name() {
        return bar_name;
    }

    public void setBar_name(String bar_name) {
        this.bar_name = bar_name;
    }

    public String getBar_address() {
        return bar_address;
    }

    public void setBar_address(String bar_address) {
        this.bar_address = bar_address;
    }

    public String getBar_phone() {
        return bar_phone;
    }

    public void setBar_phone(String bar_phone) {
        this.bar_phone = bar_phone;
    }

    public String getBar_city() {
        return bar_city;
    }

    public void setBar_city(String bar_city) {
        this.bar_city = bar_city;
    }

    public double getBar_latitude() {
        return bar_latitude;
    }

    public void setBar_latitude(double bar_latitude) {
        this.bar_latitude = bar_latitude;
    }

    public double getBar_longitude() {
        return bar_longitude;
    }

    public void setBar_longitude(double bar_longitude) {
        this.bar_longitude = bar_longitude;
    }

    public String getBar_pic() {
        return bar_pic;
    }

    public void setBar_pic(String bar_pic) {
        this.bar_pic = bar_pic;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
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
}
