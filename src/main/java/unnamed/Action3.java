/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface Action3 {

    public void run();
}
