/*
 * Holds one upload authorization as read back from the server; its three fields are exposed
 * through getters only, with no setters or logic.
 */
package com.garrivik.nine.util.ucloud;

/**
 * 服务器返回的单个文件上传授权：fileid 对应 UFileInfoEntity 的 fileId，sign 为签名，filename 为上传后的 key
 */
public class UFileAuthEntity {

    private String fileid;
    private String sign;
    private String filename;

    public String getFileId() {
        return fileid;
    }

    public String getSign() {
        return sign;
    }

    public String getFilename() {
        return filename;
    }
}
