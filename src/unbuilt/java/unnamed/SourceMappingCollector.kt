/*
 * Maps each upstream value to at most one downstream emission, with caseIndex choosing the mapping
 * and PositionRepository supplying the state. Most branches ignore the value and emit the
 * provider's current host, either alone or paired with a CacheStrategy or true, and emit nothing
 * when that host is null. Casts to R are unchecked, so caseIndex must match both element types.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SourceMappingCollector<T,R>(private val downstream: FlowCollector<R>,private val source:PositionRepository,private val caseIndex:Byte) :FlowCollector<T> {
    override suspend fun emit(value: T) {
when(caseIndex.toInt()) {
0->{value as Unit
    // Case 0 forwards the Unit only while enabledFlow currently holds true.
    if (source.enabledFlow.value) {
    downstream.emit(value as R)}}
1->{
    value as Boolean
    downstream.emit(source.settings.enabled as R)}
// Case 2 pairs the string with CacheOnly only when the index is 0 and networkOnly is false, so (s,
// index 0) gives (s, CacheOnly) and any later index gives CacheFirst.
2->{val indexed = value as IndexedValue<String>
  downstream.emit((indexed.value to if (indexed.index == 0 && !source.networkOnly) CacheStrategy.CacheOnly
   else CacheStrategy.CacheFirst) as R)}
3->{value as Unit
    source.provider.currentHost()?.let { downstream.emit((it to CacheStrategy.Network) as R);}}
4->{value as Unit
    source.provider.currentHost()?.let { downstream.emit((it to CacheStrategy.Network) as R);}}
5->{value as Unit
    source.provider.currentHost()?.let { downstream.emit(it as R); }}
6->{value as AccountEventEntity
    source.provider.currentHost()?.let { downstream.emit(it as R);}}
// Index 0 picks CacheFirst, and every later index picks Network.
7->{val strategy = if ((value as IndexedValue<*>).index == 0) CacheStrategy.CacheFirst else CacheStrategy.Network
    source.provider.currentHost()?.let { downstream.emit((it to strategy) as R); }}
8->{value as AccountEventEntity
    source.provider.currentHost()?.let { downstream.emit(it as R); }}
9->{value as Unit
    source.provider.currentHost()?.let { downstream.emit((it to true) as R); }}
10->{value as AccountEventEntity
    source.provider.currentHost()?.let { downstream.emit((it to true) as R); }}
11->{value as Unit
    source.provider.currentHost()?.let { downstream.emit(it as R); }}
else->{    value as Unit
    source.provider.currentHost()?.let { downstream.emit((it to CacheStrategy.Network) as R);}}
}
    }
}
