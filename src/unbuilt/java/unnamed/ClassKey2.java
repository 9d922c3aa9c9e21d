/*
 * Abstract base that pairs a MultiCauseException key with a Class.
 */
package unnamed;

public abstract class ClassKey2 {
    public final MultiCauseException key;
    public final Class type;

    public ClassKey2(MultiCauseException key, Class type) {
        this.key = key;
        this.type = type;
    }
}
