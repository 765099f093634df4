/*
 * Plain data holder for one drink, with a private field and a matching getter and setter for each
 * value and no logic of its own. UserDrinkAdapter reads only the name, which it shows as the row
 * text, and the URL, which it opens on tap. The other fields are carried along unchanged.
 */
package com.garrivik.nine.biz.user.bean.model;

public class DrinkModel {
    private int drink_id;
    private String drink_code;
    private String drink_type;
    private String drink_name;
    private String drink_maker;
    /**
     * Price is held as a whole int, unlike the text fields, and no unit or scale is applied in
     * this class.
     */
    private int drink_price;
    private String drink_pic;
    private String drink_brife;
    /**
     * Kept as a String rather than a boolean, so the flag text is stored exactly as given.
     */
    private String is_check;
    /**
     * Timestamps are kept as raw strings; nothing here parses or compares them.
     */
    private String update_time;
    private String create_time;
    /**
     * Passed as the "url" extra when UserDrinkAdapter opens OpenUrlActivity for this drink.
     */
    private String drink_url;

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

    public String getDrink_url() {
        return drink_url;
    }

    public void setDrink_url(String drink_url) {
        this.drink_url = drink_url;
    }
}
