package io.quarazo.models

import kotlinx.serialization.Serializable

/** One entry of ConfigTransferCost's "jettons" list; no file reads or gives its fields. */
@Serializable
class ConfigTransferCostJettonsInner
