/*
 * Two shared NodeGroup constants built at class load from TypefaceDefinitions.p and q;
 * requireNonNull makes initialisation fail if either is null.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultPaints {
    public static final NodeGroup defaultTypeface = new NodeGroup(Objects.requireNonNull(TypefaceDefinitions.p));
    public static final NodeGroup defaultBoldTypeface = new NodeGroup(Objects.requireNonNull(TypefaceDefinitions.q));
}
