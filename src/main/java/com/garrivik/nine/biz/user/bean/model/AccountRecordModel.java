/*
 * Read-only fields for one record entry. create_time stays the raw string with no parsing,
 * money_id and money_amount read as 0 when absent, and source is null on entries without a user.
 */
package com.garrivik.nine.biz.user.bean.model;

/**
 * One entry of the account record: amount, where it came from and, for a gift, the giving user.
 */
public class AccountRecordModel {

    private int money_id;
    private float money_amount;
    private String money_source;
    private String create_time;
    private UserModel source;

    public int getMoney_id() {
        return money_id;
    }

    public float getMoney_amount() {
        return money_amount;
    }

    public String getMoney_source() {
        return money_source;
    }

    public String getCreate_time() {
        return create_time;
    }

    public UserModel getSource() {
        return source;
    }
}
