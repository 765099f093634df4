/*
 * Keeps a local copy of ad entries and serves them to screens one at a time. downLoadAd fetches
 * the full ad set from the network service, empties the DAO's store and writes each category back.
 * Every other method works only against the DAO. Readers wrap the DAO in a one-item Observable,
 * load one category list and emit its first element or null. The delete variants first remove one
 * entry by id, then emit the new first entry of the same category, and all of them pass the chain
 * with the caller's subscriber to the inherited subscribe helper.
 */
package com.garrivik.nine.data.repository;

import android.content.Context;
import android.util.Log;

import com.garrivik.nine.biz.ad.bean.AdDateBean;
import com.garrivik.nine.biz.ad.bean.AdResponse;
import com.garrivik.nine.biz.ad.bean.entity.AdChatEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdStartEntity;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.AdService;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdRepository extends BaseRepository {

    Context mContext;
    /**
     * Used only by downLoadAd. It is field-injected, so it stays null until the members injector
     * has run on this instance.
     */
    @Inject
    AdService 广告网络服务;
    /**
     * Field-injected local store. Every value the readers emit comes from here, and downLoadAd
     * both empties and refills it.
     */
    @Inject
    AdDao mAdDao;

    /**
     * Only the context arrives through the constructor. The service and DAO are set afterwards by
     * the members injector in the factory's get, so no method may run before that.
     */
    @Inject
    public AdRepository(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the local ad set with the server's in one pass and sends an empty parameter map.
     * The subscription starts here, so the caller gets no handle and learns of success only
     * through the posted event.
     */
    public void downLoadAd() {
        HashMap<String, String> params = new HashMap<>();
        Observable<AdResponse> adResponseObservable = 广告网络服务.getAdList(params);
        // subscribeOn moves the request to the io scheduler, while observeOn delivers onNext on
        // the Android main thread. That means every DAO delete and save below also runs on the
        // main thread.
        adResponseObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AdResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.e("downLoadAd", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs. The stored ads stay as they were, because
                        // deleteAll runs only inside onNext.
                        Log.e("downLoadAd", "onError" + e.getMessage());
                    }

                    @Override
                    public void onNext(AdResponse adResponse) {
                        Log.e("downLoadAd", "onNext");
                        if (adResponse != null) {
                            // The store is cleared as soon as any non-null response arrives,
                            // before the data block is checked. A response with null data
                            // therefore leaves no ads stored and posts no event.
                            mAdDao.deleteAll();
                            AdDateBean adDateBean = adResponse.getData();
                            if (adDateBean != null) {
                                List<AdStartEntity> adStartEntities = adDateBean.getStart();
                                List<AdMomentEntity> adMomentEntities = adDateBean.getMoment();
                                List<AdMomentBbsEntity> adMomentBbsEntities = adDateBean.getMoment_bbs();
                                List<AdDiscoveryEntity> adDiscoveryEntities = adDateBean.getDiscovery();
                                // Top and middle chat ads go through the same saveAdChatEntity
                                // call below. They are read back separately later through
                                // getAdChatEntityListByTop and getAdChatEntityListByMiddle.
                                List<AdChatEntity> adChatEntities_top = adDateBean.getChat_top();
                                List<AdChatEntity> adChatEntities_middle = adDateBean.getChat_middle();
                                List<AdEpisodeDetailEntity> adEpisodeDetailEntities = adDateBean.getEpisode_detail();


                                // Each category is skipped when its list is null or empty, so one
                                // missing list does not stop the other categories from being
                                // saved.
                                if (adStartEntities != null && adStartEntities.size() > 0) {
                                    for (AdStartEntity adStartEntity : adStartEntities) {
                                        mAdDao.saveAdStart(adStartEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdStartEntity");
                                }
                                if (adMomentEntities != null && adMomentEntities.size() > 0) {
                                    for (AdMomentEntity adMomentEntity : adMomentEntities) {
                                        mAdDao.saveAdMoment(adMomentEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdMomentEntity");
                                }
                                if (adMomentBbsEntities != null && adMomentBbsEntities.size() > 0) {
                                    for (AdMomentBbsEntity adMomentBbsEntity : adMomentBbsEntities) {
                                        mAdDao.saveMomentBBS(adMomentBbsEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdMomentBbsEntity");
                                }
                                if (adDiscoveryEntities != null && adDiscoveryEntities.size() > 0) {
                                    for (AdDiscoveryEntity adDiscoveryEntity : adDiscoveryEntities) {
                                        mAdDao.saveAdDiscovery(adDiscoveryEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdDiscoveryEntity");
                                }
                                if (adChatEntities_top != null && adChatEntities_top.size() > 0) {
                                    for (AdChatEntity adChatEntity : adChatEntities_top) {
                                        mAdDao.saveAdChatEntity(adChatEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdChatEntity");
                                }
                                if (adChatEntities_middle != null && adChatEntities_middle.size() > 0) {
                                    for (AdChatEntity adChatEntity : adChatEntities_middle) {
                                        mAdDao.saveAdChatEntity(adChatEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdChatEntity");
                                }
                                if (adEpisodeDetailEntities != null && adEpisodeDetailEntities.size() > 0) {
                                    for (AdEpisodeDetailEntity adEpisodeDetailEntity : adEpisodeDetailEntities) {
                                        mAdDao.saveEpisodeDetail(adEpisodeDetailEntity, false);
                                    }
                                    Log.e("downLoadAd", "AdEpisodeDetailEntity");
                                }
                                // Posted with the tag down_success whenever the data block was
                                // present, even if every list was empty. Listeners registered for
                                // that tag can then reread the DAO.
                                EventBus.getDefault().post("down_success","down_success");
                            }
                        }
                    }
                });

    }

    /**
     * 清空广告
     */
    public void clearAllAdData() {
        // Does the same wipe that downLoadAd does before saving, but runs directly on the caller's
        // thread rather than through the subscribe helper.
        mAdDao.deleteAll();
    }

    /**
     * 获取会话列表置顶广告
     *
     * @param subscriber
     */
    public void getConversationTopAd(LangyaSubscriber<AdChatEntity> subscriber) {
        // The DAO read runs inside the map when the chain is subscribed. The lambda ignores its
        // argument and reads the field, which is the same object. A null or empty list maps to
        // null, which RxJava 1 passes to onNext, so the subscriber must handle a null ad.
        subscribe(Observable.just(mAdDao)
                .map(adDao -> mAdDao.getAdChatEntityListByTop())
                .map(adChatEntityList -> {
                    if (adChatEntityList != null && adChatEntityList.size() >= 1) {
                        return adChatEntityList.get(0);
                    }
                    return null;
                })
                , subscriber);
    }

    /**
     * 获取会话列表的中间广告
     *
     * @param subscriber
     */
    public void getConversationMiddleAd(LangyaSubscriber<AdChatEntity> subscriber) {
        // Works like the top read but on the middle list. Only element 0 is emitted; the others
        // stay stored and move up as earlier entries are deleted.
        subscribe(Observable.just(mAdDao)
                .map(adDao -> mAdDao.getAdChatEntityListByMiddle())
                .map(adChatEntityList -> {
                    if (adChatEntityList != null && adChatEntityList.size() >= 1) {
                        return adChatEntityList.get(0);
                    }
                    return null;
                }), subscriber);
    }

    /**
     * 删除会话列表广告，且返回下一条广告
     *
     * @param id         广告的id
     * @param isTop        是否为置顶广告
     * @param subscriber
     */
    public void deleteConversationAd(int id, boolean isTop, LangyaSubscriber<AdChatEntity> subscriber) {
        // doOnNext runs the delete before map reads the list, so the emitted entity is the new
        // first entry. For example, if the top list holds A then B and A's id is passed, B is
        // emitted; deleting B next emits null. The id is removed whatever isTop says, because
        // isTop only picks which list is reread.
        subscribe(Observable.just(mAdDao)
                .doOnNext(adDao -> mAdDao.deleteAdChatEntityById(id))
                .map(adDao -> {
                    if (isTop) {
                        List<AdChatEntity> adChatEntityList = mAdDao.getAdChatEntityListByTop();
                        if (adChatEntityList != null && adChatEntityList.size() >= 1) {
                            return adChatEntityList.get(0);
                        }
                    } else {
                        List<AdChatEntity> adChatEntityList = mAdDao.getAdChatEntityListByMiddle();
                        if (adChatEntityList != null && adChatEntityList.size() >= 1) {
                            return adChatEntityList.get(0);
                        }
                    }
                    return null;
                }), subscriber);
    }

    /**
     * 获取视频详情广告
     *
     * @param subscriber
     */
    public void getVideoDetailAd(LangyaSubscriber<AdEpisodeDetailEntity> subscriber) {
        // Emits the first stored episode-detail ad, or null when the DAO returns null or an empty
        // list.
        subscribe(Observable.just(mAdDao)
                .map(adDao -> mAdDao.getAdEpisodeDetailEntityList())
                .map(adEpisodeDetailEntityList -> {
                    if (adEpisodeDetailEntityList != null && adEpisodeDetailEntityList.size() >= 1) {
                        return adEpisodeDetailEntityList.get(0);
                    }
                    return null;
                }),subscriber);
    }

    /**
     * 删除视频详情广告，且返回下一条广告
     *
     * @param id         广告的id
     * @param subscriber
     */
    public void deleteVideoDetailAd(int id, LangyaSubscriber<AdEpisodeDetailEntity> subscriber) {
        // The delete runs before the reread, so a caller that removes the shown ad gets its
        // successor in the same callback rather than the ad it just removed.
        subscribe(Observable.just(mAdDao)
                .doOnNext(adDao -> mAdDao.deleteAdEpisodeDetailEntityById(id))
                .map(adDao -> {
                    List<AdEpisodeDetailEntity> adEpisodeDetailEntityList = mAdDao.getAdEpisodeDetailEntityList();
                    if (adEpisodeDetailEntityList != null && adEpisodeDetailEntityList.size() >= 1) {
                        return adEpisodeDetailEntityList.get(0);
                    }
                    return null;
                }), subscriber);
    }

    /**
     * Does the same as the other first-entry readers, but for discovery ads. It emits null when
     * nothing is stored.
     */
    public void getDiscoverAd(LangyaSubscriber<AdDiscoveryEntity> subscriber) {
        subscribe(Observable.just(mAdDao)
                .map(adDao -> mAdDao.getAdDiscoveryEntityList())
                .map(adDiscoveryEntityList -> {
                    if (adDiscoveryEntityList != null && adDiscoveryEntityList.size() >= 1) {
                        return adDiscoveryEntityList.get(0);
                    }
                    return null;
                }),subscriber);
    }

    /**
     * 删除圈聊列表广告，且返回下一条广告
     *
     * @param id         广告的id
     * @param subscriber
     */
    public void deleteDiscoverAd(int id, LangyaSubscriber<AdDiscoveryEntity> subscriber) {
        // Applies the delete-then-first pattern of deleteVideoDetailAd to the discovery list.
        subscribe(Observable.just(mAdDao)
                .doOnNext(adDao -> mAdDao.deleteAdDiscoveryEntityById(id))
                .map(adDao -> {
                    List<AdDiscoveryEntity> adDiscoveryEntityList = mAdDao.getAdDiscoveryEntityList();
                    if (adDiscoveryEntityList != null && adDiscoveryEntityList.size() >= 1) {
                        return adDiscoveryEntityList.get(0);
                    }
                    return null;
                }), subscriber);
    }

    /**
     * Reads the comment-list ads and emits element 0, or null when the list is null or empty.
     */
    public void getMomentCommentAd(LangyaSubscriber<AdMomentBbsEntity> subscriber) {
        subscribe(Observable.just(mAdDao)
                .map(adDao -> mAdDao.getAdMomentBbsEntityList())
                .map(adMomentBbsEntityList -> {
                    if (adMomentBbsEntityList != null && adMomentBbsEntityList.size() >= 1) {
                        return adMomentBbsEntityList.get(0);
                    }
                    return null;
                }), subscriber);
    }

    /**
     * 删除评论列表广告，且返回下一条广告
     *
     * @param id         广告的id
     * @param subscriber
     */
    public void deleteMomentCommentAd(int id, LangyaSubscriber<AdMomentBbsEntity> subscriber) {
        // Removes the comment-list ad with this id, then emits the next one from the reread list,
        // or null once the list is empty.
        subscribe(Observable.just(mAdDao)
                .doOnNext(adDao -> mAdDao.deleteAdMomentBbsEntityById(id))
                .map(adDao -> {
                    List<AdMomentBbsEntity> adMomentBbsEntityList = mAdDao.getAdMomentBbsEntityList();
                    if (adMomentBbsEntityList != null && adMomentBbsEntityList.size() >= 1) {
                        return adMomentBbsEntityList.get(0);
                    }
                    return null;
                }), subscriber);
    }
}
