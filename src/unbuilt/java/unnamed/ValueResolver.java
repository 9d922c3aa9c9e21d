/*
 * Assumes the implementer is a ResolvableValue, else the cast fails; builds its source within the
 * default context, then maps the result with that same context.
 */
package unnamed;

public interface ValueResolver extends ValueSource {
    default Object resolveValue() {
        ResolvableValue item = (ResolvableValue) this;
        SourceValue source = item.source;
        ValueContext context = ValueContexts.DEFAULT;
        ResolvedValue resolved = context.wrap(source).build();
        return item.mapper.apply(resolved, context);
    }
}
