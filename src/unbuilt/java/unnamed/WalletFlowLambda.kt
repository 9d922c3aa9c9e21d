package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the paged results for each new search request.
internal fun searchPagingTransform(
    source: SearchRepository,
): suspend FlowCollector<Any?>.(SearchRequest) -> Unit = { request ->
    val config = PageLoadConfig(50, 10, 50, 48, 0)
    val sourceFactory = { DispatchingThunk(source, request) }
    val pager = PageLoader(suspend { sourceFactory() }, config)
    emitAll(RequestPageFlow(pager.flow, request))
}

// Emits every result matching the given values.
internal fun filteredSearchTransform(
    source: SearchRepository,
): suspend FlowCollector<Any?>.(Triplet<String, SearchFilter, String>) -> Unit = { params ->
    emitAll(searchFlow(source.store, params.first, SearchScope.ALL, params.second, params.third).flow)
}
