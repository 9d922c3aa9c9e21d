/*
 * An IllegalArgumentException whose message StringConcat.concat builds from the index, the length
 * and two text parts.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringConcat.concat(
                index,
                "Unpaired surrogate at index ",
                length,
                " of "
        ));
    }
}
