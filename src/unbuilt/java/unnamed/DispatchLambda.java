/*
 * A single Function1 whose variant byte selects one of 29 numbered behaviours, with every other
 * value going to the default branch. Each branch casts target and the argument to its own types.
 * The branches complete deferreds, push events into channels and flows, forward clicks to holders,
 * shut down a recomposer state, open a store listing, check camera metadata and turn scroll deltas
 * into page changes. Returns are Unit, a Boolean, a Float or whatever a delegated handler returns.
 */
package unnamed;
import kotlin.collections.ArrayDeque;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.view.View;

import com.walletconnect.android.sdk.storage.data.dao.PushMessageQueries;
import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.ui.base.QRCameraScreen;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.RechargePackHolder;
import com.peldevex.tonkeeper.ui.screen.root.RootActivity;
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.holder.RewardsHolder;
import com.peldevex.tonkeeper.ui.screen.stories.remote.RemoteStoriesScreen;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.PushHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import androidx.core.math.MathUtils;

public final class DispatchLambda implements Function1 {
   public final byte variant;
   public final Object target;

   public DispatchLambda(Object target, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      byte variant = this.variant;
      // Scratch values: cancellation is used by case 10, matches by case 19 and fallback by case
      // 24.
      CancellationException cancellation = null;
      boolean matches = false;
      boolean fallback = true;
      Object target = this.target;
      switch (variant) {
      case 0: {
         RequestCloseById request = (RequestCloseById) target;
         Throwable cause = (Throwable) o;
         // Completes the deferred with Unit and ignores the cause, so a failure still counts as
         // completion.
         CompletableDeferred completion = request.completion;
         Unit unit = Unit.INSTANCE;
         completion.complete(unit);
         return unit;
      }
      case 1: {
         ChannelHolder holder = (ChannelHolder) target;
         ActiveCamera camera = (ActiveCamera) o;
         camera.getClass();
         CameraBuilder builder = holder.cameraBuilder;
         // The camera is wrapped in an event and offered without suspending; a runtime exception
         // from a closed channel drops the event.
         ActiveCameraEvent event = new ActiveCameraEvent(camera);
         try {
            ((Channel) builder.channel).offer(event);
         } catch (RuntimeException closed) {
         }
         return Unit.INSTANCE;
      }
      case 2:
         ((ArrayDeque) ((CameraBuilder) target).queue).addLast(o);
         return Unit.INSTANCE;
      case 3: {
         FloatSupplier supplier = (FloatSupplier) target;
         ChartAnalyticsEvent event = (ChartAnalyticsEvent) o;
         // Only a positive value sets range info, pairing the current value with ZeroToBound(1.0).
         // For example, 0.4 yields a range of 0.4 with bound 1.0, and 0 leaves the event
         // unchanged.
         if (supplier.invoke() > 0.0F) {
            RangeValue range = new RangeValue(supplier.invoke(), new ZeroToBound(1.0F));
            PropertyRef[] properties = ConfigurationKeys.transport;
            y4i key = EventKeys.rangeInfo;
            PropertyRef property = ConfigurationKeys.transport[1];
            key.getClass();
            event.set(key, range);
         }

         return Unit.INSTANCE;
      }
      // Cases 4, 5, 6, 11, 18, 20, 22 and 23 pass straight to a static handler on the target's
      // type and return its result.
      case 4:
         return PushHolder.handleClick((PushHolder) target, (View) o);
      case 5:
         return PushMessageQueries.g((Function3) target, (DecodableRow) o);
      case 6:
         return QRCameraScreen.handleValue((QRCameraScreen) target, (Integer) o);
      case 7: {
         SessionFlows flows = (SessionFlows) target;
         List list = (List) o;
         list.getClass();

         // Every entry is emitted without suspending; its topic is emitted as well, but only when
         // it is non-null.
         for (SessionEntry entry : (List<SessionEntry>) list) {
            flows.entries.tryEmit(entry);
            String topic = entry.session.getTopic();
            if (topic != null) {
               flows.topics.tryEmit(topic);
            }
         }

         return Unit.INSTANCE;
      }
      case 8: {
         ReceiveViewModel viewModel = (ReceiveViewModel) target;
         TabItem tab = (TabItem) o;
         tab.getClass();
         viewModel.sendAction(new SelectTabAction(tab));
         return Unit.INSTANCE;
      }
      case 9: {
         WalletEntity entity = (WalletEntity) target;
         ((MarkerInterface2) o).getClass();
         // Only the fifth argument depends on the wallet, as the negation of isRestricted; the
         // incoming value is only null-checked.
         return new TokenState(null, null, null, null, !entity.isRestricted(), 15);
      }
      case 10: {
         ChannelState state = (ChannelState) target;
         Throwable cause = (Throwable) o;
         // A null cause does nothing. A CancellationException is kept as it is, and any other
         // cause is wrapped in one that uses its message, or "Channel was cancelled" when the
         // message is null.
         if (cause != null) {
            if (cause instanceof CancellationException) {
               cancellation = (CancellationException) cause;
            }

            if (cancellation == null) {
               String message = cause.getMessage();
               cancellation = ExceptionsKt.CancellationException(message == null ? "Channel was cancelled" : message, cause);
            }

            // Only the first failure is recorded and closes the channel.
            if (state.failure == null) {
               state.failure = new ChannelFailure(cancellation);
               state.channel.close();
            }
         }

         return Unit.INSTANCE;
      }
      case 11:
         return RechargePackHolder.handleClick((RechargePackHolder) target, (View) o);
      case 12:
         ((ChildHost) target).attach(o);
         return Unit.INSTANCE;
      case 13: {
         CoroutineStateHolder holder = (CoroutineStateHolder) target;
         Throwable cause = (Throwable) o;
         // Taking the lock makes reading the runner job and changing the state one step. With a
         // job, the state moves to ShuttingDown, the job is cancelled, the pending continuation is
         // cleared and a completion handler is added. Without a job, the close cause is recorded
         // and the state goes straight to ShutDown.
         CancellationException completed = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
         synchronized (holder.stateLock) {
            Job job = holder.runnerJob;
            if (job != null) {
               holder.state.setValue(RecomposerStateEnum.ShuttingDown);
               job.cancel(completed);
               holder.pendingContinuation = null;
               job.invokeOnCompletion(new LambdaDispatcher4(holder, cause, (byte) 23));
            } else {
               holder.closeCause = completed;
               holder.state.setValue(RecomposerStateEnum.ShutDown);
            }
         }

         return Unit.INSTANCE;
      }
      case 14: {
         Reconciler reconciler = (Reconciler) target;
         Throwable error = (Throwable) o;
         error.getClass();
         // The failure is only logged, so the caller does not see it.
         reconciler.logger.error("Failed to unsubscribe orphan topic: " + error);
         return Unit.INSTANCE;
      }
      case 15:
         ((ResultHandler) target).handle((ValueCallback3) o);
         return Unit.INSTANCE;
      case 16: {
         Context context = (AppContext) target;
         ((View) o).getClass();
         // The store app's details page for this package is tried first, pinned to a single store
         // package.
         Intent intent = new Intent("android.intent.action.VIEW",
               Objects.requireNonNull(Uri.parse("market://details?id=" + context.getPackageName())))
               .setPackage("com.android.vending");
         intent.getClass();

         try {
            context.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            // No store app installed; fall back to the web page.
            Intent webIntent = new Intent("android.intent.action.VIEW",
                  Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id="
                  + context.getPackageName())));

            // If the web fallback cannot be opened either, nothing further happens.
            try {
               context.startActivity(webIntent);
            } catch (ActivityNotFoundException ignored) {
            }
         }

         return Unit.INSTANCE;
      }
      case 17: {
         ConnectionSettings settings = (ConnectionSettings) target;
         ScopeReceiver scope = (ScopeReceiver) o;
         // Returns a SwitchDisposable over the settings with variant 16; the scope argument is
         // only cast.
         return new SwitchDisposable(settings, (byte) 16);
      }
      case 18:
         return RemoteStoriesScreen.handleText((RemoteStoriesScreen) target, (String) o);
      case 19: {
         Map map = (Map) target;
         FrameMetadata metadata = (FrameMetadata) o;
         metadata.getClass();
         Iterator iterator = map.entrySet().iterator();

         // True only when every key's current value is among its expected values.
         while (true) {
            // For example, with a map of key K to the list [A, B], a frame where K reads B gives
            // true and one where K reads C returns false at once. An empty map gives true.
            if (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
               List expected = (List) entry.getValue();
               key.getClass();
               if (CollectionsKt.contains(expected, metadata.captureResult.get(key))) {
                  continue;
               }
            } else {
               matches = true;
            }

            return matches;
         }
      }
      case 20:
         return RewardsHolder.handleClick((RewardsHolder) target, (View) o);
      case 21: {
         DatabaseConfig config = (DatabaseConfig) target;
         SqlDatabase database = (SqlDatabase) o;
         database.getClass();
         // Stores the database on the config for later use.
         config.database = database;
         return Unit.INSTANCE;
      }
      case 22:
         return RootActivity.handleText((RootActivity) target, (String) o);
      case 23:
         return RootViewModel.applyLocaleTable((RootHolder) target, (LocaleTable) o);
      case 24: {
         LruFrameTable table = ((CacheHolder) target).table;
         // With no table yet, every value counts as contained.
         return table != null ? table.contains(o) : fallback;
      }
      case 25:
         ((SaveableStateHolder) target).removeState(o);
         return Unit.INSTANCE;
      case 26:
         ((ScaledPainterNode) target).size = ((Offset) o).getPackedValue();
         return Unit.INSTANCE;
      case 27:
         ((LambdaCacheMap) target).remove(o);
         return Unit.INSTANCE;
      case 28: {
         ScrollableStateImpl state = (ScrollableStateImpl) target;
         float delta = (Float) o;
         MutableIntState current = state.currentPage;
         // For example, with page 3, pendingDelta 0.2, delta 0.5 and a bound of 5: proposed is
         // 3.7, consumed 0.7 and rounded 1, so the page becomes 4 and pendingDelta -0.3, and the
         // full 0.5 is returned. At page 5 with a delta of 1, proposed 6 is clamped to 5, so 0 is
         // consumed and returned.
         float proposed = current.getIntValue() + delta + state.pendingDelta;
         float clamped = MathUtils.clamp(proposed, 0.0F, state.maxPageIndex.h());
         boolean withinBounds = proposed == clamped;
         float consumed = clamped - current.getIntValue();
         int rounded = Math.round(consumed);
         current.setIntValue(current.getIntValue() + rounded);
         // Keep the fractional rest for the next delta.
         state.pendingDelta = consumed - rounded;
         // Inside the bounds the whole delta counts as used; past a bound only the clamped part is
         // reported.
         return !withinBounds ? consumed : delta;
      }
      default: {
         FlingScrollController controller = (FlingScrollController) target;
         Offset offset = (Offset) o;
         // The offset is transformed as a packed long together with the controller's state and
         // mode, then wrapped again as an offset.
         long result = controller.transform(controller.state, offset.getPackedValue(), controller.mode);
         return SizeModifiers.offset(result);
      }
      }
   }
}
