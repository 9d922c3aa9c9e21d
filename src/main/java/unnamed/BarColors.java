/*
 * An immutable holder: each colour is set once in the constructor and read through its public
 * final field.
 */
package unnamed;

/**
 * The six colours of the screen header bar (packed colour values).
 */
public final class BarColors {
    public final long container;
    public final long scrolledContainer;
    public final long navigationIcon;
    public final long title;
    public final long actionIcon;
    public final long subtitle;

    /**
     * Arguments are assigned in field order, and swapping two longs still compiles, so callers
     * must keep that order.
     */
    public BarColors(long container, long scrolledContainer, long navigationIcon, long title, long actionIcon, long subtitle) {
        this.container = container;
        this.scrolledContainer = scrolledContainer;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actionIcon = actionIcon;
        this.subtitle = subtitle;
    }
}
