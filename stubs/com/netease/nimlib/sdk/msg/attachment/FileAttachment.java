// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a local file attached to a message (nothing is uploaded, so url is the local path).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private final String path;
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

    public String getUrl() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getExtension() {
        return extension;
    }
}
