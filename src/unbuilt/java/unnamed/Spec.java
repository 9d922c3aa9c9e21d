/*
 * Immutable bundle of a start/end range, a names array and an items array. The SpecBuilder
 * constructor copies all four fields and shares the builder's arrays. The two-argument constructor
 * fixes start and end at 0.
 */
package unnamed;

public final class Spec {
    public final int end;
    public final int start;
    public final String[] names;
    public final SpecItem[] items;

    public Spec(SpecBuilder specBuilder) {
        this.start = specBuilder.start;
        this.end = specBuilder.end;
        this.names = specBuilder.names;
        this.items = specBuilder.items;
    }

    public Spec(String[] names, SpecItem[] items) {
        this.start = 0;
        this.end = 0;
        this.names = names;
        this.items = items;
    }
}
