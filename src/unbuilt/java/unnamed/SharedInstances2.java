/*
 * Holds a ClickListener and a FontRequest, each created once when the class loads.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final ClickListener clickListener = new ClickListener();
    public static final FontRequest touchListener = new FontRequest();

}
