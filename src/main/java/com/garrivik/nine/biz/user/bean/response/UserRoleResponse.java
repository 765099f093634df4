/*
 * Response type whose payload is a DataBean holding two separate UserRoleModel lists, one under
 * female and one under man, each read and written on its own.
 */
package com.garrivik.nine.biz.user.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.user.bean.model.UserRoleModel;

import java.util.List;

public class UserRoleResponse extends BaseBeanResponse{

    /**
     * Null until setData runs, so a chained read like getData().getMan() throws a
     * NullPointerException if no payload was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Roles grouped by gender.
     */
    public static class DataBean {
        /**
         * female and man are independent: setting one leaves the other null, and neither getter
         * substitutes an empty list.
         */
        private List<UserRoleModel> female;
        private List<UserRoleModel> man;

        public List<UserRoleModel> getFemale() {
            return female;
        }

        public void setFemale(List<UserRoleModel> female) {
            this.female = female;
        }

        public List<UserRoleModel> getMan() {
            return man;
        }

        public void setMan(List<UserRoleModel> man) {
            this.man = man;
        }
    }
}
