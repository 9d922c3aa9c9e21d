/*
 * Interface whose constant initializer reads BeginState.INSTANCE, so loading the interface also
 * initializes BeginState.
 */
package unnamed;

public interface BeginMarker {
    boolean begin = begin();

    static boolean begin() {
        BeginState holder = BeginState.INSTANCE;
        return true;
    }
}
