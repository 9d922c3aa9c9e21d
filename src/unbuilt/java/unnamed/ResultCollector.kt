/*
 * Adapts ResultMerger.merge to the LayoutSpec invoke form, passing the stored items, keys and
 * store with the request and value. The receiver and type are ignored.
 */
package unnamed
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

import java.util.ArrayList
import java.util.LinkedHashSet

class ResultCollector(
    val store: PluginConfig,
    val items: ArrayList<Any?>,
    val keys: LinkedHashSet<Any?>
) : LayoutSpec {
    public override suspend operator fun invoke(receiver: Any?, request: HttpRequestBuilder, value: Any?, type: TypeInfo?): Any? =
        ResultMerger.merge(items, keys, store, request, value)
}
