/*
 * A no-argument, no-result callback that implementers run through perform.
 */
package unnamed;

public interface Action4 {
    void perform();
}
