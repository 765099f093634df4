/*
 * Dagger subcomponent built with AdServiceModule; inject fills an AdService's @Inject fields.
 */
package com.garrivik.nine.biz.ad.di;

import com.garrivik.nine.biz.ad.service.AdService;

import dagger.Subcomponent;

@Subcomponent(modules = AdServiceModule.class)
public interface AdServiceComponent {

    void inject(AdService service);

}
