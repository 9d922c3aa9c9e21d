/*
 * Maps a one-byte type code to one of many small callbacks, each held by a single function object
 * with one captured value. invoke casts the captured target and the argument to the types its
 * branch needs. It then runs a side effect and returns Unit, returns a computed value, or forwards
 * to a handler on another class and returns that handler's result. No branch keeps state in the
 * dispatcher itself, so one instance can be called again and again with new arguments.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.walletconnect.sign.client.SignInterface
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.add.list.Item
import com.peldevex.tonkeeper.ui.screen.init.step.SelectScreen
import com.peldevex.tonkeeper.ui.screen.init.step.SelectTypeScreen
import com.peldevex.tonkeeper.ui.screen.ledger.steps.list.holder.StepHolder
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.SendContactsViewModel
import com.peldevex.tonkeeper.ui.screen.sign.SignDataScreen
import com.peldevex.tonkeeper.ui.screen.staking.StakingReserveUiState
import com.peldevex.tonkeeper.ui.screen.staking.onReserveClick
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryFeature
import com.peldevex.tonkeeper.ui.screen.staking.rewards.onRewardEntry
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SetupSwitchHolder
import com.peldevex.trading.AssetsFragment
import com.peldevex.trading.screens.shelves.ShelvesFragment
import com.peldevex.wallet.data.contacts.entities.ContactEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import uikit.widget.SearchInput

/**
 * One function object shared by many callbacks; [type] selects the behaviour
 * and [target] is the captured value it works on.
 */
class ActionDispatcher(
    val target: Any?,
    val type: Byte,
) : (Any?) -> Any? {

    /**
     * If a target or argument has the wrong runtime type, the cast in its branch throws
     * ClassCastException. A null value also fails any cast to a non-null type.
     */
    override fun invoke(argument: Any?): Any? {
        // type is widened to Int. Codes 0 to 28 each have their own branch, and any other value,
        // negative ones included, falls through to the StepHolder handler.
        return when (type.toInt()) {
            0 -> {
                val input = target as SearchInput
                val editText = input.editText
                // Clearing goes through the Editable and leaves a null text as it is. The field is
                // then passed to KeyboardUtils.focusInput with true.
                editText.text?.clear()
                KeyboardUtils.focusInput(editText, true)
                Unit
            }
            1 -> SelectScreen.onViewClick(target as SelectScreen, argument as View)
            2 -> SelectTypeScreen.onWalletClick(target as SelectTypeScreen, argument as Item.Wallet)
            3 -> {
                val filter = target as PositionFilter
                val change = argument as PointerChange
                // The change is consumed only when the filter accepts its position; otherwise it
                // stays unconsumed.
                if (filter.accepts(change.position)) {
                    change.consume()
                }
                Unit
            }
            4 -> {
                val holder = target as DescriptionHolder
                PropertySetters.setDescription(argument as PropertyReceiver, holder.description)
                Unit
            }
            5 -> {
                val supplier = target as FloatSupplier
                (argument as MutableList<Any?>).add(supplier.invoke() as Float)
                // Returns true after appending. The supplier's result must be a Float, or the cast
                // throws.
                true
            }
            6 -> SendContactsViewModel.onContactSelected(target as SendContactsViewModel, argument as ContactEntity)
            7 -> {
                val entity = target as AccountTokenEntity
                val state = argument as SendUiState
                // Whenever a token is picked, the amount resets to zero coins at that token's own
                // decimals and max is cleared.
                val coins: Coins = UiHelpers.coinsOf(entity.decimals(), 0L)
                // The fee stays editable only when the state is not preset and the chain is not
                // TRON. For example, a non-preset state with a TRON token gives false.
                val feeEditable = !state.isPreset() && entity.blockchain() != ChainType.TRON
                state.copy(
                    amount = coins,
                    token = entity,
                    max = false,
                    tokenAddress = entity.balance.address(),
                    feeEditable = feeEditable,
                )
            }
            8 -> {
                val event = target as SendEvent
                val state = argument as SendUiState
                // Only a CommentEvent works here, and any other SendEvent fails the cast. copy
                // keeps every other field of the state.
                state.copy(comment = (event as CommentEvent).text)
            }
            9 -> {
                val range = target as IntRange
                val item = argument as IntArrayItem
                // True when at least one value lies in the range. For range 3..5 and values [1, 4]
                // the result is true, and an empty values array gives false.
                item.values.any { range.contains(it) }
            }
            // Returns the captured target itself, cast to ResultHolder, and ignores the argument.
            10 -> target as ResultHolder
            11 -> {
                val authenticator = target as SessionAuthenticator
                val error = argument as Throwable
                // Logs the error and then always throws NullPointerException, so this branch never
                // returns a value.
                authenticator.logger.error("Session authenticate subscribing on topic error: null, " + error)
                throw NullPointerException()
            }
            // Branches 12 to 15 all do the same thing: they bind the captured key as parameter 0
            // of the statement.
            12 -> {
                val query = target as KeyQuery
                val statement = argument as SqlStatement
                statement.bind(0, query.key)
                Unit
            }
            13 -> {
                val query = target as KeyQuery
                val statement = argument as SqlStatement
                statement.bind(0, query.key)
                Unit
            }
            14 -> {
                val query = target as KeyQuery
                val statement = argument as SqlStatement
                statement.bind(0, query.key)
                Unit
            }
            15 -> {
                val query = target as KeyQuery
                val statement = argument as SqlStatement
                statement.bind(0, query.key)
                Unit
            }
            // Cancels the captured scope and ignores the argument.
            16 -> {
                (target as CoroutineScope).cancel()
                Unit
            }
            17 -> SetupSwitchHolder.onSwitchClick(target as SetupSwitchHolder, argument as View)
            18 -> {
                val element = target as ShadowLayerElement
                val scope = argument as LayerScope
                val elevation = element.elevation
                // Elevation is scaled by the scope's density, so an elevation of 4 at density 2.0
                // becomes 8.
                scope.setShadowElevation(scope.density.value() * elevation)
                scope.setShape(element.shape)
                scope.setClip(element.clip)
                scope.setAmbientShadowColor(element.ambientColor)
                scope.setSpotShadowColor(element.spotColor)
                Unit
            }
            19 -> {
                val fragment = target as ShelvesFragment
                val item = argument as MarketItem
                val navigation = UiHelpers.navigationOf(fragment)
                // If the fragment has no navigation, nothing happens. Otherwise a new
                // AssetsFragment gets the asset id, preview name, preview image URL and a fixed
                // origin string in its arguments, and is then added.
                if (navigation != null) {
                    val asset = item.asset
                    val assetId = asset.assetId
                    val previewName = asset.previewName
                    val previewImageUrl = asset.previewImageUrl
                    val assetsFragment = AssetsFragment()
                    val bundle = Bundle()
                    bundle.putString("asset_id", assetId)
                    bundle.putString("preview_name", previewName)
                    bundle.putString("preview_image_url", previewImageUrl)
                    bundle.putString("from", "trade_screen")
                    assetsFragment.arguments = bundle
                    navigation.add(assetsFragment)
                }
                Unit
            }
            20 -> SignDataScreen.onViewClick(target as SignDataScreen, argument as View)
            21 -> {
                val delegate = target as SignInterface.DappDelegate
                delegate.onConnectionStateChange(argument as ConnectionStatus)
                Unit
            }

            // Copies every layer property from element to scope. Properties with setters go
            // through those setters. rotationX, rotationY, cameraDistance, blendMode, colorFilter
            // and layerEffect are written directly, and only when the new value differs. Each such
            // write ORs its own bit into dirtyFlags, so a value that did not change leaves its bit
            // untouched.
            22 -> {
                val element = target as LayerElement
                val scope = argument as LayerScope
                scope.setScaleX(element.scaleX)
                scope.setScaleY(element.scaleY)
                scope.setAlpha(element.alpha)
                scope.setTranslationX(element.translationX)
                scope.setTranslationY(element.translationY)
                scope.setShadowElevation(element.shadowElevation)
                val rotationX = element.rotationX
                if (scope.rotationX != rotationX) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x100
                    scope.rotationX = rotationX
                }
                val rotationY = element.rotationY
                if (scope.rotationY != rotationY) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x200
                    scope.rotationY = rotationY
                }
                scope.setRotationZ(element.rotationZ)
                val cameraDistance = element.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(element.transformOrigin)
                scope.setShape(element.shape)
                scope.setClip(element.clip)
                scope.setRenderEffect(element.renderEffect)
                scope.setAmbientShadowColor(element.ambientShadowColor)
                scope.setSpotShadowColor(element.spotShadowColor)
                scope.setCompositingStrategy(element.compositingStrategy)
                val blendMode = element.blendMode
                if (scope.blendMode != blendMode) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x80000
                    scope.blendMode = blendMode
                }
                val colorFilter = element.colorFilter
                if (scope.colorFilter != colorFilter) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x40000
                    scope.colorFilter = colorFilter
                }
                val layerEffect = element.layerEffect
                if (scope.layerEffect != layerEffect) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x100000
                    scope.layerEffect = layerEffect
                }
                Unit
            }
            23 -> {
                val watcher = target as SnapshotWatcher
                // channel must already be set, or the !! throws NullPointerException.
                val channel = watcher.channel!!
                if (watcher.channel != channel) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // The watcher holds nothing, one object in workingSoleWatchedObject, or a
                // WatchSet, never a sole object and a set at once. For example, A goes into the
                // single slot. B then moves A and B into a new set and clears the slot, and C is
                // added to that set.
                val watchSet = watcher.workingWatchSet
                val soleWatched = watcher.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleWatched == null) {
                        watcher.workingSoleWatchedObject = argument
                    } else {
                        // A second object is watched: switch from the single slot to a set
                        val newSet = WatchSet()
                        newSet.add(soleWatched)
                        newSet.add(argument)
                        watcher.workingWatchSet = newSet
                        watcher.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleWatched != null) {
                        // A set together with a sole object breaks that rule and is passed to
                        // Checks.fail.
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(argument)
                }
                Unit
            }
            // The boxed value is mapped first and then passed to the consumer. The branch returns
            // whatever accept returns.
            24 -> (target as ValueConsumer).accept(ValueMapper.map((argument as ValueBox).value))
            25 -> {
                val observer = target as ReadObserver
                // Every read and write of the scope map here happens while holding observer.lock.
                synchronized(observer.lock) {
                    // Both the current scope map and its current scope must be set, or the !!
                    // throws NullPointerException.
                    val scopeMap = observer.currentScopeMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    // The read set for the current scope is created on the first read. It is
                    // stored both as currentReads and under the scope in readsByScope, so later
                    // reads reuse it.
                    if (reads == null) {
                        reads = ReadSet()
                        scopeMap.currentReads = reads
                        scopeMap.readsByScope.put(scope, reads)
                    }
                    scopeMap.recordRead(argument, token, scope, reads)
                }
                Unit
            }
            // Branches 26 to 28 and the fallback pass the target and the view or entry straight to
            // a screen's handler.
            26 -> onReserveClick(target as StakingReserveUiState, argument as View)
            27 -> onRewardEntry(target as StakingRewardsHistoryFeature, argument as RewardEntry)
            28 -> StartScreen.onAnimationClick(target as LottieAnimationView, argument as View)
            else -> StepHolder.onStepClick(target as StepHolder, argument as View)
        }
    }
}
