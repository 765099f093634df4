/*
 * Hands a new moment to CircleFriendsRepository and reports its progress through the default
 * EventBus instead of through the view. publishCircleFriends posts a PublishingMomentEvent and
 * closes the screen right after the request is handed off. The repository's subscriber later posts
 * PublishedMomentEvent with true on success or false on error.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsContentModel;
import com.garrivik.nine.biz.circle_friends.event.PublishedMomentEvent;
import com.garrivik.nine.biz.circle_friends.event.PublishingMomentEvent;
import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class PublishCircleFriendsPrensenter {

    @Inject
    LocationHelper mLocationHelper;
    @Inject
    CircleFriendsRepository mCircleFriendsRepository;
    @Inject
    CommonService mCommonService;
    private PublishCircleFriendsView mView;

    @Inject
    public PublishCircleFriendsPrensenter(PublishCircleFriendsView view) {
        mView = view;
    }


    /**
     * type, ring and gang are forwarded to the repository unchanged, after the subscriber.
     */
    public void publishCircleFriends(
            CircleFriendsContentModel model,
            String type,
            String ring,
            String gang) {
        mCircleFriendsRepository.publishCircleFriends(
                model,
                new LangyaSubscriber<BaseBeanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are reduced to a false flag; the Throwable is not passed on.
                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(
                                new PublishedMomentEvent(
                                        false));
                    }

                    @Override
                    public void onNext(BaseBeanResponse baseBeanResponse) {
                        EventBus.getDefault().post(
                                new PublishedMomentEvent(
                                        true));
                    }
                },
                type,
                ring,
                gang);
        EventBus.getDefault().post(new PublishingMomentEvent());
        // The view is finished without waiting for the result, so anything that reacts to the
        // outcome must subscribe to PublishedMomentEvent.
        mView.finish();
    }
}
