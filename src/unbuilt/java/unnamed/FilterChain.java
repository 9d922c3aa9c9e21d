/*
 * Holds a type and a list of predicates that starts with one TypePredicate built from this chain;
 * matches asks each predicate in list order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * a chain of predicate filters that a value has to pass
 */
public final class FilterChain {
    public final ArrayList filters;

    public final Class type;

    public FilterChain(final Class type) {
        this.type = type;
        this.filters = ListUtils.arrayListOf(new Function1[]{new TypePredicate(this, (byte) 11)});
    }

    public final boolean matches(final Object value) {
        if (filters == null || !filters.isEmpty()) {
            // The first predicate that returns false ends the check with false; an empty list
            // gives true.
            for (final Function1 fn : (ArrayList<Function1>) filters) {
                if (!((Boolean) fn.invoke(value)).booleanValue()) return false;
            }
        }
        return true;
    }
}
