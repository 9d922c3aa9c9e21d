/*
 * Defines a surface whose content comes from createContent, with layout, sheet, item adding and
 * removing, and release left to implementers. The remaining hooks have defaults: setters do
 * nothing, the surface is enabled and not detached, and the initial state is rx2.a.
 */
package unnamed;

import java.util.ArrayList;

public interface SurfaceController extends SurfaceBase, SurfaceListener {
    @Override
    default Wrapper a() {
        return createContent();
    }

    kz2 createContent();

    /**
     * Goes through a(), which by default builds new content with createContent on every call.
     */
    default boolean isEmpty() {
        return a().m() == 0;
    }

    SurfaceLayout getLayout();

    void addItems(ArrayList arrayList);

    ExecutorTaskSource getSheet();

    void removeItems(ArrayList arrayList);

    default SurfaceState getInitialState() {
        return rx2.a;
    }

    default void setState(SurfaceState surfaceState) {
    }

    default void setActive(boolean z) {
    }

    default boolean isDetached() {
        return false;
    }

    default void onReset() {
    }

    default boolean isEnabled() {
        return true;
    }

    default void setVisible(boolean z) {
    }

    ExecutingFuture release();
}
