/*
 * Declares a Dagger subcomponent that fills the injected fields of the match screens (one fragment
 * and five activities) using the view bindings from MatchModule.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.ui.AddWineInformationActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendRuleActivity;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.match.ui.MatchRuleDetailActivity;
import com.garrivik.nine.biz.match.ui.SeekFragment;

import dagger.Subcomponent;

/**
 * Only MatchModule is listed here, so any other dependency these screens or their presenters need
 * must be bound outside this module.
 */
@Subcomponent(modules = {MatchModule.class})
public interface MatchComponent {
    void inject(SeekFragment fragment);

    void inject(AddWineInformationActivity activity);

    void inject(MatchFriendActivity activity);

    void inject(MatchFriendRuleActivity activity);

    void inject(MatchRoomActivity activity);

    void inject(MatchRuleDetailActivity activity);
}
