/*
 * Contract for a file moving through an upload: its local path, the signature and metadata needed
 * to send it, and the remote URL and flag set once sent.
 */
package com.garrivik.nine.util.ucloud;

public interface IUFile {
    String getLocalPath();

    void setLocalPath(String localPath);

    String getRemotePath();

    void setRemotePath(String remotePath);

    boolean isUploaded();

    void setUploaded(boolean uploaded);

    UFileAuthEntity getAuth();

    void setAuth(UFileAuthEntity auth);

    UFileInfoEntity getInfo();

    void setInfo(UFileInfoEntity info);
}
