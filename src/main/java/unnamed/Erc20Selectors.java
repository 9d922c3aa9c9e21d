/*
 * Holds a fixed set of ten eight-character hex strings, built once through Kotlin's toSet for
 * membership checks.
 */
package unnamed;

import java.util.Set;

public abstract class Erc20Selectors {
    public static final Set SELECTORS = kotlin.collections.ArraysKt.toSet(new String[]{"a9059cbb", "23b872dd", "095ea7b3", "39509351", "d505accf",
            "a22cb465", "42842e0e", "b88d4fde", "f242432a", "2eb2c2d6"});
}
