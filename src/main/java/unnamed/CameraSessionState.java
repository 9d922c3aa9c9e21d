/*
 * Lists the states a camera session can be in, from released to configured.
 */
package unnamed;

public enum CameraSessionState {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED;
}
