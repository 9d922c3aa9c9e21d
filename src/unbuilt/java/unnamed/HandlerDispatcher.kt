/*
 * Holds observer registrations and passes each one, paired with a RepositoryFactory built from the
 * chart point, to MoneyJsonUtils.visitAncestors.
 */
package unnamed

class HandlerDispatcher {
    val handlers: ObjectList2<ObserverRegistration> = ObjectList2(arrayOfNulls<ObserverRegistration>(16))

    suspend fun dispatch(point: ChartPoint) {
        val elements = this.handlers.elements
        val size = this.handlers.size
        var i = 0
        // Size is read once, so registrations added mid-dispatch are skipped in that pass.
        while (i < size) {
            val handler = elements[i] as ObserverRegistration
            MoneyJsonUtils.visitAncestors(
                handler,
                RepositoryFactory(
                    point,
                    11.toByte()
                )
            )
            i++
        }
    }
}
