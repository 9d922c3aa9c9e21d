/*
 * Callback interface whose single method receives a CallbackValue.
 */
package unnamed;

public interface Callback3 {
    void handle(CallbackValue value);
}
