/*
 * Captures the arguments for one of two lookups and runs it only when invoke is called. Kind 0
 * builds a cursor from two nested uv8.a calls and asks the node held by an Affix to resolve a
 * parameter against it. Any other kind builds a ResourceLoader2 from an InputState, two strings, a
 * search query and an optional chain.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Deferred computation over up to five captured values; {@code kind} selects which one runs.
 */
public final class DeferredCall2 implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 is special, and every other value takes the default
     * branch.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * A ClassTypeInfo when kind is 0 and a String otherwise. The casts in invoke fail if the
     * caller passes the wrong type for the chosen kind.
     */
    public final Object extra;

    public DeferredCall2(Object arg1, Object arg2, Object arg3, Object arg4, Object extra, final byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                final Affix a = (Affix) this.arg1;
                final phl parameter = (phl) this.arg2;
                final uv8 cursor = (uv8) this.arg3;
                final rgl constructor = (rgl) this.arg4;
                final ClassTypeInfo info = (ClassTypeInfo) this.extra;
                final ChangeNode node = (ChangeNode) a.node;
                // May be null, in which case the inner uv8.a call gets null instead of bound.Z().
                final var bound = constructor.a();

                // The inner call's result becomes the cursor for the outer call, which adds the
                // type from info. The trailing 31 and 59 are passed through as given.
                return node.resolve(
                        parameter,
                        uv8.a(
                                uv8.a(
                                        cursor,
                                        null, false, null,
                                        bound != null ? bound.Z() : null, 31
                                ),
                                null, info.type(),
                                null, null, 59
                        )
                );
            }
            default -> {
                final InputState st = (InputState) this.arg1;
                final ApiService service = st.service;
                final String query = (String) this.arg2;
                // A blank query such as "   " becomes null, so the loader gets no query instead of
                // whitespace.
                final String nonBlankQuery = !StringsKt.isBlank(query) ? query : null;
                final Chains chain = (Chains) this.arg3;
                // With no chain selected, the chain id passed on is null.
                final String chainId = chain != null ? chain.id : null;
                final boolean isPublic = st.isPublic;
                final boolean isFeatured = st.isFeatured;
                final TypedValueHolder pagingParams = st.valueHolder;

                return new ResourceLoader2(
                        service,
                        (String) this.arg4,
                        (String) this.extra,
                        nonBlankQuery,
                        chainId,
                        isPublic,
                        isFeatured,
                        isFeatured,
                        kotlin.collections.CollectionsKt.listOf(ProviderTypes.Swap),
                        false, pagingParams, PlaylistKt.mapInputState(st), 1040384
                );
            }
        }
    }
}
