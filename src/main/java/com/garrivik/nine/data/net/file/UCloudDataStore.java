/*
 * Uploads local files to UCloud storage in one Rx pipeline: each pending file gets an info record
 * (bucket, extension, MD5), the records are numbered by list position and sent as one JSON list to
 * the signing endpoint, and each returned auth is matched back to its file by that number before
 * the helper uploads it. Matching depends on markFileInfo running after toList and before
 * serialisation, since the ids it writes are the only link between the server's reply and the
 * files. Files already marked uploaded are skipped both at the start and during matching. The two
 * injected fields must be set before any upload is started.
 */
package com.garrivik.nine.data.net.file;

import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.util.ucloud.IUFile;
import com.garrivik.nine.util.ucloud.UCloudHelper;
import com.garrivik.nine.util.ucloud.UFileAuthEntity;
import com.garrivik.nine.util.ucloud.UFileEntity;
import com.garrivik.nine.util.ucloud.UFileInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.io.FilenameUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 富媒体动态相关的网络接口
 */

public class UCloudDataStore {
    /**
     * Performs the final per-file upload; set by UCloudDataStore_MembersInjector, so it stays null
     * until injection has run.
     */
    @Inject
    UCloudHelper uCloudHelper;

    /**
     * Supplies the signing request; also set only by injection.
     */
    @Inject
    RichMomentService richMomentService;

    @Inject
    public UCloudDataStore() {

    }


    /**
     * 上传文件到UFile
     *
     * @param fileList 待上传文件
     */
    public Observable<IUFile> handleUploadFile(Collection<? extends IUFile> fileList) {

        // Example: with files A (uploaded), B and C, only B and C get info; markFileInfo gives
        // them ids "0" and "1"; the server's auth list is flattened, each auth finds its file by
        // id, unmatched auths are dropped by the null filter, and each matched file is uploaded
        // and emitted. The steps mutate the caller's file objects through setInfo and setAuth. An
        // empty or fully uploaded collection still reaches toList as an empty list and is sent as
        // "[]".
        return Observable.from(fileList)
                .filter(file -> !file.isUploaded())
                .doOnNext(file -> file.setInfo(buildFileInfo(file)))
                .map(IUFile::getInfo)
                .toList()
                .doOnNext(this::markFileInfo)
                .map(JSON::toJSONString)
                .flatMap(this::getFileAuthorization)
                .flatMap(response -> Observable.from(response.getData()))
                .map(entity -> onGetAuthForFile(entity, fileList))
                .filter(file -> {
                    // Drops auths that matched no pending file, for which onGetAuthForFile
                    // returned null.
                    if (file != null) {
                        return true;
                    }
                    return false;
                })
                .flatMap(file -> uCloudHelper.uploadFileToUCloud(file));
    }

    /**
     * Wraps a single file in a one-element list and runs the collection version on it.
     */
    public Observable<IUFile> handleUploadFile(IUFile file) {
        Collection<IUFile> list = new ArrayList<>();
        list.add(file);
        return handleUploadFile(list);
    }

    /**
     * Writes each record's list index as its file id, e.g. the third record gets "2"; ids restart
     * at "0" on every call, so they are unique only within one request.
     */
    private void markFileInfo(List<UFileInfoEntity> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            UFileInfoEntity entity = fileList.get(i);
            entity.setFileId(String.valueOf(i));
        }
    }

    /**
     * Returns true only if every entity reports uploaded; an empty list gives true.
     */
    public boolean checkIsUploadFinished(List<UFileEntity> uFileEntities) {
        for (UFileEntity entity : uFileEntities) {
            if (!entity.isUploaded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps input order, so index i of the result belongs to entity i.
     */
    public List<String> getRemotePaths(List<UFileEntity> uFileEntities) {
        List<String> list = new ArrayList<>();
        for (UFileEntity entity : uFileEntities) {
            list.add(entity.getRemotePath());
        }
        return list;
    }

    /**
     * Returns the first pending file whose info id equals the auth id, or null if none matches. If the
     * server repeats an id, the same file receives the later auth and is returned again.
     */
    @Nullable
    private IUFile onGetAuthForFile(UFileAuthEntity authEntity, Collection<? extends IUFile> mapFileEntity) {

        // The id comes from the server's reply and is the receiver of equals, so a null id in the
        // reply throws here.
        String fileId = authEntity.getFileId();

        for (IUFile file : mapFileEntity) {
            // Checking isUploaded again keeps skipped files out of matching: an already uploaded
            // file may still carry an id from an earlier call, and without this check it could
            // take the new auth.
            if (!file.isUploaded() && fileId.equals(file.getInfo().getFileId())) {
                file.setAuth(authEntity);
                return file;
            }
        }
        return null;
    }

    private void onPostGetAuthForFile(Map<String, UFileEntity> mapFileEntity) {
        if (mapFileEntity.size() > 0) {
            // something has gone wrong
            throw new RuntimeException("Find file without auth.");
        }
    }

    /**
     * 获取文件信息
     */
    private UFileInfoEntity buildFileInfo(IUFile file) {
        // The MD5 is computed here for each pending file before the signing request is sent, so
        // slow hashing delays that request.
        UFileInfoEntity entity = new UFileInfoEntity();
        //在UCloud创建的存储空间
        entity.setBucket("quabera");
        //获取文件后缀
        entity.setExtension(FilenameUtils.getExtension(file.getLocalPath()));
        //获取文件md5
        entity.setMd5(UCloudHelper.getFileMD5(file.getLocalPath()));
        return entity;
    }


    /**
     * 获取上传文件的授权
     *
     * @param fileJson 文件信息列表的JSON
     */
    private Observable<AuthorizationResponse> getFileAuthorization(String fileJson) {

        richMomentService.authoriseUFile(fileJson,
                "https://www.app.example/index/common/getUfileSign.html").subscribe(new Subscriber<AuthorizationResponse>() {
            @Override
            public void onCompleted() {
                Log.e("json", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("json", "onError");
            }

            @Override
            public void onNext(AuthorizationResponse authorizationResponse) {
                Log.e("json", "onNext" + authorizationResponse);
            }
        });

        // This is the Observable that handleUploadFile continues with through flatMap; its form
        // field carries the JSON of the numbered info records.
        return richMomentService.authoriseUFile(fileJson,
                "https://www.app.example/index/common/getUfileSign.html");
    }

    //上传文件的授权返回
    static class AuthorizationResponse extends BaseBeanResponse {

        /**
         * Filled from the reply's data field; each entry carries the file id that onGetAuthForFile
         * matches on.
         */
        private List<UFileAuthEntity> data;

        public List<UFileAuthEntity> getData() {
            return data;
        }

        public void setData(List<UFileAuthEntity> data) {
            this.data = data;
        }

        public static class DataBean {
            private String fileid;
            private String sign;
            private String bucket;
            private String filename;
            private String fileurl;

            public String getFileid() {
                return fileid;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getBucket() {
                return bucket;
            }

            public void setBucket(String bucket) {
                this.bucket = bucket;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }
        }
    }


}
