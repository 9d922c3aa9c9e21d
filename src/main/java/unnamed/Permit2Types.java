/*
 * Defines ordered lists of field-name and type pairs for typed structures. The transfer list is
 * built by a method so that the type of its first field can vary.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class Permit2Types {
    public static final List PERMIT_DETAILS_FIELDS = ListUtils.listOf(
            new Pair[] { TuplesKt.to("token", "address"), TuplesKt.to("amount", "uint160"),
                    TuplesKt.to("expiration", "uint48"), TuplesKt.to("nonce", "uint48") });
    public static final List PERMIT_AMOUNT_FIELDS = ListUtils.listOf(
            new Pair[] { TuplesKt.to("token", "address"), TuplesKt.to("amount", "uint256") });

    /**
     * Builds a new list on every call; only the type of the permitted field comes from the
     * argument.
     */
    public static final List permitTransferFields(String permittedType) {
        return ListUtils.listOf(
                new Pair[] { TuplesKt.to("permitted", permittedType), TuplesKt.to("spender", "address"),
                        TuplesKt.to("nonce", "uint256"), TuplesKt.to("deadline", "uint256") });
    }
}
