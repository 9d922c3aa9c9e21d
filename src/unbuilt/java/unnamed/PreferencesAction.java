/*
 * Runs one of three preference-store jobs as a coroutine body, chosen by id. create builds a fresh
 * instance with the same storage and id for a new continuation, and invoke runs that instance's
 * invokeSuspend at once. Id 0 clears every stored preference under the store's shared write lock
 * and returns whether the commit succeeded. Id 1 reads the pending_pin_change string, and any
 * other id reads the code string. None of the bodies has a suspension point, so each returns its
 * result directly.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte id;
    public final SecureStorage storage;

    public PreferencesAction(SecureStorage secureStorage, Continuation continuation, byte id) {
        super(2, continuation);
        this.id = id;
        this.storage = secureStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SecureStorage secureStorage = this.storage;
        switch (this.id) {
            case 0:
                return new PreferencesAction(secureStorage, continuation, (byte) 0);
            case 1:
                return new PreferencesAction(secureStorage, continuation, (byte) 1);
            default:
                return new PreferencesAction(secureStorage, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return ((PreferencesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PreferencesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreferencesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SecureStorage secureStorage = this.storage;
        switch (this.id) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the coroutine resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                PreferenceStore store = secureStorage.getStore();
                // The lock is a static of PreferenceStore, so it is shared by every store
                // instance.
                ReentrantReadWriteLock lock = PreferenceStore.lock;
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                // Read locks held by this thread are released before taking the write lock and restored afterwards
                int readHoldCount;
                // A ReentrantReadWriteLock cannot turn a held read lock into the write lock, so
                // waiting for the write lock while still holding reads would block this thread
                // forever. A thread that already holds the write lock can re-enter it, so nothing
                // is released in that case.
                if (lock.getWriteHoldCount() == 0) {
                    readHoldCount = lock.getReadHoldCount();
                } else {
                    readHoldCount = 0;
                }
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                writeLock.lock();
                boolean commit;
                try {
                    PreferencesEditor editor = (PreferencesEditor) store.preferences.edit();
                    editor.clear();
                    commit = editor.commit();
                } finally {
                    // Read holds are taken back before the write lock is released, which the lock
                    // allows, so the thread leaves with the same read count it came in with.
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                }
                return commit;
            }
            case 1: {
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return secureStorage.getStore().getStringBlocking("pending_pin_change");
            }
            default: {
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return secureStorage.getStore().getStringBlocking("code");
            }
        }
    }
}
