package com.peldevex.tonkeeper.ui.screen.settings.currency.list

import unnamed.CurrencyEntity
import unnamed.ListPosition

/** A row of the currency list: the currency, whether it is the chosen one, its place in the list. */
data class Item(val currency: CurrencyEntity, val isSelected: Boolean, val position: ListPosition)
