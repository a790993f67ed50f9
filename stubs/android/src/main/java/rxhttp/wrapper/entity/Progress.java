/*
 * Stand-in for RxHttp's download Progress (library rxhttp, which no registry serves), written for this
 * project: what onProgress hands DownloadFileActivity.
 */
package rxhttp.wrapper.entity;

public class Progress {
    private final int progress;
    private final long currentSize, totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** Percent done, 0..100 (0 while the total size is unknown). */
    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /** -1 when the server sends no length. */
    public long getTotalSize() {
        return totalSize;
    }
}
