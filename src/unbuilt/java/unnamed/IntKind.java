/*
 * Declares the singleton NamedKind labelled "Int", paired with the function
 * ReflectiveMapper.variantTwentySix.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntKind extends NamedKind {
    public static final IntKind INSTANCE = new IntKind("Int", ReflectiveMapper.variantTwentySix);

    public IntKind(String s, Function1 function) {
        super(s, function);
    }
}
