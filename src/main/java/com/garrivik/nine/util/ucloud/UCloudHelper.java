/*
 * Uploads local files to one fixed UCloud bucket, either through the vendor SDK with a callback or
 * through UFileSdkExtension as an Observable. Both paths take a signature, MD5 and content type
 * the caller has already computed. On success both report the URL that getRemoteFilePath builds
 * from the same key.
 */
package com.garrivik.nine.util.ucloud;

import cn.ucloud.ufilesdk.Callback;
import cn.ucloud.ufilesdk.UFileRequest;
import cn.ucloud.ufilesdk.UFileSDK;
import cn.ucloud.ufilesdk.UFileUtils;

import java.io.File;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;

import timber.log.Timber;

public class UCloudHelper {
    public static final String bucket = "quabera";
    public static final String proxySuffix = ".ufile.ucloud.com.cn";
    private UFileSDK uFileSDK;
    private UFileSdkExtension uFileSdkExtension;

    @Inject
    public UCloudHelper() {
        this.uFileSDK = new UFileSDK(bucket, proxySuffix);
        this.uFileSdkExtension = new UFileSdkExtension(bucket);
    }

    /**
     * Callback-based upload; a null listener silently drops the result, and progress updates are
     * ignored.
     */
    public void uploadFile(String httpMethod, String authorization, final String key, String contentMd5, String contentType, String localPath, final UploadFileListener listener) {
        UFileRequest uFileRequest = new UFileRequest();
        uFileRequest.setHttpMethod(httpMethod);
        uFileRequest.setAuthorization(authorization);
        uFileRequest.setContentMD5(contentMd5);
        uFileRequest.setContentType(contentType);
        this.uFileSDK.putFile(uFileRequest, new File(localPath), key, new Callback() {
            public void onSuccess(JSONObject response) {
                if (listener != null) {
                    listener.onSuccess(getRemoteFilePath(key));
                }
            }

            public void onFail(JSONObject response) {
                if (listener != null) {
                    listener.onFail();
                }
            }

            public void onProcess(long processed) {
            }
        });
    }

    /**
     * Precondition: iuFile must already carry auth and info, or these getters throw
     * NullPointerException before any Observable exists. The request runs only on subscribe; on
     * success the same object is marked uploaded and emitted, and on error it is left unchanged.
     */
    public Observable<IUFile> uploadFileToUCloud(IUFile iuFile) {
        String httpMethod = iuFile.getInfo().getHttpMethod();
        String authorization = iuFile.getAuth().getSign();
        String contentMd5 = iuFile.getInfo().getMd5();
        String contentType = iuFile.getInfo().getContentType();
        String localPath = iuFile.getLocalPath();
        String keyName = iuFile.getAuth().getFilename();
        UFileRequest uFileRequest = new UFileRequest();
        uFileRequest.setHttpMethod(httpMethod);
        uFileRequest.setAuthorization(authorization);
        uFileRequest.setContentMD5(contentMd5);
        uFileRequest.setContentType(contentType);

        File file = new File(localPath);

        return uFileSdkExtension.putFile(uFileRequest, keyName, file)
                .map(jsonObject -> {
                    iuFile.setRemotePath(getRemoteFilePath(keyName));
                    iuFile.setUploaded(true);
                    Timber.d("Uploaded file %s", iuFile.getRemotePath());
                    return iuFile;
                });
    }

    public String getRemoteFilePath(String keyName) {
        return String.format("http://%1$s.ufile.ucloud.com.cn/%2$s", bucket, keyName);
    }

    /**
     * Hashes the file at path with the SDK helper, for use as contentMd5 in the upload calls.
     */
    public static String getFileMD5(String path) {
        File file = new File(path);
        return UFileUtils.getFileMD5(file);
    }

    public interface UploadFileListener {
        void onFail();

        void onSuccess(String url);
    }
}
