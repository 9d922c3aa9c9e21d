/*
 * Packs two unrelated callbacks into one Function1. The constructor that builds the object sets
 * the kind byte, and invoke branches on it. The four generic slots and the flag mean different
 * things for each kind, so each branch casts them back to the types its constructor stored. The
 * order of the constructor arguments differs from the order of the slots in the staking case.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import androidx.compose.runtime.MutableState

/**
 * Holds one of two callbacks, chosen by [kind]: the layout-position callback of a text field
 * (kind 0) and the token settings state update of the staking screen (kind 1).
 */
class StateUpdateLambda3 : Function1<Any?, Any?> {
    /**
     * 0 for the text-field constructor and 1 for the staking constructor; invoke treats every
     * non-zero value as the staking case.
     */
    val kind: Byte
    val owner: Any
    /**
     * Holds the enabled state for kind 0 and hide-balances for kind 1.
     */
    val flag: Boolean
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any

    constructor(
        state: TextInputState,
        enabled: Boolean,
        windowInfo: WindowFocusSource,
        manager: FieldSelectionManager,
        value: TextValue,
        offsetMapping: OffsetMapper,
    ) {
        this.kind = 0
        this.owner = state
        this.flag = enabled
        this.first = windowInfo
        this.second = manager
        this.third = value
        this.fourth = offsetMapping
    }

    constructor(
        staking: StakingFeature,
        account: AccountTokenEntity,
        hideBalances: Boolean,
        currency: WalletCurrency,
        marks: String,
        display: String,
    ) {
        this.kind = 1
        this.owner = staking
        this.first = account
        this.flag = hideBalances
        this.second = currency
        this.third = marks
        this.fourth = display
    }

    override operator fun invoke(`p`: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = owner as TextInputState
                val showCursorHandle = state.showCursorHandle
                val windowInfo = first as WindowFocusSource
                val manager = second as FieldSelectionManager
                val value = third as TextValue
                val offsetMapping = fourth as OffsetMapper
                val coordinates = `p` as LayoutPosition
                // The coordinates are stored on the state, and on any current layout result,
                // before anything reads them, so the bounds worked out below use this position.
                state.layoutCoordinates = coordinates
                val layout = state.layoutResult()
                if (layout != null) {
                    layout.innerCoordinates = coordinates
                }
                // When the field is disabled, only the coordinates are stored; the handles, the
                // toolbar and the input session are left as they were.
                if (flag) {
                    // Selection mode updates the toolbar and both selection handles. Cursor mode
                    // updates only the cursor handle, using the start-handle bounds check. Other
                    // modes change neither.
                    if (state.handleMode() == HandleMode.Selection) {
                        // The toolbar is shown only when the state asks for it and the window has
                        // focus; every other case hides it.
                        if ((state.showFloatingToolbar as MutableState<Any?>).value as Boolean &&
                            (windowInfo as WindowFocusState).isWindowFocused()
                        ) {
                            manager.showToolbar()
                        } else {
                            manager.hideToolbar()
                        }
                        // Each selection handle is visible only while it lies inside the field,
                        // and in selection mode the cursor handle shows only when the selection
                        // range is collapsed.
                        val startVisible = isHandleInBounds(manager, true)
                        (state.showSelectionHandleStart as MutableState<Any?>).value = startVisible
                        val endVisible = isHandleInBounds(manager, false)
                        (state.showSelectionHandleEnd as MutableState<Any?>).value = endVisible
                        (showCursorHandle as MutableState<Any?>).value = isRangeCollapsed(value.selection)
                    } else if (state.handleMode() == HandleMode.Cursor) {
                        (showCursorHandle as MutableState<Any?>).value = isHandleInBounds(manager, true)
                    }
                    // The focused rect is reported in every handle mode once the field is enabled.
                    notifyFocusedRect(state, value, offsetMapping)
                    val layoutResult = state.layoutResult()
                    if (layoutResult != null) {
                        val session = state.inputSession
                        // The layout goes to the platform only when a session exists, the field
                        // has focus, the inner coordinates are attached and the decoration
                        // coordinates are known; if any of these fails, nothing is sent.
                        if (session != null && state.hasFocus()) {
                            val inner = layoutResult.innerCoordinates
                            if (inner != null && inner.isAttached()) {
                                val decoration = layoutResult.decorationCoordinates
                                if (decoration != null) {
                                    val textLayout = layoutResult.value
                                    val transform = CoordinatesCallback(inner, 6)
                                    val innerBounds = windowBoundsOf(inner)
                                    val decorationBounds = inner.boundsOf(decoration, false)
                                    // Only the session that is still active receives the new layout.
                                    if (session.service.activeSession.get() == session) {
                                        session.platformService.updateTextLayout(
                                            value,
                                            offsetMapping,
                                            textLayout,
                                            transform,
                                            innerBounds,
                                            decorationBounds,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val staking = owner as StakingFeature
                val account = first as AccountTokenEntity
                val hideBalances = flag
                val currency = second as WalletCurrency
                val marks = third as String
                val display = fourth as String
                val st = `p` as TokenSettings
                // The swap flag, the custodial state, the token balance and the staking tokens are
                // read fresh from the staking feature on every call.
                val swapEnabled = staking.settings.swapEnabled
                val wallet: WalletEntity = staking.wallet
                val isCustodial = wallet.isCustodial()
                val balance: Coins = account.token.balance()
                // True only when balances are shown and the account is not on TRON; hidden
                // balances give false on any chain.
                val normalTronDisabled = !hideBalances && account.blockchain() != BlockchainType.TRON
                val trueStakingTokens = ArrayList<AccountTokenEntity>()
                for (element in staking.tokens) {
                    if (element.token.isStaking) trueStakingTokens.add(element)
                }
                val pools = staking.pools
                // Only whether a whales pool exists is passed on; for the tiered pool, its
                // currency is passed, or null when there is no tiered pool.
                val whalesOffered = pools.whales != null
                val tieredPool = pools.tiered
                return TokenSettings.copyOf(
                    st,
                    null,
                    null,
                    false,
                    whalesOffered,
                    null,
                    account,
                    false,
                    balance,
                    trueStakingTokens,
                    swapEnabled,
                    false,
                    currency,
                    null,
                    false,
                    null,
                    normalTronDisabled,
                    false,
                    false,
                    null,
                    false,
                    isCustodial,
                    false,
                    false,
                    tieredPool?.currency,
                    null,
                    null,
                    null,
                    !staking.query.isBlank(),
                    marks,
                    display,
                    124744791,
                )
            }
        }
    }
}
