/*
 * Checks what PerpsProtection derives from an order's new take-profit and stop-loss legs, together
 * with the indexes of the resting orders they replace.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** An order's take-profit and stop-loss children: the orders signed with it and the resting ones they cancel. */
class PerpsProtectionTest {
    private val takeProfit = PerpsLegWire(11L, 4, 70_000L, 69_900L, 1_700_000_100_000L)
    private val stopLoss = PerpsLegWire(12L, 2, 50_000L, 50_100L, 1_700_000_200_000L)

    @Test
    fun newChildrenAreSignedTakeProfitFirstAndTheirCancelsJoinTheAutoCloseGroup() {
        val protection = PerpsProtection(1, takeProfit, stopLoss, 7L, 8L)
        assertEquals(listOf(takeProfit, stopLoss), protection.orders)
        // With both legs, the expiry is the take profit's. With the stop loss alone it is the stop
        // loss's, and with neither it is 0.
        assertEquals(1_700_000_100_000L, protection.expiredAt)
        assertEquals(listOf(PerpsSignedOrderRef(OrderType5.TakeProfit, 11L), PerpsSignedOrderRef(OrderType5.StopLoss, 12L)), protection.signedOrders)
        // A cancel whose leg has a new order joins the autoClose group. It names the new index
        // next to the old one.
        assertEquals(listOf(CancelOrderRequest("cancelTakeProfit", "autoClose", 11L, 7L, true), CancelOrderRequest("cancelStopLoss", "autoClose", 12L, 8L, true)),
            protection.toCancelOrders("modify"))
    }

    @Test
    fun withoutNewChildrenCancelsKeepTheCallersGroupAndOnlySetIndexesAreCancelled() {
        val removeBoth = PerpsProtection(0, null, null, 7L, 8L)
        assertEquals(listOf<Any>(0L, 0), listOf(removeBoth.expiredAt, removeBoth.signedOrders.size))
        // Without new legs, each cancel keeps the group the caller passes and carries no new
        // index.
        assertEquals(listOf(CancelOrderRequest("cancelTakeProfit", "modify", null, 7L, true), CancelOrderRequest("cancelStopLoss", "modify", null, 8L, true)),
            removeBoth.toCancelOrders("modify"))
        val stopOnly = PerpsProtection(0, null, stopLoss, null, 8L)
        assertEquals(1_700_000_200_000L, stopOnly.expiredAt)
        assertEquals(listOf(CancelOrderRequest("cancelStopLoss", "autoClose", 12L, 8L, true)), stopOnly.toCancelOrders("modify"))
        // Without a resting index, there is nothing to cancel.
        assertEquals(emptyList<CancelOrderRequest>(), PerpsProtection(0, takeProfit, null, null, null).toCancelOrders("modify"))
    }
}
