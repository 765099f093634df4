/*
 * Read-only fields for one shop item. ware_price is a primitive double, so an absent price reads
 * as 0.0 rather than null, while the three strings read as null.
 */
package com.garrivik.nine.biz.shop.bean;

/**
 * A shop item; ware_url is the page opened on click.
 */
public class GoodsModel {

    private String ware_name;
    private String ware_pic;
    private double ware_price;
    private String ware_url;

    public String getWare_name() {
        return ware_name;
    }

    public String getWare_pic() {
        return ware_pic;
    }

    public double getWare_price() {
        return ware_price;
    }

    public String getWare_url() {
        return ware_url;
    }
}
