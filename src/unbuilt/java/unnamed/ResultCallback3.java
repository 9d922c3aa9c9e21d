/*
 * Callback for km9 updates, with onClear defaulting to doing nothing.
 */
package unnamed;

public interface ResultCallback3 extends SerializerKt {
    void onUpdate(km9 value);
    default void onClear() {
    }
}
