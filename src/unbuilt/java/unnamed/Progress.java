/*
 * DownloadResult reporting progress as bytes downloaded, total bytes, a percent and a speed text,
 * with equality over all four values.
 */
package unnamed;

public final class Progress extends DownloadResult {
    public final long downloadedBytes;
    public final long totalBytes;
    public final int percent;
    /**
     * Must be non-null since hashCode and equals call it directly.
     */
    public final String downloadSpeed;

    public Progress(long downloadedBytes, long totalBytes, int percent, String downloadSpeed) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.percent = percent;
        this.downloadSpeed = downloadSpeed;
    }

    @Override
    public final String toString() {
        // Gives text such as Progress(downloadedBytes=512, totalBytes=1024, percent=50,
        // downloadSpeed=2 MB/s).
        return DataClassHelpers.finishString(
                StringBuilderHelpers.startBuilder(this.downloadedBytes, "Progress(downloadedBytes=", ", totalBytes=")
                        .append(this.totalBytes).append(", percent=").append(this.percent),
                ", downloadSpeed=", this.downloadSpeed, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31, so objects that are equal by equals share a
        // hash.
        return this.downloadSpeed.hashCode() + ObjectHelpers.hashInt(this.percent, DataClassHelpers.hashLong(Long.hashCode(this.downloadedBytes) * 31, 31, this.totalBytes), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) other;
        // percent is stored as given, not recomputed from the byte counts, so it takes part in
        // equality on its own.
        return this.downloadedBytes == progress.downloadedBytes && this.totalBytes == progress.totalBytes && this.percent == progress.percent && this.downloadSpeed.equals(progress.downloadSpeed);
    }
}
