/*
 * Shows the search screen and seeds it with optional sort, network and asset-type filters read
 * from the fragment's string arguments.
 */
package com.peldevex.portfolio.screens.search

import android.os.Bundle
import android.view.View
import com.peldevex.core.ComposableFragment
import unnamed.Chains
import unnamed.SearchContent as ComposeLambda9
import unnamed.DeeplinkHandler
import unnamed.MarketSortOrder
import unnamed.PerpetualsFilter
import unnamed.SearchDestination
import unnamed.SearchInitialFilters
import unnamed.SortArgument
import unnamed.findHostContext

import androidx.compose.runtime.internal.composableLambdaInstance
class SearchFragment : ComposableFragment(), SearchDestination {
    override val fragmentName: String = "SearchFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deeplinkHandler = context?.findHostContext() as? DeeplinkHandler

        // valueOf is case-sensitive and throws on unknown names, so runCatching turns bad input
        // into null. For example, "VOLUME" maps to MarketSortOrder.VOLUME, while "volume" or a
        // missing argument gives null.
        val initialSort: MarketSortOrder? = arguments?.getString("initial_sort")?.let { s ->
            when ((runCatching { SortArgument.valueOf(s) }.getOrNull())) {
                SortArgument.CAP -> MarketSortOrder.MARKET_CAP
                SortArgument.VOLUME -> MarketSortOrder.VOLUME
                SortArgument.GAINERS -> MarketSortOrder.GAINERS
                SortArgument.LOSERS -> MarketSortOrder.LOSERS
                else -> null
            }
        }
        // Same pattern as the sort argument: the name must match a Chains constant exactly,
        // otherwise the value is null.
        val initialNetwork: Chains? = arguments?.getString("initial_network")?.let { s ->
            runCatching { Chains.valueOf(s) }.getOrNull()
        }
        val initialAssetType: PerpetualsFilter? = arguments?.getString("initial_asset_type")?.let { s ->
            runCatching { PerpetualsFilter.valueOf(s) }.getOrNull()
        }

        // Any of the three filters can be null; they are passed as they are.
        setContent(
            composableLambdaInstance(
                -2041716276,
                true,
                ComposeLambda9(
                    SearchInitialFilters(initialSort, initialNetwork, initialAssetType),
                    this,
                    deeplinkHandler,
                    2.toByte(),
                ),
            ),
        )
    }
}
