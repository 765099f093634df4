/*
 * Dagger subcomponent that fills the @Inject members of the wine-bar fragments, activities and
 * popup window, taking its view bindings from MainBarModule. A caller obtains it from a parent
 * component and then passes itself to the inject overload that matches its own concrete class.
 */
package com.garrivik.nine.biz.wine_bar.di;

import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity;
import com.garrivik.nine.biz.wine_bar.ui.HotBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.SearchBarActivity;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow;

import dagger.Subcomponent;

@Subcomponent(modules = MainBarModule.class)
public interface MainBarComponent {

    void inject(MainBarFragment view);

    void inject(HotBarFragment view);

    void inject(SearchBarActivity view);

    void inject(BarPeopleActivity activity);

    void inject(HotBarVipInfoActivity2 dialog);

    void inject(HotBarVipInfoActivity fragment);

    void inject(WineBarPopupWindow popupWindow);
}
