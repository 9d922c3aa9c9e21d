package unnamed;

public interface PipModeListenerRegistry {
    void addOnPictureInPictureModeChangedListener(PipModeConsumer listener);

    /**
     * Takes a listener that was earlier passed to the add method.
     */
    void removeOnPictureInPictureModeChangedListener(PipModeConsumer listener);
}
