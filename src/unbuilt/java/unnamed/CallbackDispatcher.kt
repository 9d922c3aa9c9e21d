/*
 * Packs many unrelated one-argument callbacks into one class: the constructor captures two values
 * and a kind byte, and invoke switches on kind to cast those values and the argument p1 to the
 * types that branch expects, then runs its work. Some branches ignore p1, some return a new
 * ScopeCallback or a database result instead of Unit, and any kind outside 0 to 17 falls through
 * to a logging call. A value of the wrong type for its kind throws ClassCastException only when
 * invoke runs, not at construction.
 */
package unnamed
import androidx.compose.ui.layout.Placeable

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AFLogger
import com.appsflyer.sdk_base.logger.AFLoggerBase
import com.appsflyer.sdk_base.logger.LogTag
import com.peldevex.deposit.WithdrawFragment
import com.peldevex.deposit.multicoin.WcConfirmFragment
import com.peldevex.wallet.api.entity.BannerEntity
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second]
 * are the values captured for that kind.
 */
class CallbackDispatcher(@JvmField val first: Any?,
  @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
  /**
   * Casts to generic types such as Function1 and MutableState cannot check their type arguments at
   * runtime, which is what the suppression covers.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
      // Kinds 0 to 3 use only the captured values and ignore p1; whatever the invoked callback
      // returns is dropped in favour of Unit.
      0 -> {
        (first as SessionRejectCallback).invoke(second as RejectSessionParams)
        Unit
      }
      1 -> {
        (first as Function1<Any?, Any?>).invoke(second)
        Unit
      }
      2 -> {
        (first as DisconnectCallback).invoke(second as DisconnectParams)
        Unit
      }
      3 -> {
        (first as MultiTypeMapper).invoke(second as UriKey)
        Unit
      }
      // Returns a new ScopeCallback rather than Unit; p1 is ignored.
      4 -> ScopeCallback(first as WalletSelectionTracker, second as String, 13)
      5 -> {
        val tracker = first as AnalyticsTracker
        val viewModel = second as WalletsViewModel
        val bannerEntity = p1 as BannerEntity
        // The dismissal is tracked before the wallet check, so it is recorded even when no wallet
        // is selected.
        tracker.track("raffle_banner_dismiss", mapOf(Pair("source", "wallets_list")))
        val walletId = viewModel.accounts.selectedWalletId()
        // With no selected wallet nothing is launched, so the banner work is skipped.
        if (walletId != null) {
          viewModel.bgScope.launch(block = ScopedCoroutine(viewModel, walletId, bannerEntity, null, 26))
        }
        Unit
      }
      6 -> {
        val fragment = first as WcConfirmFragment
        val signRequest = second as SignRequest
        val value = p1 as String
        // The coroutine runs in the lifecycleScope of the fragment's view lifecycle, so it is
        // cancelled when that view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = FragmentCoroutine(fragment, signRequest, value, null, 6))
        Unit
      }
      7 -> {
        val registry = first as ViewRegistry
        val v = second as View
        // Registers the view first, then returns a ScopeCallback over the same registry and view.
        registry.register(v)
        ScopeCallback(registry, v, 14)
      }
      8 -> {
        val withdrawFragment = first as WithdrawFragment
        val walletEventListener = second as WalletEventListener?
        val providerUrl = p1 as String
        // The fragment finishes before the listener hears about the provider URL; a null listener
        // just skips that notification.
        withdrawFragment.finish()
        walletEventListener?.onOpenProvider(providerUrl)
        Unit
      }
      9 -> {
        val flowHolder = first as FlowHolder
        val state = second as MutableState<Any?>
        val jettonRepository = p1 as JettonRepository
        // The state already holds the repository by the time SendConfirm is posted.
        state.value = jettonRepository
        flowHolder.post(SendFlowState.SendConfirm)
        Unit
      }
      10 -> {
        val resourceHolder = first as ResourceHolder
        val resourceRecord = second as ResourceRecord
        val connection = p1 as tjh
        // Kinds 10, 11, 14 and 15 share one shape: pass the connection and the captured record to
        // a holder's adapter, then return Unit.
        resourceHolder.cache.g(connection, resourceRecord)
        Unit
      }
      11 -> {
        val resourcesHolder = first as RequestHolder
        val resourcesRecord = second as RequestRecord
        val connection = p1 as tjh
        resourcesHolder.store.g(connection, resourcesRecord)
        Unit
      }
      12 -> {
        val workInfoStatus = first as WorkInfoState
        val workSpecId = second as String
        val connection = p1 as tjh
        val statement = connection.N0("UPDATE workspec SET state=? WHERE id=?")
        // The try block's value, the count from countChanges, is this kind's result; finally
        // closes the statement even when binding or execution throws.
        try {
          val stateValue = Divider.stateToInt(workInfoStatus)
          statement.f(1, stateValue)
          statement.R(2, workSpecId)
          statement.I0()
          ClickableModifiers.countChanges(connection)
        } finally {
          statement.close()
        }
      }
      13 -> {
        val outputData = first as DataBundle
        val s = second as String
        val connection = p1 as tjh
        val statement = connection.N0("UPDATE workspec SET output=? WHERE id=?")
        // Returns Unit rather than a change count; the statement is still closed in finally, as in
        // kind 12.
        try {
          statement.g(DataConverters.toByteArray(outputData), 1)
          statement.R(2, s)
          statement.I0()
          Unit
        } finally {
          statement.close()
        }
      }
      14 -> {
        val workDao = first as WorkDatabaseDao
        val workRecord = second as WorkRecord
        val connection = p1 as tjh
        workDao.insertAdapter.g(connection, workRecord)
        Unit
      }
      15 -> {
        val systemIdDao = first as SystemIdDao
        val systemIdRecord = second as SystemIdRecord
        val connection = p1 as tjh
        systemIdDao.insertAdapter.g(connection, systemIdRecord)
        Unit
      }
      16 -> {
        val lifecycleBinder = first as LifecycleBinder
        val composableLambda = second as ComposableLambda
        val viewHost = p1 as ViewOwners
        // A disposed binder ignores the call entirely and keeps its old content.
        if (!lifecycleBinder.isDisposed) {
          val lifecycleOwner = viewHost.lifecycleOwner
          val view = viewHost.view
          val lifecycle = lifecycleOwner.lifecycle
          // Content is stored on every call that gets past the disposal check, whatever happens to
          // the lifecycle below.
          lifecycleBinder.content = composableLambda
          // The first call attaches the binder as a lifecycle observer; later calls take the else
          // branch and only refresh the composition.
          if (lifecycleBinder.attachedLifecycle == null) {
            if (Looper.myLooper() == view.getHandler().getLooper()) {
              lifecycleBinder.attachedLifecycle = lifecycle
              lifecycle.addObserver(lifecycleBinder)
            } else {
              // Observers must be added on the view's thread
              view.post(TimeoutRunnable(lifecycleBinder, lifecycle, 11))
            }
          } else if ((lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
            // Content is set again only once the lifecycle has reached at least CREATED; in
            // earlier states the stored lambda simply waits.
            lifecycleBinder.composition.setContent(composableLambdaInstance(-1723985096, true, ComposeLambda9(lifecycleBinder, viewHost, composableLambda, 23)))
          }
        }
        Unit
      }
      // Uses p1 as the placement scope to place the captured placeable at offset 0,0 with the
      // modifier's z index.
      17 -> {
        (p1 as Placeable.PlacementScope).place(first as Placeable, 0, 0, (second as ZIndexModifier).zIndex)
        Unit
      }
      else -> AFLogger.f(first as LogTag, second as String, p1 as AFLoggerBase)
  }
}
