// Stand-in for the NetEase IM SDK (not served; cloud unreachable): an audio file with its duration in ms.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(File file, long duration) {
        super(file);
        this.duration = duration;
    }

    /** The SDK downloads a received voice note at once, so the receiver has it locally. */
    @Override
    public FileAttachment received() {
        return this;
    }

    public long getDuration() {
        return duration;
    }
}
