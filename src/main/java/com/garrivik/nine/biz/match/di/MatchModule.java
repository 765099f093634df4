/*
 * Supplies the view object of one match screen to the Dagger graph, so that a presenter needing
 * that view interface can be built. A screen creates the module by passing itself to the
 * constructor that takes its view type. That constructor fills one field and leaves the other five
 * null. Each provide method returns its field unchanged, and the factories that call them reject
 * null, so a graph built from this module can only hand out the view it was constructed with.
 */
package com.garrivik.nine.biz.match.di;

import com.garrivik.nine.biz.match.view.AddWineInformationView;
import com.garrivik.nine.biz.match.view.MatchFriendRuleView;
import com.garrivik.nine.biz.match.view.MatchFriendView;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.biz.match.view.MatchRuleDetailView;
import com.garrivik.nine.biz.match.view.SeekView;

import dagger.Module;
import dagger.Provides;

@Module
public class MatchModule {
    /**
     * All six fields start null, and exactly one is set, by whichever constructor ran.
     */
    private SeekView mSeekView;
    private AddWineInformationView mAddWineInformationView;
    private MatchFriendView mMatchFriendView;
    private MatchFriendRuleView mMatchFriendRuleView;
    private MatchRuleDetailView mMatchRuleDetailView;
    private MatchRoomView mMatchRoomView;

    /**
     * Java picks the overload from the argument's static type, so an object implementing two of
     * these view interfaces would need a cast to choose one.
     */
    public MatchModule(MatchFriendRuleView matchFriendRuleView) {
        mMatchFriendRuleView = matchFriendRuleView;
    }

    public MatchModule(MatchRoomView matchRoomView) {
        mMatchRoomView = matchRoomView;
    }

    public MatchModule(SeekView seekView) {
        mSeekView = seekView;
    }

    public MatchModule(AddWineInformationView addWineInformationView) {
        mAddWineInformationView = addWineInformationView;
    }

    public MatchModule(MatchFriendView matchFriendView) {
        mMatchFriendView = matchFriendView;
    }

    public MatchModule(MatchRuleDetailView matchRuleDetailView) {
        mMatchRuleDetailView = matchRuleDetailView;
    }

    /**
     * A screen asking for a view other than the one the module was built with gets null here,
     * which the matching factory turns into an exception.
     */
    @Provides
    public MatchFriendRuleView provideMatchFriendRuleView() {
        return mMatchFriendRuleView;
    }

    @Provides
    public AddWineInformationView provideAddWineInformationView() {
        return mAddWineInformationView;
    }

    @Provides
    public SeekView provideSeekView() {
        return mSeekView;
    }

    @Provides
    public MatchFriendView provideMatchFriendView() {
        return mMatchFriendView;
    }

    @Provides
    public MatchRuleDetailView provideMatchRuleDetailView() {
        return mMatchRuleDetailView;
    }

    @Provides
    public MatchRoomView provideMatchRoomView() {
        return mMatchRoomView;
    }
}
