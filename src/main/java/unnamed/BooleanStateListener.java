/*
 * Callback interface whose one method receives a boolean enabled flag.
 */
package unnamed;

public interface BooleanStateListener {
    void onStateChanged(boolean enabled);
}
