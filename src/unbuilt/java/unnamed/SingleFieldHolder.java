/*
 * Immutable holder that keeps one AppContextProvider reference for later use.
 */
package unnamed;

public final class SingleFieldHolder {
    public final AppContextProvider wrapped;

    public SingleFieldHolder(AppContextProvider wrapped) {
        this.wrapped = wrapped;
    }
}
