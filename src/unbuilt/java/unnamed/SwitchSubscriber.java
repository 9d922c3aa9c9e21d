/*
 * Subscriber whose behavior is fixed by a kind byte. Kind 0 keeps a SyncCoordinator's camera id
 * list in step with upstream lists. Kind 1 forwards each value to a consumer, and any other kind
 * applies stream info updates to a stream session. For kind 0, each list is filtered by the id
 * source, checked by a validator and pushed to the source. The resulting ids are then broadcast to
 * listeners with detach and attach around the change, and a failure rolls both back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public final class SwitchSubscriber implements Subscriber {
    /**
     * Chooses the branch in both callbacks. Values other than 0 and 1 all take the stream session
     * path in onNext.
     */
    public final byte kind;
    /**
     * Its real type depends on kind: a coordinator, a consumer or a stream session.
     */
    public final Object target;

    public SwitchSubscriber(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void handleFailure(Throwable th) {
    }

    private final void handleCancel(Throwable th) {
    }

    /**
     * Only kind 0 reacts: once the coordinator has started, a non-null session is stopped. Every
     * other kind ignores errors.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                th.getClass();
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.target;
                if (syncCoordinator.started.get()) {
                    CameraPresenceStore cameraPresenceStore = syncCoordinator.session;
                    if (cameraPresenceStore != null) {
                        cameraPresenceStore.stop();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0: {
                Iterable iterable = (List) obj;
                // Nothing happens before the coordinator starts or while the id source, primary
                // listener or validator is null.
                if (((SyncCoordinator) this.target).started.get()) {
                    SyncCoordinator coordinator = (SyncCoordinator) this.target;
                    CameraIdSource idSource = coordinator.idSource;
                    if (idSource != null) {
                        PrimaryIdListener primaryListener = coordinator.primaryListener;
                        if (primaryListener != null) {
                            IdValidator validator = coordinator.validator;
                            if (validator != null) {
                                List ids;
                                // A null list counts as empty; otherwise each key is mapped to its
                                // id.
                                if (iterable != null) {
                                    ArrayList mappedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    ids = mappedIds;
                                    for (CameraKey key : (Iterable<CameraKey>) iterable) {
                                        mappedIds.add(key.id());
                                    }
                                } else {
                                    ids = EmptyCollections.EMPTY_LIST;
                                }
                                // Guard step that finds the current keys the filtered list would
                                // drop. If some would be removed and the validator matches the
                                // primary listener's state against them, the update is abandoned.
                                // An exception here is swallowed and the update proceeds.
                                try {
                                    List currentIds = ((SyncCoordinator) this.target).currentIds;
                                    ids.getClass();
                                    Iterable filtered;
                                    // A closed source filters to nothing, so every current key
                                    // counts as removed.
                                    if (((AtomicBoolean) idSource.closed).get()) {
                                        filtered = EmptyCollections.EMPTY_LIST;
                                    } else {
                                        filtered = CollectionsKt.toList(idSource.filter(ids));
                                    }
                                    filtered.getClass();
                                    ArrayList filteredKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                                    for (String s : (Iterable<String>) filtered) {
                                        s.getClass();
                                        filteredKeys.add(CameraKeys.create(s, null, null));
                                    }
                                    // With current keys {a, b, c} and filtered {a, c}, removed is
                                    // {b}.
                                    Set removed = SetOps.minus(CollectionsKt.toSet(currentIds), (Iterable) CollectionsKt.toSet(filteredKeys));
                                    if (!((Collection) removed).isEmpty() && validator.matches(primaryListener.currentState(), removed)) {
                                        return;
                                    }
                                } catch (Exception e) {
                                }
                                try {
                                    // If the source rejects the update, the call ends without
                                    // touching listeners or attachments.
                                    idSource.update(ids);
                                } catch (Exception e) {
                                    return;
                                }
                                // The final ids come from the source after the update, not from
                                // the input list, so the source's own rules decide them.
                                Set available = idSource.currentIds();
                                available.getClass();
                                Iterable availableIds = (Iterable) available;
                                ArrayList newKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableIds, 10));
                                for (String s : (Iterable<String>) availableIds) {
                                    s.getClass();
                                    newKeys.add(CameraKeys.create(s, null, null));
                                }
                                // List equality is order-sensitive, so the same ids in a new order
                                // still count as a change.
                                if (!newKeys.equals(((SyncCoordinator) this.target).currentIds)) {
                                    SyncCoordinator updated = (SyncCoordinator) this.target;
                                    Iterable previousKeys = CollectionsKt.toList(updated.currentIds);
                                    if (!newKeys.equals(previousKeys)) {
                                        // Pending work is cancelled under the lock, without
                                        // interrupting it, before any listener sees the change.
                                        synchronized (updated.lock) {
                                            Future pending = updated.pendingFuture;
                                            if (pending != null) {
                                                pending.cancel(false);
                                                updated.pendingFuture = null;
                                            }
                                        }
                                        Set previousSet = CollectionsKt.toSet(previousKeys);
                                        Set newSet = CollectionsKt.toSet(newKeys);
                                        // With previous {a, b} and new {b, c}, added is {c} and
                                        // removedKeys is {a}.
                                        Set added = SetOps.minus(newSet, (Iterable) previousSet);
                                        Set removedKeys = SetOps.minus(previousSet, (Iterable) newSet);
                                        ArrayList notified = new ArrayList<>();
                                        ArrayList newIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newKeys, 10));
                                        for (CameraKey key : (ArrayList<CameraKey>) newKeys) {
                                            newIds.add(key.id());
                                        }
                                        try {
                                            // Steps run in this order: detach removed keys, notify
                                            // the primary and then the other listeners, store the
                                            // list, attach added keys and finally notify the
                                            // coordinator. The catch undoes these steps.
                                            for (CameraKey key : (Set<CameraKey>) removedKeys) {
                                                updated.detach(key.id());
                                            }
                                            PrimaryIdListener primary = updated.primaryListener;
                                            if (primary != null) {
                                                primary.onIdsChanged(newIds);
                                                notified.add(primary);
                                            }
                                            if (!updated.listeners.isEmpty()) {
                                                updated.listeners.size();
                                                // A copy-on-write list is iterated over a snapshot,
                                                // so listeners added during notification are not
                                                // called this round.
                                                for (IdListListener listener : (CopyOnWriteArrayList<IdListListener>) updated.listeners) {
                                                    listener.onIdsChanged(newIds);
                                                    notified.add(listener);
                                                }
                                            }
                                            // Stored only after every listener was told, so a
                                            // listener failure leaves the old list in place.
                                            updated.currentIds = newKeys;
                                            for (CameraKey key : (Set<CameraKey>) added) {
                                                updated.attach(key.id());
                                            }
                                            updated.notifyChanged(added, removedKeys);
                                        } catch (Exception e) {
                                            // Previous ids are rebuilt from the old keys so
                                            // listeners can be told the earlier list again.
                                            ArrayList previousIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previousKeys, 10));
                                            for (CameraKey key : (Iterable<CameraKey>) previousKeys) {
                                                previousIds.add(key.id());
                                            }
                                            // Roll back the listeners already notified, newest first.
                                            Iterator iterator = new ReversedListView(notified).iterator();
                                            while (true) {
                                                ReversedIterator reversed = (ReversedIterator) iterator;
                                                if (!((ListIterator) reversed.delegate).hasPrevious()) {
                                                    break;
                                                }
                                                IdListListener listener = (IdListListener) ((ListIterator) reversed.delegate).previous();
                                                try {
                                                    // A listener that fails during rollback is skipped,
                                                    // so the remaining ones are still restored.
                                                    listener.onIdsChanged(previousIds);
                                                } catch (Exception e1) {
                                                    Objects.toString(listener);
                                                }
                                            }
                                            // Every removed key is reattached and every added key
                                            // detached, even if the failure came before those
                                            // steps ran.
                                            for (CameraKey key : (Set<CameraKey>) removedKeys) {
                                                updated.attach(key.id());
                                            }
                                            for (CameraKey key : (Set<CameraKey>) added) {
                                                updated.detach(key.id());
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Kind 1 passes each value through unchanged.
            case 1:
                ((ValueConsumer) this.target).accept(obj);
                return;
            default: {
                StreamInfo streamInfo = (StreamInfo) obj;
                StreamSession session = (StreamSession) this.target;
                // A null stream info is rejected through the logger as an illegal argument.
                if (streamInfo != null) {
                    int id = streamInfo.id;
                    // A session in state 3 ignores updates and keeps its old info.
                    if (session.state != 3) {
                        Objects.toString(session.streamInfo);
                        streamInfo.toString();
                        StreamInfo previous = session.streamInfo;
                        session.streamInfo = streamInfo;
                        StreamConfig config = session.config;
                        config.getClass();
                        // The session must already hold stream info, since its id is read without
                        // a null check.
                        int previousId = previous.id;
                        Set reservedIds = StreamInfo.RESERVED_IDS;
                        // Two different ids that are both outside the reserved set force a full
                        // restart, for example moving from one ordinary id to another.
                        if (!reservedIds.contains(previousId) && !reservedIds.contains(id) && previousId != id) {
                            session.restart();
                        } else {
                            int oldId = previous.id;
                            // A switch between -1 and any other id, in either direction, rebuilds
                            // the output, publishes it as the single item and resets the session.
                            if (oldId != -1 && id == -1 || oldId == -1 && id != -1) {
                                session.apply(session.output, streamInfo, config);
                                Object[] items = {session.output.current()};
                                ArrayList list = new ArrayList<>(1);
                                Object item = items[0];
                                // The output's current item must be non-null, or requireNonNull
                                // throws.
                                Objects.requireNonNull(item);
                                list.add(item);
                                session.setItems(Collections.unmodifiableList(list));
                                session.notifyReset();
                            } else if (previous.state != streamInfo.state) {
                                session.apply(session.output, streamInfo, config);
                                Object[] items = {session.output.current()};
                                ArrayList list = new ArrayList<>(1);
                                Object item = items[0];
                                Objects.requireNonNull(item);
                                list.add(item);
                                session.setItems(Collections.unmodifiableList(list));
                                for (StreamObserver observer : (HashSet<StreamObserver>) session.observers) {
                                    observer.onStreamChanged(session);
                                }
                            }
                        }
                    }
                } else {
                    Logger3.throwIllegalArgument("StreamInfo can't be null");
                }
                return;
            }
        }
    }
}
