/*
 * Event value that pairs an integer index with an ActionTarget, both fixed at construction.
 */
package unnamed;

public final class IndexedTarget implements ActionEvent {
    public final int index;
    public final ActionTarget target;

    public IndexedTarget(int index, ActionTarget target) {
        this.index = index;
        this.target = target;
    }
}
