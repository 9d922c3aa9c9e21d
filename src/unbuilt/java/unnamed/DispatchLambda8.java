/*
 * One Function0 that runs one of thirty small actions, chosen by the kind byte fixed at
 * construction, with first and second as that action's two captured operands. Kinds 0 to 28 each
 * pick a case, and any other kind value falls to the default branch. Most cases pass a field of
 * second to a callback held in first and return Unit. The others build and return a value: a
 * Boolean, a list, a descriptor, a page result or a view-model object. The casts match the
 * operands to kind, so a pairing that does not fit fails with a ClassCastException only when
 * invoke runs.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.serialization.internal.EnumSerializer;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.tonkeeper.ui.screen.collectibles.manage.CollectiblesManageScreen;
import com.peldevex.tonkeeper.ui.screen.collectibles.manage.list.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolderKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;

public final class DispatchLambda8 implements Function0 {
   /**
    * Selects the branch in invoke; it is never reassigned, so one instance always runs the same
    * action.
    */
   public final byte kind;
   /**
    * Operand whose real type depends on kind; it is usually the callback or owner the action runs
    * on.
    */
   public final Object first;
   /**
    * Second operand, usually the value or argument handed to first; case 2 accepts null here.
    */
   public final Object second;

   public DispatchLambda8(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function1) this.first).invoke(((BuyCryptoSavedCard) this.second).cardId);
            return Unit.INSTANCE;
         // Writes false to the first state before writing true to the second, so the two flags are
         // swapped in one call.
         case 1: {
            MutableState hidden = (MutableState) this.first;
            MutableState shown = (MutableState) this.second;
            hidden.setValue(Boolean.FALSE);
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 2: {
            // Disconnects the callbacks first, then drains the releasable only when one was
            // captured.
            SyncCallbacks callbacks = (SyncCallbacks) this.first;
            Releasable releasable = (Releasable) this.second;
            SyncCallbacks.disconnect(callbacks);
            if (releasable != null) {
               ((ResourceReleaser) releasable).drainAll();
            }

            return Unit.INSTANCE;
         }
         case 3:
            // Returns a boxed Boolean instead of Unit: true only when compareWith reports 0 for
            // the captured density.
            return ((FiatAmountComparator) this.first).compareWith((Density) this.second) == 0;
         case 4:
            ((Function1) this.first).invoke(((SerialEntry) this.second).serialNumber);
            return Unit.INSTANCE;
         case 5:
            ClipboardHelper.copyTextToClipboard((ClipboardHelper) this.first, ((PaymentData) this.second).memoValue);
            return Unit.INSTANCE;
         case 6:
            ((DrawingNode) this.first).drawBlock.invoke((ProxyFloatSource) this.second);
            return Unit.INSTANCE;
         // Cases 7 to 9 each remove a camera availability callback; case 8 reaches the
         // CameraManager through the notification center's field.
         case 7:
            ((CameraManager) this.first).unregisterAvailabilityCallback((CameraAvailabilityCallback) this.second);
            return Unit.INSTANCE;
         case 8:
            ((NotificationCenter) this.first).cameraManager.unregisterAvailabilityCallback((CameraAvailabilityProducer) this.second);
            return Unit.INSTANCE;
         case 9:
            ((CameraManager) this.first).unregisterAvailabilityCallback((CameraAvailabilityProducer) this.second);
            return Unit.INSTANCE;
         case 10: {
            // Enqueues the id-bearing runnable (kind 18) wrapped as a kind 3 QueuedTask before
            // scheduling, so the scheduling pass runs with that task already on the queue.
            WorkOperations operations = (WorkOperations) this.first;
            UUID id = (UUID) this.second;
            TaskQueue taskQueue = operations.taskQueue;
            DispatchRunnable6 runnable = new DispatchRunnable6(operations, id, (byte) 18);
            taskQueue.enqueue(new QueuedTask(runnable, (byte) 3));
            WorkScheduling.schedule(operations.configuration, operations.taskQueue, operations.schedulers);
            return Unit.INSTANCE;
         }
         case 11:
            return CollectiblesManageScreen.handleCollection((CollectiblesManageScreen) this.first, (Item.Collection) this.second);
         case 12:
            // Returns a one-element list that holds the key paired with its binding.
            return kotlin.collections.CollectionsKt.listOf(TuplesKt.to((ModuleKey) this.first, (ModuleBinding) this.second));
         case 13: {
            ComposerImpl composer = ((CompositionInspector) this.first).composer;
            SlotStore slots = composer.c;
            // This reader is closed in the finally block, even when a slot read throws.
            SlotCursor cursor = slots.openReader();
            ObjectLocation location = null;
            int group = 0;
            // Finds the first group whose node or slot holds the target, directly or wrapped.
            try {
               int next;
               search:
               for (; group < slots.groupsSize; group = next) {
                  nodeCheck:
                  {
                     // Node groups are matched by identity: the node itself, or the value inside
                     // an IndexedValue4 wrapper, must be the same object as second; equals is not
                     // used.
                     if (cursor.isNode(group)) {
                        Object node = cursor.node(group);
                        if (node != this.second) {
                           IndexedValue4 holder;
                           if (node instanceof IndexedValue4) {
                              holder = (IndexedValue4) node;
                           } else {
                              holder = null;
                           }

                           if ((holder != null ? holder.value : null) != this.second) {
                              break nodeCheck;
                           }
                        }

                        // A node match records no slot offset, and the plain break leaves the
                        // whole group loop.
                        location = new ObjectLocation(group, null);
                        break;
                     }
                  }

                  int[] groups = cursor.groups;
                  // Each group takes five ints in groups. This group's slots run from its data
                  // anchor to the anchor stored at index 4 of the next group, or to the reader's
                  // slot count for the last group. Example: for group 2 the end is groups[3 * 5 +
                  // 4], which is groups[19].
                  int dataStart = SlotGroups.dataAnchor(groups, group);
                  next = group + 1;
                  int slotCount = (next < cursor.groupsSize ? groups[next * 5 + 4] : cursor.slotCount) - dataStart;
                  int slot = 0;
                  while (slot < slotCount) {
                     // Slots use the same identity-or-IndexedValue4 test as nodes; on a miss the
                     // search moves on to the next slot.
                     Object value = cursor.slotAt(group, slot);
                     if (value != this.second) {
                        IndexedValue4 holder;
                        if (value instanceof IndexedValue4) {
                           holder = (IndexedValue4) value;
                        } else {
                           holder = null;
                        }

                        if ((holder != null ? holder.value : null) != this.second) {
                           slot++;
                           continue;
                        }
                     }

                     // Records the group and the slot offset, then leaves both loops through the
                     // labelled break.
                     location = new ObjectLocation(group, slot);
                     break search;
                  }
               }
            } finally {
               cursor.close();
            }

            List list;
            // With no match the result is the shared empty list, and no second reader is opened.
            if (location != null) {
               int foundGroup = location.group;
               Integer dataOffset = location.dataOffset;
               // A fresh reader walks from the found location to collect the index path; it is
               // closed in finally, like the search reader.
               SlotCursor reader = slots.openReader();
               ArrayList indices;
               try {
                  indices = MathHelpers.collectIndices(reader, foundGroup, dataOffset);
               } finally {
                  reader.close();
               }

               // The composer's own trailing entries are appended after the collected indices.
               list = CollectionsKt.plus(indices, composer.F());
            } else {
               list = EmptyList.c;
            }

            return new PageResult(list, composer.C);
         }
         case 14: {
            // Calls second to get the layout coordinates, asks the source for the amount there,
            // and rounds it to a long for the chart value.
            long amount = SizeModifiers.round(((TransactionDataSource) this.first).getAmount((LayoutCoordinates) ((Function0) this.second).invoke()));
            return new ChartValue(amount);
         }
         case 15:
            ((TextContextMenuItem) this.first).onSelect.invoke((ContextMenuAction) this.second);
            return Unit.INSTANCE;
         case 16: {
            // The three values keep this order (mode, holder, UTM) in the built parameters holder.
            Object[] parameters = new Object[3];
            CoroutineScopeHolder2 holder = (CoroutineScopeHolder2) this.first;
            UtmParameters utm = (UtmParameters) this.second;
            parameters[0] = RampMode.RampOn;
            parameters[1] = holder;
            parameters[2] = utm;
            return ParametersHolderKt.parametersOf(parameters);
         }
         case 17: {
            WalletStateHolder stateHolder = (WalletStateHolder) this.first;
            CameraFrame frame = (CameraFrame) this.second;
            AppFeatureHub hub = stateHolder.featureHub;
            EventType eventType = EventType.ReceiveTokens;
            // The ReceiveTokens event is sent only when a ramp tracker exists; the frame is
            // dispatched either way.
            ReceiveHandler tracker = hub.getRampTracker();
            if (tracker != null) {
               tracker.track((CoroutineScopeHolder2) hub.target, (RampMethod) hub.sink, eventType);
            }

            frame.dispatch(EmptyCallback.INSTANCE);
            return Unit.INSTANCE;
         }
         case 18:
            ((Function1) this.first).invoke((CardKind) this.second);
            return Unit.INSTANCE;
         case 19: {
            Function2 callback = (Function2) this.first;
            // Cases 19, 20 and 23 split the item into two values and pass both to the two-argument
            // callback.
            EarnInfo info = (EarnInfo) (EarnItem) this.second;
            callback.invoke(info.network, info.vaultId);
            return Unit.INSTANCE;
         }
         case 20: {
            Function2 callback = (Function2) this.first;
            Market market = ((Banner) (BannerItem) this.second).market;
            callback.invoke(market.primary, market.secondary);
            return Unit.INSTANCE;
         }
         case 21:
            ((Function1) this.first).invoke(((LinkItem) this.second).action);
            return Unit.INSTANCE;
         case 22:
            ((Function2) this.first).invoke(((RecentEvents) this.second).token, Boolean.TRUE);
            return Unit.INSTANCE;
         case 23: {
            Function2 callback = (Function2) this.first;
            EarnPositionUi position = (EarnPositionUi) this.second;
            callback.invoke(position.network, position.vaultId);
            return Unit.INSTANCE;
         }
         case 24: {
            EnumSerializer enumDescriptor = (EnumSerializer) this.first;
            String serialName = (String) this.second;
            // Uses the serializer's own descriptor when it is already set.
            DescriptorShape descriptor = (IteratorSource) enumDescriptor.descriptor;
            // Builds a descriptor from the enum constants when none was supplied.
            if (descriptor == null) {
               Enum[] values = (Enum[]) enumDescriptor.values;
               // Adds every constant by name(), in declaration order, each with a false flag. The
               // new descriptor is returned but not stored back, so each call made while the field
               // is null builds a new one.
               IteratorSource created = new IteratorSource(serialName, values.length);
               for (Enum value : values) {
                  created.addElement(value.name(), false);
               }

               descriptor = created;
            }

            return descriptor;
         }
         case 25: {
            DisplayReducer reducer = (DisplayReducer) this.first;
            EventsQuery query = (EventsQuery) this.second;
            EventSource source = reducer.source;
            String id = query.id;
            EventPayload payload = query.payload;
            // The payload is mapped only when present, so a query without a payload gives a null
            // model.
            EventModel model = payload != null ? EventMapper.map(payload) : null;
            String subtitle = query.subtitle;
            EventStatus status = query.status;
            boolean showAll = query.showAll;
            boolean loading = query.loading;
            // The four trailing actions each capture the reducer, and the PairAction also captures
            // this query, so UI events route back to them.
            return new ViewPagerHost(source, id, model, subtitle, status, showAll, loading, new ReducerAction(reducer, (byte) 0), new PairAction(reducer, query, (byte) 29),
                    new ReducerCallback(reducer, (byte) 1), new ReducerAction(reducer, (byte) 1));
         }
         case 26: {
            CoroutineScope scope = (CoroutineScope) this.first;
            Context context = (Context) this.second;
            // The constructor takes its arguments in the opposite order to the captured fields:
            // context first, then scope.
            return new ContextSession(context, scope);
         }
         case 27:
            ((Function1) this.first).invoke(((HistoryNft) this.second).address);
            return Unit.INSTANCE;
         case 28:
            ((Function1) this.first).invoke((NavItem) this.second);
            return Unit.INSTANCE;
         // Reached by kind 29 and by every kind value outside 0 to 28.
         default:
            ((Function1) this.first).invoke(((IdentifiedEntry) (IdentifiedItem) this.second).id);
            return Unit.INSTANCE;
      }
   }
}
