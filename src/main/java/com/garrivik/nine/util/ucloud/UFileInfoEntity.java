/*
 * Describes a file waiting for upload. Plain getters and setters carry the fields that go to the
 * server. Two extra getters are marked not to serialize, so they stay out of the JSON and supply
 * the HTTP method and Content-Type for the upload request itself.
 */
package com.garrivik.nine.util.ucloud;

import android.webkit.MimeTypeMap;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 待上传文件的信息，bucket / extension / md5 / fileId 以 JSON 发给服务器申请授权
 */
public class UFileInfoEntity {

    private String bucket;
    private String extension;
    private String md5;
    private String fileId;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    // 上传用 PUT
    @JSONField(serialize = false)
    public String getHttpMethod() {
        return "PUT";
    }

    // 由扩展名得到 Content-Type
    @JSONField(serialize = false)
    public String getContentType() {
        // MimeTypeMap looks up the bare extension, as stored in the extension field.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // An extension MimeTypeMap does not know yields null, and then the generic binary type is
        // sent instead.
        return type == null ? "application/octet-stream" : type;
    }
}
