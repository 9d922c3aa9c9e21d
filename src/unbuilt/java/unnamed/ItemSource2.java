/*
 * Extends StateType2 with a getter for the current StateType snapshot.
 */
package unnamed;

public interface ItemSource2 extends StateType2 {
    StateType getSnapshot();
}
