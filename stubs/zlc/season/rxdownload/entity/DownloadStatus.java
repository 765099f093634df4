// Stand-in for RxDownload 1.x (zlc.season.rxdownload, not served): progress of one download.
package zlc.season.rxdownload.entity;

/**
 * Bytes written so far and the total size in bytes (-1 while the server gave no length).
 */
public class DownloadStatus {

    private final long mDownloadSize;
    private final long mTotalSize;

    public DownloadStatus(long downloadSize, long totalSize) {
        mDownloadSize = downloadSize;
        mTotalSize = totalSize;
    }

    public long getDownloadSize() {
        return mDownloadSize;
    }

    public long getTotalSize() {
        return mTotalSize;
    }
}
