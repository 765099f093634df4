/*
 * Single callback that hands a screen a list of drink models.
 */
package com.garrivik.nine.biz.user.view;

import com.garrivik.nine.biz.user.bean.model.DrinkModel;

import java.util.List;

public interface UserScanWineView {
    void setDrinkList(List<DrinkModel> list);
}
