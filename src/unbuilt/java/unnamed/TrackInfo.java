/*
 * Read-only view of a media track's MediaFormat, language and TrackMeta.
 */
package unnamed;

import android.media.MediaFormat;

public interface TrackInfo {
    MediaFormat getFormat();

    String getLanguage();

    TrackMeta getTrackMeta();
}
