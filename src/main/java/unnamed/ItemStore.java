/*
 * Stores a single State value through get and set. Its merge hook is optional and returns null
 * unless overridden.
 */
package unnamed;

public interface ItemStore {
    State getItem();

    default State merge(State state, State incoming, State saved) {
        return null;
    }

    void setItem(State state);
}
