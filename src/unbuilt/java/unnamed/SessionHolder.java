/*
 * Wraps a CameraBuilder and opens camera sessions from its device, checking both the device and
 * the new session with ViewUtils.checkNonNullProvision. source refers back to the holder itself.
 */
package unnamed;

public final class SessionHolder {
    public final CameraBuilder self;
    public final SessionHolder source;

    public SessionHolder(CameraBuilder cameraBuilder) {
        this.self = cameraBuilder;
        this.source = this;
    }

    /**
     * Each call asks the device for a session again, and nothing is stored in this holder.
     */
    public final CameraSession getSession() {
        CameraDevice2 cameraDevice2 = (CameraDevice2) this.self.device;
        ViewUtils.checkNonNullProvision(cameraDevice2);
        CameraSession cameraSessionCreateSession = cameraDevice2.createSession();
        ViewUtils.checkNonNullProvision(cameraSessionCreateSession);
        return cameraSessionCreateSession;
    }
}
