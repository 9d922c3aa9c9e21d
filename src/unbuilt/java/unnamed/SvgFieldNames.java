/*
 * Precomputed JSON key sets built once: six element keys and a single "shapes" key.
 */
package unnamed;

public abstract class SvgFieldNames {
    public static final MultiTypeHolder2 elementKeys = MultiTypeHolder2.ofJsonStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final MultiTypeHolder2 shapeKeys = MultiTypeHolder2.ofJsonStrings("shapes");
}
