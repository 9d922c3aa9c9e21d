/*
 * Adapts ResultListener by forwarding each onResult event unchanged to handle.
 */
package unnamed;

public interface CallbackHandler extends ResultListener, ZeroTimeoutHolder {
    @Override
    default void onResult(ScreenModelEvent result) {
        this.handle(result);
    }

    void handle(ScreenModelSource result);
}
