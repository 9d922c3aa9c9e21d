/*
 * A Predicate whose test is fixed at construction by the kind byte: a file-name substring check, a
 * file existence check, or a negativity check on a Double.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FilePredicate implements Predicate {
    public final byte kind;

    public FilePredicate(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        byte b = this.kind;
        if (b == 0) {
            return ((File) obj).getName().contains("trigger-heap-dump-collection-enabled");
        }
        if (b == 1) {
            return ((File) obj).getName().contains("trigger-heap-dump-generated");
        }
        if (b == 2) {
            return ((File) obj).exists();
        }
        // Every kind above 2 casts the argument to Double and tests that it is strictly below
        // zero, so -0.0 and NaN both yield false.
        return ((Double) obj).doubleValue() < 0.0d;
    }
}
