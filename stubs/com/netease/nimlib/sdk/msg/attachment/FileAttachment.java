// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a file attached to a message. Sending uploads it to
// the IM cloud (the stand-in server when nine.host is set), which gives it its url; without a server the url is the
// local path. A receiver's copy has the url only until it downloads the file (MsgService.downloadAttachment).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class FileAttachment implements MsgAttachment, Cloneable {
    private String path;
    private String url;
    private final long size;
    private final String extension;

    public FileAttachment(File file) {
        path = file.getAbsolutePath();
        size = file.length();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        extension = dot < 0 ? "" : name.substring(dot + 1);
    }

    public String getPath() {
        return path;
    }

    /** Set by the store once it has downloaded the file. */
    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url != null ? url : path;
    }

    /** Set by the store once the cloud holds the file. */
    public void setUrl(String url) {
        this.url = url;
    }

    /** What a receiver gets: the cloud url, the file not yet on its device (the SDK fetches audio on receipt). */
    public FileAttachment received() {
        if (url == null) return this;
        try {
            FileAttachment copy = (FileAttachment) clone();
            copy.path = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public long getSize() {
        return size;
    }

    public String getExtension() {
        return extension;
    }
}
