/*
 * Loads and caches moment lists, and publishes moment posts and gallery works. The list methods
 * return Observables for callers to subscribe to. When online, requests go to the network service
 * and replace the cache entry for the given key; when offline, they read that cache entry. The
 * publish methods upload local files through the upload store, rewrite the models' file URLs to
 * the remote paths, serialize the model with toString into the request map, and only then call the
 * publish endpoint. Each publish chain goes to the inherited subscribe helper with the caller's
 * subscriber.
 */
package com.garrivik.nine.data.repository;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsContentModel;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.gallery.bean.PaintContentModel;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.NetWorkUtils;
import com.garrivik.nine.util.ucloud.IUFile;
import com.garrivik.nine.util.ucloud.UFileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.FieldMap;

import rx.Observable;

public class CircleFriendsRepository extends BaseRepository {

    Context mContext;
    @Inject
    CircleFriendsService service;
    @Inject
    CircleFriendsListCache cache;
    @Inject
    UCloudDataStore uCloudDataStore;
    @Inject
    GalleryService mGalleryService;

    @Inject
    public CircleFriendsRepository(Context context) {
        this.mContext = context;
    }

    /**
     * Nothing runs until a caller subscribes. Each response first deletes the key's entry and then
     * saves the new one, in that order, so the cache keeps only the latest response for that key.
     */
    public Observable<CircleFriendsResponse> refreshCricleFriendsList(@FieldMap Map<String, String> map, String cacheKey) {
        Observable<CircleFriendsResponse> observable = service.getCricleFriendsList(map);
        return observable
                .doOnNext(response -> cache.deleteByKey(cacheKey))
                .doOnNext(response -> cache.saveObject(cacheKey, response));
    }

    public Observable<CircleFriendsResponse> loadCricleFriendsList(@FieldMap Map<String, String> map, String cacheKey) {
        Observable<CircleFriendsResponse> cacheObservable = cache.getListCache(cacheKey);
        // The cache Observable is requested on both branches but returned only when offline. When
        // online, a network error reaches the caller with no fallback to the cache.
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            return refreshCricleFriendsList(map, cacheKey);
        } else {
            return cacheObservable;
        }
    }

    /**
     * Takes one of three paths: with no files it publishes at once, type "2" uploads every image
     * first, and type "3" uploads the cover and the video first. With files present and any other
     * type, no request is made and the subscriber is never called.
     */
    public void publishCircleFriends(CircleFriendsContentModel circleFriendsContentModel, LangyaSubscriber<BaseBeanResponse> langyaSubscriber, String latitude, String longitude, String is_expire) {
        Map<String, String> params = new ArrayMap<>();
        params.put("moment_latitude", latitude);
        params.put("moment_longitude", longitude);
        params.put("is_expire", is_expire);
        List<CircleFriendsContentModel.CircleFriendsImageModel> fileModelList = circleFriendsContentModel.getFilearray();

        if (fileModelList != null && fileModelList.size() > 0) {
            if (circleFriendsContentModel.getType().equals("2")) {
                List<UFileEntity> fileEntityList = new ArrayList<>();
                for (CircleFriendsContentModel.CircleFriendsImageModel imageModel : fileModelList) {
                    fileEntityList.add(new UFileEntity(imageModel.getFileurl()));
                }
                // skipWhile holds back remote paths until checkIsUploadFinished reports the whole
                // list done, and from then on each path passes to flatMap. The loop copies the
                // i-th remote path onto the i-th image model, so both lists must stay in the same
                // order.
                Observable<BaseBeanResponse> observable = uCloudDataStore.handleUploadFile(fileEntityList)
                        .map(IUFile::getRemotePath)
                        .skipWhile(remoteUrl -> !uCloudDataStore.checkIsUploadFinished(fileEntityList))
                        .flatMap(remoteUrl -> {
                            for (int i = 0; i < uCloudDataStore.getRemotePaths(fileEntityList).size(); ++i) {
                                fileModelList.get(i).setFileurl(uCloudDataStore.getRemotePaths(fileEntityList).get(i));
                            }
                            // The content is serialized only after the URLs are rewritten, so the
                            // request carries remote paths instead of local file paths.
                            params.put("moment_content", circleFriendsContentModel.toString());
                            return service.publishCircleFriends(params);
                        });
                subscribe(observable, langyaSubscriber);
            } else if (circleFriendsContentModel.getType().equals("3")) {

                // the cover image and the video are uploaded in parallel; both results are set before publishing
                subscribe(Observable.merge(uCloudDataStore.handleUploadFile(new UFileEntity(fileModelList.get(0).getFileurl())), uCloudDataStore.handleUploadFile(new UFileEntity(circleFriendsContentModel.getVideourl())))
                        .buffer(2)
                        .flatMap(beans -> {
                            // The remote path tells the two merged uploads apart. A video path
                            // sets the video; any other path is taken as the cover and written to
                            // the first file entry.
                            for (IUFile bean : beans) {
                                if (FileUtils.isVideo(bean.getRemotePath())) {
                                    circleFriendsContentModel.setVideourl(bean.getRemotePath());
                                } else {
                                    fileModelList.get(0).setFileurl(bean.getRemotePath());
                                }
                            }
                            params.put("moment_content", circleFriendsContentModel.toString());
                            return service.publishCircleFriends(params);
                        })
                        , langyaSubscriber);
            }
        } else {
            // Text-only posts skip uploading and send the content as given.
            params.put("moment_content", circleFriendsContentModel.toString());
            subscribe(service.publishCircleFriends(params), langyaSubscriber);
        }
    }


    /**
     * Wraps the single model in a list so it can reuse the upload-then-publish chain of image
     * posts. After upload, its file URL is replaced by the remote path, and then the model is
     * serialized into paint_content together with the author and mobile values.
     */
    public void publishGalleryProduction(PaintContentModel galleryContentModel, String author, String mobile, LangyaSubscriber<BaseBeanResponse> langyaSubscriber) {
        Map<String, String> params = new ArrayMap<>();
        List<PaintContentModel> fileModelList = new ArrayList<>();
        fileModelList.add(galleryContentModel);

        List<UFileEntity> fileEntityList = new ArrayList<>();
        for (PaintContentModel imageModel : fileModelList) {
            fileEntityList.add(new UFileEntity(imageModel.getFileurl()));
        }
        Observable<BaseBeanResponse> observable = uCloudDataStore.handleUploadFile(fileEntityList)
                .map(IUFile::getRemotePath)
                .skipWhile(remoteUrl -> !uCloudDataStore.checkIsUploadFinished(fileEntityList))
                .flatMap(remoteUrl -> {
                    for (int i = 0; i < uCloudDataStore.getRemotePaths(fileEntityList).size(); ++i) {
                        fileModelList.get(i).setFileurl(uCloudDataStore.getRemotePaths(fileEntityList).get(i));
                    }
                    params.put("paint_content", galleryContentModel.toString());
                    params.put("paint_author", author);
                    params.put("paint_mobile", mobile);
                    return mGalleryService.publishGalleryProduction(params);
                });
        subscribe(observable, langyaSubscriber);
    }
}
