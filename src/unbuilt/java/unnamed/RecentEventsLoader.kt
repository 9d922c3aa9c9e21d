/*
 * Collects the view model's eventFlow, passing each emission to an EventCollector built from the
 * three callbacks, the context and the category and type values.
 */
package unnamed

import android.content.Context

internal suspend fun BuyCryptoViewModel.loadRecentEvents(
    updateFilter: Function1<SurfaceError.Content, Unit?>,
    updateCountry: Function1<Throwable, Unit?>,
    setSelectedOffer: Function0<Unit?>,
    context: Context,
    category: String,
    categoryValue: Int,
    type: String,
    typeValue: Int,
) {
    eventFlow
        .collect(
            EventCollector(updateFilter, updateCountry, setSelectedOffer, context, category, categoryValue, type, typeValue)
        )
}
