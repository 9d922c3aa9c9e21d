/*
 * Tracks where a parser is inside nested input through a chain of contexts. Each context has a
 * type (0 root, 1 array, 2 object), a line and column, an element index and the current field
 * name. Each level caches one child and reuses it for every later nested value, so little is
 * allocated during parsing. When a context holds a tracker, setField rejects duplicate field
 * names. toString renders the current segment.
 */
package unnamed;

public final class PathBuilder extends StreamContext {
    public final PathBuilder parent;
    public PathBuilder next;
    public final LedgerSigningHelper context;
    public int line;
    public int column;
    public Object value;
    public String fieldName;

    /**
     * An index of -1 means no element has been reached yet.
     */
    public PathBuilder(PathBuilder parent, LedgerSigningHelper context, int type, int line, int column) {
        this.parent = parent;
        this.context = context;
        this.type = (byte) type;
        this.line = line;
        this.column = column;
        this.index = -1;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
    }

    /**
     * Creates a child only on the first call. Later calls reset and return the same child, so a
     * child returned earlier must not be held across calls. A new child gets its own tracker built
     * from the same source only when this level tracks duplicates.
     */
    public final PathBuilder arrayChild(int line, int column) {
        PathBuilder next = this.next;
        if (next == null) {
            LedgerSigningHelper context = this.context;
            return this.next = new PathBuilder(this, context != null ? new LedgerSigningHelper((ParserSource) context.secondary) : null, 1, line, column);
        }

        next.type = 1;
        next.index = -1;
        next.line = line;
        next.column = column;
        next.fieldName = null;
        LedgerSigningHelper context2 = next.context;
        if (context2 != null) {
            // Clears the reused tracker's slots so the new array starts without a previous
            // sibling's state.
            context2.primary = null;

            context2.tertiary = null;

            context2.quaternary = null;
        }
        return next;
    }

    /**
     * Same reuse as arrayChild, but the child is marked as an object context.
     */
    public final PathBuilder fieldChild(int line, int column) {
        PathBuilder next = this.next;
        if (next == null) {
            LedgerSigningHelper context = this.context;
            return this.next = new PathBuilder(this, context != null ? new LedgerSigningHelper((ParserSource) context.secondary) : null, 2, line, column);
        }

        next.type = 2;
        next.index = -1;
        next.line = line;
        next.column = column;
        next.fieldName = null;
        LedgerSigningHelper context2 = next.context;
        if (context2 != null) {
            context2.primary = null;

            context2.tertiary = null;

            context2.quaternary = null;
        }
        return next;
    }

    /**
     * Stores the name and then throws if the tracker reports it as already seen, as with the
     * second "a" in {"a":1,"a":2}.
     */
    public final void setField(String str) {
        try {
            this.fieldName = str;
            LedgerSigningHelper context = this.context;
            if (context != null && context.trackDistinctValue(str)) {
                ParserSource source = (ParserSource) context.secondary;
                throw new SourceParseException(source, TextConcat.join("Duplicate field '", str, "'"));
            }
        } catch (Throwable thrown) {
            // passes the checked parse exception on without declaring it
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                builder.append('[');
                int index = this.index;
                // An index of -1, before the first element, prints as 0, so a fresh array renders
                // as "[0]".
                if (index < 0) {
                    index = 0;
                }
                builder.append(index);
                builder.append(']');
            } else {
                // Objects render the escaped, quoted current field name in braces, or {?} before
                // any field is set.
                builder.append('{');
                if (this.fieldName != null) {
                    builder.append('\"');
                    CharEscapes.appendEscaped(this.fieldName, builder);
                    builder.append('\"');
                } else {
                    builder.append('?');
                }
                builder.append('}');
            }
        } else {
            // The root context renders as "/".
            builder.append("/");
        }
        return builder.toString();
    }

    /**
     * The cast to the type parameter is erased, so the original throwable propagates unwrapped.
     * The return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
