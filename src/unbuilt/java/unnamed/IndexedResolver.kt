/*
 * Resolves a type by position. The index of the type's declaration selects an entry in parallel
 * matcher and result arrays, and that entry is returned only when the matcher agrees with the
 * declaration on s().
 */
package unnamed

class IndexedResolver(
    val matchers: Array<phl>,
    val results: Array<TypeProjection2>,
    val hasDefault: Boolean
) : TypeConstructorBase() {
    override fun hasDefault(): Boolean {
        return hasDefault
    }

    override fun resolve(type: KotlinTypeRef): TypeProjection2? {
        val descriptor = type.typeHolder().declaration() as? phl ?: return null
        val index = descriptor.getIndex()
        val params = matchers
        if (index >= params.size) return null
        val matcher = params[index]
        if (matcher.s() != descriptor.s()) return null
        // results must be at least as long as matchers, or this read can go out of bounds.
        return results[index]
    }

    override fun isEmpty(): kotlin.Boolean {
        return results.isEmpty()
    }
}
