/*
 * Four stream states, declared in ordinal order from STARTED to COMPLETE.
 */
package unnamed;

public enum StreamState {

    STARTED,
    FRAME_INFO_COMPLETE,
    STREAM_RESULTS_COMPLETE,
    COMPLETE;
}
