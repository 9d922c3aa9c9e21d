/*
 * Callback that receives a FrameClock each time an event fires.
 */
package unnamed;

public interface EventListener4 {
    void onEvent(FrameClock player);
}
