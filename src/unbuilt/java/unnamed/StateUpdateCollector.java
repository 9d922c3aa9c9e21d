/*
 * A flow collector with two behaviors chosen by kind, both keeping state across emissions in
 * holder.value. Kind 0 reduces each chart feed event against the current PerpsChartFeedState into
 * a new state plus an optional effect, stores the state, and forwards any effect downstream
 * wrapped in SuccessWrapper. Any other kind takes a list of funding records, stores the set of ids
 * of finished records, and emits Unit downstream when that set gains an id the previous set
 * lacked. A COROUTINE_SUSPENDED result from downstream is returned as is, so the caller suspends.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateUpdateCollector implements FlowCollector {

    public final byte kind;
    public final FlowHolder2 holder;
    public final FlowCollector downstream;

    public StateUpdateCollector(final FlowHolder2 holder, final FlowCollector downstream, final byte b) {
        kind = b;
        this.holder = holder;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object step, final Continuation continuation) {
        byte kind = this.kind;
        FlowCollector downstream = this.downstream;
        FlowHolder2 holder = this.holder;
        switch (kind) {
            case 0: {
                final Ply ply = (Ply) step;
                final PerpsChartFeedState state = (PerpsChartFeedState) holder.value;
                // Both getClass calls throw NullPointerException if the holder has no state or the
                // event is null.
                state.getClass();
                ply.getClass();
                final boolean endReached = state.endReached;
                final List pausedParams = state.pausedParams;
                final Long pendingRequestId = state.pendingRequestId;
                final List candles = state.candles;
                PerpsChartFeedStep step2;
                // Once endReached is set, every event leaves the state unchanged and yields no
                // effect.
                if (endReached) {
                    step2 = new PerpsChartFeedStep(state, null);
                } else if (ply instanceof CandleSeries) {
                    final ArrayList incoming = ((CandleSeries) ply).candles;
                    // New candles overlap when the last stored time is at or after the first
                    // incoming time; the two lists are then merged, and a merge longer than 20000
                    // keeps only its last 18000, so 20500 entries shrink to 18000.
                    if (candles != null && !candles.isEmpty() && !incoming.isEmpty()
                            && ((PricePoint) CollectionsKt.last(candles)).time >= ((PricePoint) CollectionsKt.first(incoming)).time) {
                        final List merged = CharsetDecoder2.merge(candles, incoming);
                        step2 = CharsetDecoder2.withCandles(state, merged.size() > 20000 ? CollectionsKt.takeLast(merged, 18000) : merged, null);
                    } else {
                        // Without overlap, or with no stored candles, the incoming series replaces
                        // the stored one on a copy of the state.
                        step2 = CharsetDecoder2.withCandles(PerpsChartFeedState.copy(state, null, null, null, false, null, 0L, false, 127), incoming, null);
                    }
                } else {
                    ErrorResult request = null;
                    if (ply instanceof Tick) {
                        // A tick before any candles arrive changes nothing.
                        if (candles == null) {
                            step2 = new PerpsChartFeedStep(state, null);
                        } else {
                            // Each tick bumps requestCounter, for example from 4 to 5, stores it
                            // in the copy and, when requestParams exist, emits a page request
                            // carrying those params and id 5.
                            final long counter = state.requestCounter + 1L;
                            final List params = state.requestParams;
                            if (params != null) {
                                final Long requestId = counter;
                                final PageData page = new PageData(params, requestId);
                                request = new ErrorResult(page);
                            }
                            final PerpsChartFeedState copy = PerpsChartFeedState.copy(state, null, null, null, false, counter, counter, false, 207);
                            step2 = new PerpsChartFeedStep(copy, request);
                        }
                    } else {
                        final boolean isError = ply instanceof ErrorEvent;
                        final UnknownError error = UnknownError.INSTANCE;
                        if (isError) {
                            // An error is ignored once candles exist; before that it emits an
                            // UnknownError resource.
                            if (candles != null) {
                                step2 = new PerpsChartFeedStep(state, null);
                            } else {
                                final DataResource dataResource = new DataResource(error);
                                step2 = new PerpsChartFeedStep(state, dataResource);
                            }
                        } else if (ply instanceof ActiveSelection) {
                            final boolean active = ((ActiveSelection) ply).active;
                            // Going inactive while paused params exist puts them into the copy and
                            // emits a page request for them with pendingRequestId; otherwise only
                            // the active flag is copied.
                            if (!active && pausedParams != null) {
                                final PerpsChartFeedState copy = PerpsChartFeedState.copy(state, null, pausedParams, null, false, null, 0L, false, 241);
                                final PageData page = new PageData(pausedParams, pendingRequestId);
                                final ErrorResult errorResult = new ErrorResult(page);
                                step2 = new PerpsChartFeedStep(copy, errorResult);
                            } else {
                                final PerpsChartFeedState copy = PerpsChartFeedState.copy(state, null, null, null, active, null, 0L, false, 247);
                                step2 = new PerpsChartFeedStep(copy, null);
                            }
                        } else if (ply instanceof SyncEvent) {
                            final SyncEvent syncEvent = (SyncEvent) ply;
                            final List older = syncEvent.candles;
                            final long boundary = syncEvent.boundary;
                            // A sync batch applies only when the first stored candle's time equals
                            // its boundary; any other batch is dropped with no effect.
                            if (candles != null && !candles.isEmpty() && ((PricePoint) CollectionsKt.first(candles)).time == boundary) {
                                // An empty batch yields a copy with its last boolean argument true
                                // and no effect.
                                if (older.isEmpty()) {
                                    final PerpsChartFeedState copy = PerpsChartFeedState.copy(state, null, null, null, false, null, 0L, true, 127);
                                    step2 = new PerpsChartFeedStep(copy, null);
                                } else {
                                    // Older candles are merged in front of the stored ones; above
                                    // 20000 entries only the last 20000 are kept, on the same
                                    // flagged copy as the empty case.
                                    final List merged = CharsetDecoder2.merge(older, candles);
                                    if (merged.size() > 20000) {
                                        step2 = CharsetDecoder2.withCandles(PerpsChartFeedState.copy(state, null, null, null, false, null, 0L, true, 127),
                                                CollectionsKt.takeLast(merged, 20000), pendingRequestId);
                                    } else {
                                        step2 = CharsetDecoder2.withCandles(state, merged, pendingRequestId);
                                    }
                                }
                            } else {
                                step2 = new PerpsChartFeedStep(state, null);
                            }
                        } else {
                            // Any event type not handled above reaches Unreachable.fail;
                            // ResetEvent resets the state through a copy and emits an UnknownError
                            // resource.
                            if (!(ply instanceof ResetEvent)) {
                                Unreachable.fail();
                                return null;
                            }
                            final PerpsChartFeedState copy = PerpsChartFeedState.copy(state, null, null, null, false, null, 0L, false, 191);
                            final DataResource dataResource = new DataResource(error);
                            step2 = new PerpsChartFeedStep(copy, dataResource);
                        }
                    }
                }
                // The state is stored before the downstream emit, so the next event reduces from
                // it even if that emit suspends.
                holder.value = step2.state;
                final LookupResult effect = step2.effect;
                Object result;
                if (effect != null) {
                    result = downstream.emit(new SuccessWrapper(effect), continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                final Iterable records = (List) step;
                final ArrayList settled = new ArrayList<>();
                for (final Object next : records) {
                    final FundingState stage = ((PerpsFundingRecord) next).stage;
                    stage.getClass();
                    // Only records in the CREDITED, FAILED, REFUNDED or SETTLED stage are kept.
                    if (stage != FundingState.CREDITED && stage != FundingState.FAILED && stage != FundingState.REFUNDED && stage != FundingState.SETTLED) {
                        continue;
                    }
                    settled.add(next);
                }
                // The HashSet drops duplicate ids.
                final HashSet ids = new HashSet<>();
                for (final Object record : settled) {
                    ids.add(((PerpsFundingRecord) record).id);
                }
                final Set previous = (Set) holder.value;
                holder.value = ids;
                Object result;
                // The first list only seeds the holder. After that an emit happens when a finished
                // id is new: previous {a} with current {a, b} emits, while current {a} or an empty
                // set does not.
                if (previous != null && !previous.containsAll(ids)) {
                    result = Unit.INSTANCE;
                    final Object emitted = downstream.emit(result, continuation);
                    if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = emitted;
                    }
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
