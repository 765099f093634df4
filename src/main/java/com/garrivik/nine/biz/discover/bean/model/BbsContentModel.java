/*
 * Plain holder for one comment body: an integer bbstype and its text bbscontent, read and written
 * only through its getters and setters.
 */
package com.garrivik.nine.biz.discover.bean.model;

public class BbsContentModel {

    /**
     * bbstype : 0
     * bbscontent : string
     */

    private int bbstype;
    private String bbscontent;

    public int getBbstype() {
        return bbstype;
    }

    public void setBbstype(int bbstype) {
        this.bbstype = bbstype;
    }

    public String getBbscontent() {
        return bbscontent;
    }

    public void setBbscontent(String bbscontent) {
        this.bbscontent = bbscontent;
    }
}
