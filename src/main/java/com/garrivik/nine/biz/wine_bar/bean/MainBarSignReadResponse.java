/*
 * Wraps one bar record in a nested DataBean, on top of BaseBeanResponse. The record holds ids,
 * name, address, phone, city, coordinates, price, picture, group, partner flag, user and sign-in
 * counts and timestamps. DataBean is a plain holder with a getter and setter for each field and no
 * logic, so its values are whatever was set. Unlike WineBarDetailsBean, it types bar_id and
 * bar_price as int and has no distance, url, like, reason or type fields. The two classes
 * therefore can't be swapped without converting field by field.
 */
package com.garrivik.nine.biz.wine_bar.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

public class MainBarSignReadResponse extends BaseBeanResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because DataBean is static, it can be created without an enclosing MainBarSignReadResponse
     * instance.
     */
    public static class DataBean {

        private int bar_id;
        /**
         * location_id is a String, kept apart from the int bar_id; nothing here links or checks
         * the two.
         */
        private String location_id;
        private String bar_name;
        private String bar_address;
        private String bar_phone;
        private String bar_city;
        /**
         * Latitude and longitude default to 0.0 when never set, which looks the same as a real
         * zero coordinate.
         */
        private double bar_latitude;
        private double bar_longitude;
        //人模
        private int bar_price;
        private String bar_pic;
        private String bar_group;
        //酒吧类型
        private String is_partner;
        /**
         * user_num and sign_num are separate counters that both default to 0 when not set.
         */
        private int user_num;
        private int sign_num;
        /**
         * Timestamps stay as plain strings; no format is parsed or enforced here.
         */
        private String update_time;
        private String create_time;

        public int getBar_id() {
            return bar_id;
        }

        public void setBar_id(int bar_id) {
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

        /**
         * The price is an int here, so a fractional value can't be held, whereas
         * WineBarDetailsBean stores it as a double.
         */
        public int getBar_price() {
            return bar_price;
        }

        public void setBar_price(int bar_price) {
            this.bar_price = bar_price;
        }

        public String getBar_pic() {
            return bar_pic;
        }

        public void setBar_pic(String bar_pic) {
            this.bar_pic = bar_pic;
        }

        public String getBar_group() {
            return bar_group;
        }

        public void setBar_group(String bar_group) {
            this.bar_group = bar_group;
        }

        /**
         * is_partner is kept as a String rather than a boolean, and this class gives its values no
         * meaning.
         */
        public String getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

        public int getUser_num() {
            return user_num;
        }

        public void setUser_num(int user_num) {
            this.user_num = user_num;
        }

        public int getSign_num() {
            return sign_num;
        }

        public void setSign_num(int sign_num) {
            this.sign_num = sign_num;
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
}
