/*
 * Response wrapper whose data is a single drink record, DataBean, which AddWineQrCodeResponse also
 * uses. DataBean is a plain serializable holder with one getter and setter per field: a drink's
 * id, code, type, name, maker, price, picture, brief, check flag, group and timestamps.
 */
package com.garrivik.nine.biz.match.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.io.Serializable;

public class ReadWineQrCodeResponse extends BaseBeanResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so an instance can pass through Java serialization, for example as an Intent
     * or Bundle extra.
     */
    public static class DataBean implements Serializable{
        /**
         * Numeric id; drink_code below is a separate string code.
         */
        private int drink_id;
        private String drink_code;
        private String drink_type;
        private String drink_name;
        private String drink_maker;
        /**
         * The price is a whole int; no unit or scaling is applied to it here.
         */
        private int drink_price;
        private String drink_pic;
        private String drink_brife;
        /**
         * Kept as a String rather than a boolean, so it holds whatever text it is given.
         */
        private String is_check;
        /**
         * The timestamps are raw strings; nothing here parses or formats them.
         */
        private String update_time;
        private String create_time;

        public String getDrink_group() {
            return drink_group;
        }

        public void setDrink_group(String drink_group) {
            this.drink_group = drink_group;
        }

        /**
         * Declared after its accessors, but it is an ordinary instance field like the others and
         * is included in serialization.
         */
        private String drink_group;

        public int getDrink_id() {
            return drink_id;
        }

        public void setDrink_id(int drink_id) {
            this.drink_id = drink_id;
        }

        public String getDrink_code() {
            return drink_code;
        }

        public void setDrink_code(String drink_code) {
            this.drink_code = drink_code;
        }

        public String getDrink_type() {
            return drink_type;
        }

        public void setDrink_type(String drink_type) {
            this.drink_type = drink_type;
        }

        public String getDrink_name() {
            return drink_name;
        }

        public void setDrink_name(String drink_name) {
            this.drink_name = drink_name;
        }

        public String getDrink_maker() {
            return drink_maker;
        }

        public void setDrink_maker(String drink_maker) {
            this.drink_maker = drink_maker;
        }

        public int getDrink_price() {
            return drink_price;
        }

        public void setDrink_price(int drink_price) {
            this.drink_price = drink_price;
        }

        public String getDrink_pic() {
            return drink_pic;
        }

        public void setDrink_pic(String drink_pic) {
            this.drink_pic = drink_pic;
        }

        public String getDrink_brife() {
            return drink_brife;
        }

        public void setDrink_brife(String drink_brife) {
            this.drink_brife = drink_brife;
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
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
