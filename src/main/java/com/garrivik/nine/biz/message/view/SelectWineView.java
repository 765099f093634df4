/*
 * Contract for a screen that receives the list of drinks to display.
 */
package com.garrivik.nine.biz.message.view;

import com.garrivik.nine.biz.user.bean.model.DrinkModel;

import java.util.List;

public interface SelectWineView {
    void setDrinkList(List<DrinkModel> drinkList);
}
