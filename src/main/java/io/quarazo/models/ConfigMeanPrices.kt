package io.quarazo.models

import kotlinx.serialization.Serializable

/** Config's "mean_prices" object; no file reads or gives its fields. */
@Serializable
class ConfigMeanPrices
