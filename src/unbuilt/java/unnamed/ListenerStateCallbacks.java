/*
 * Callback interface, extending LifecycleCallbacks, with one method for each CameraSession state
 * change: started, resumed, paused, stopped, destroyed and error.
 */
package unnamed;

public interface ListenerStateCallbacks extends LifecycleCallbacks {
    void onDestroyed(CameraSession cameraSession);

    void onError(CameraSession cameraSession);

    void onPaused(CameraSession cameraSession);

    void onResumed(CameraSession cameraSession);

    void onStarted(CameraSession cameraSession);

    void onStopped(CameraSession cameraSession);
}
