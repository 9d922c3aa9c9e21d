package com.peldevex.tonkeeper.ui.screen.wallet.manage.list.holder

import android.view.View
import android.view.ViewGroup
import com.peldevex.tonkeeper.ui.screen.wallet.manage.list.Item
import unnamed.HistoryItemViewHolder

/**
 * A manage tokens row's holder. TokenViewAction routes its clicks: a click (mode 0) pins or unpins the token,
 * the other view's action shows or hides it on the home (both give Unit).
 */
class TokenHolder(
    parent: ViewGroup,
    private val onPinChange: (Item.Token) -> Unit,
    private val onHiddenChange: (Item.Token) -> Unit,
) : HistoryItemViewHolder(View(parent.context)) {

    companion object {
        @JvmStatic
        fun onViewClick(token: Item.Token, holder: TokenHolder, view: View): Any = holder.onPinChange(token)

        @JvmStatic
        fun onViewAction(token: Item.Token, holder: TokenHolder, view: View): Any = holder.onHiddenChange(token)
    }
}
