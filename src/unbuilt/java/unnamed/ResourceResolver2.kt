/*
 * Picks one resource file from a set by narrowing the candidate list in stages and returning as
 * soon as exactly one item remains. The stages run in order: locale, then the query's qualifier,
 * then density. filterMatching is the shared narrowing step: it keeps the items that carry a
 * qualifier, or else falls back to the items with no qualifier of that kind. The shown paths never
 * return null: if the density stage leaves zero items or several, resolve throws through error.
 */
package unnamed

/**
 * Selects the best matching [ResourceItem] of a [ResourceSet] for a [ResourceQuery].
 *
 * Selection order:
 * 1. Language, then script and region qualifiers; items without any locale qualifier are the fallback
 * 2. The query's qualifier
 * 3. Density: the nearest equal or higher density first, then the nearest lower one
 */
object ResourceResolver2 {

    val helper = LocaleInfoProvider()

    val defaultSpec = LocaleSpec(DefaultValueFactory(20), 1)

    fun resolve(resources: ResourceSet, query: ResourceQuery): ResourceItem? {
        val candidates = resources.candidates.toList()

        val requestedLanguage = query.language
        val requestedScript = query.script
        val requestedRegion = query.region

        // This fallback pool is used when no item carries the requested language, and as the last
        // resort when every script attempt comes back empty.
        val baseSet = candidates
            .filter { it.qualifiers.none { q -> q is LanguageQualifier || q is ScriptQualifier || q is RegionQualifier } }

        val requestedLanguageSet = candidates.filter { it.qualifiers.any { q -> q == requestedLanguage } }

        var match = if (requestedLanguageSet.isEmpty()) {
            baseSet
        } else {
            // Tries three pools in order, each narrowed by region, and the first non-empty one
            // wins. The pools are items with the exact script, then items with no script
            // qualifier, then all items in the language, the last only when the query's script
            // value is empty. Example: for query en-Latn-US with items en-US and en-Cyrl, the
            // first pool is empty. The second keeps en-US, which then matches the region.
            filterMatching(requestedLanguageSet.filter { it.qualifiers.any { q -> q == requestedScript } }, requestedRegion)
                .takeIf { it.isNotEmpty() }
                ?: filterMatching(requestedLanguageSet.filter { it.qualifiers.none { q -> q is ScriptQualifier } }, requestedRegion)
                    .takeIf { it.isNotEmpty() }
                ?: requestedScript.value
                    .takeIf { it.isEmpty() }
                    ?.let { filterMatching(requestedLanguageSet, requestedRegion) }
                    ?.takeIf { it.isNotEmpty() }
                ?: baseSet
        }

        // A unique locale match returns here without checking the qualifier or density, even if
        // its density differs from the query's.
        if (match.size == 1) {
            val result = match.single()
            return result
        }

        //time to check qualifier
        match = filterMatching(match, query.qualifier)

        if (match.size == 1) {
            val result = match.single()
            return result
        }

        val currentDpi = query.density.dpi
        var matchDensity: List<ResourceItem> = emptyList()
        // Higher-or-equal densities are walked from smallest upward, so the closest one wins. For
        // example, a query at dpi 240 with items at dpi 320 and 480 picks the 320 items.
        val potentialUpDensity = Density.entries.filter { it.dpi >= currentDpi }

        for (density in potentialUpDensity.sortedBy { it.dpi }) {
            val filtered = match.filter {
                it.qualifiers.any { qualifier -> qualifier == density }
            }

            if (filtered.isNotEmpty()) {
                matchDensity = filtered
                break
            }
        }


        if (matchDensity.isEmpty()) {
            val potentialDownDensity = listOf(Density.LDPI) + Density.entries

            val difference = potentialDownDensity.filter { it.dpi < currentDpi }

            // Lower densities are walked from highest downward, so the closest lower density is
            // taken first.
            for (density in difference.sortedBy { -it.dpi }) {
                val filtered = match.filter {
                    it.qualifiers.any { qualifier -> qualifier == density }
                }

                if (filtered.isNotEmpty()) {
                    matchDensity = filtered
                    break
                }
            }

            if (matchDensity.isEmpty()) {
                // When no density matches either way, items with no density qualifier are
                // preferred, and LDPI-tagged items are tried only after that.
                matchDensity = match.filterNot {
                    it.qualifiers.any { qualifier -> qualifier is Density }
                }

                if (matchDensity.isEmpty()) {
                    matchDensity = match.filter {
                        it.qualifiers.any { qualifier -> qualifier == Density.LDPI }
                    }
                }
            }
        }

        if (matchDensity.size == 1) {
            val result = matchDensity.single()
            return result
        }

        // Empty means the stages filtered everything out, including the case where match was
        // already empty before the density stage.
        if (matchDensity.isEmpty()) {
            error("Resource with ID='${resources.id}' not found")
        }

        // Several items survived every stage; the message lists their file paths so the ambiguity
        // can be seen.
        error("Resource with ID='${resources.id}' has more than one file: ${matchDensity.joinToString { it.filePath }}")
    }


    /**
     * Items that carry [term]; if there are none, the items without any qualifier of the same kind.
     */
    fun filterMatching(items: List<ResourceItem>, term: Qualifier2): List<ResourceItem> {
        // Example: with term region US and items en-US, en-GB and en, the result is [en-US]. If no
        // item carries US, the result is [en], because en-GB holds a qualifier of the same class.
        // The result is empty if every item has some qualifier of that class.
        return items.filterMatching(term)?.takeIf { it.isNotEmpty() } ?: items.filter {
            it.qualifiers.none { item -> item::class == term::class }
        }
    }
    /**
     * Returns null instead of an empty list, so the caller's elvis operator falls through to the
     * class-based fallback.
     */
    private fun List<ResourceItem>.filterMatching(term: Qualifier2?): List<ResourceItem>? = filter {
        it.qualifiers.any { item -> item == term }
    }.takeIf { it.isNotEmpty() }

}
