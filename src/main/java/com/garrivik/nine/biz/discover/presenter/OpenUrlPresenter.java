/*
 * Holds the view handed to its constructor and receives a DiscoverService through Dagger field
 * injection after construction.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.biz.discover.view.OpenUrlView;
import com.garrivik.nine.data.net.service.DiscoverService;

import javax.inject.Inject;

public class OpenUrlPresenter {
    private OpenUrlView mView;
    @Inject
    DiscoverService mDiscoverService;

    @Inject
    public OpenUrlPresenter(OpenUrlView view) {
        mView = view;
    }

}
