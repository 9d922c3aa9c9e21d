/*
 * Supplies a float playback progress, a long duration and a TimelineBrush timeline.
 */
package unnamed;

public interface PlaybackSource {
    float getProgress();

    long getDuration();

    TimelineBrush getTimeline();
}
