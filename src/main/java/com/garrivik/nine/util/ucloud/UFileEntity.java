/*
 * Mutable holder implementing IUFile: it is built with only a local path, then given auth and info
 * before upload, and gets a remote path and uploaded flag afterwards. Auth starts null, which
 * UFileEntityUtil uses to find files still needing a signature.
 */
package com.garrivik.nine.util.ucloud;

public class UFileEntity implements IUFile {
    private UFileAuthEntity auth;
    private UFileInfoEntity info;
    private String localPath;
    private String remotePath;
    /**
     * False until an upload succeeds and sets it.
     */
    private boolean isUploaded;

    public UFileEntity(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public UFileAuthEntity getAuth() {
        return auth;
    }

    public void setAuth(UFileAuthEntity auth) {
        this.auth = auth;
    }

    public UFileInfoEntity getInfo() {
        return info;
    }

    public void setInfo(UFileInfoEntity info) {
        this.info = info;
    }
}
