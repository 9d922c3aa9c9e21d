/*
 * Runs one of three session jobs on a SecureSessionStore, chosen by the variant byte: 0 deletes
 * the "mc_session_key" keystore entry and wipes secure storage, 1 reports whether a "master" value
 * is stored, and any other value restores the session by decrypting the stored
 * "device_session_key" blob with AES-GCM and handing the plaintext to sessionState.unlock. create
 * copies the store and variant into a fresh instance, and invoke runs that instance's
 * invokeSuspend at once with Unit. No branch suspends; each returns its result directly or throws.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.KeyguardManager;

import java.security.KeyStore;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

public final class DeviceSessionRestorer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final SecureSessionStore store;

    public DeviceSessionRestorer(SecureSessionStore store, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new DeviceSessionRestorer(store, completion, (byte) 0);
            case 1:
                return new DeviceSessionRestorer(store, completion, (byte) 1);
            default:
                return new DeviceSessionRestorer(store, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (variant) {
            case 0:
                // The value must be a CoroutineScope and the completion a Continuation, or these
                // casts throw ClassCastException.
                return ((DeviceSessionRestorer) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DeviceSessionRestorer) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeviceSessionRestorer) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                Object outcome;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failed Result, before any storage
                // is touched.
                ResultKt.throwOnFailure(result);
                store.sessionState.lock();

                SessionKeyCipher keyHolder = store.keyStoreHolder;
                keyHolder.getClass();
                // A failure to reach or edit the keystore is only logged, so the storage wipe
                // below still runs.
                try {
                    KeyStore keyStore = (KeyStore) keyHolder.keyStore.getValue();
                    if (keyStore != null) {
                        keyStore.deleteEntry("mc_session_key");
                    }
                } catch (Throwable t) {
                    AppLogger.INSTANCE.logError(t);
                }

                SecureStorage storage = (SecureStorage) store.storage;
                storage.getClass();
                try {
                    Result.Companion companion = Result.Companion;
                    ReentrantReadWriteLock lock = storage.lock;
                    ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                    // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so
                    // every read hold this thread owns is dropped first: with two read holds and
                    // no write hold, readCount is 2 and readLock.unlock() runs twice. If the
                    // thread already holds the write lock, readCount stays 0 and the reentrant
                    // write lock is simply taken again.
                    int readCount = 0;
                    if (lock.getWriteHoldCount() == 0) {
                        readCount = lock.getReadHoldCount();
                    }
                    for (int i = 0; i < readCount; i++) {
                        readLock.unlock();
                    }

                    ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                    writeLock.lock();
                    try {
                        SecureValueTransport transport = storage.transport;
                        // The transaction runs ResultMapper variant 27 over transport.store, and
                        // cachedKey is cleared only if that call returns normally.
                        ComposeHelpersKt.runInTransaction(transport.store, false, true, new ResultMapper((byte) 27));
                        storage.cachedKey = null;
                    } finally {
                        // Read holds are restored while the write lock is still held, a downgrade
                        // the lock permits, so the thread ends with exactly the holds it started
                        // with.
                        for (int i = 0; i < readCount; i++) {
                            readLock.lock();
                        }
                        writeLock.unlock();
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    Result.Companion companion2 = Result.Companion;
                    outcome = new Failure(t);
                }
                ResultKt.throwOnFailure(outcome);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SecureStorage storage = (SecureStorage) store.storage;
                // Checks presence only: true for any non-null array from transport.read("master"),
                // even an empty one.
                return storage.transport.read("master") != null;
            }
            default: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                SecretStore storage = store.storage;
                SessionKeyHolder sessionState = store.sessionState;

                // An already unlocked session returns TRUE without reading or decrypting anything.
                if (sessionState.isUnlocked()) {
                    return Boolean.TRUE;
                }

                byte[] sealedSecret = ((SecureStorage) storage).transport.read("device_session_key");
                // No stored blob returns FALSE and, unlike a decryption failure, leaves storage
                // untouched.
                if (sealedSecret == null) {
                    return Boolean.FALSE;
                }

                SessionKeyCipher cipher = store.keyStoreHolder;
                cipher.getClass();
                KeyguardManager keyguard = cipher.keyguardManager;
                SecretKey key = cipher.getSessionKey();

                // openResult starts as DecryptFailure, so a missing key or an unusable blob falls
                // through to clearing storage.
                Object openResult = DecryptFailure.INSTANCE;
                if (key != null) {
                    // When the keyguard reports the device locked, decryption is not tried and the
                    // result is DecryptLocked, which keeps the stored blob.
                    if (keyguard != null && keyguard.isDeviceLocked()) {
                        openResult = DecryptLocked.INSTANCE;
                    } else {
                        // A sealed blob is the 12-byte GCM nonce followed by the ciphertext.
                        byte[] km;
                        byte[] ts;
                        try {
                            // Blob length must exceed 12: a 40-byte blob splits into 12 and 28
                            // bytes, while 12 bytes or fewer throws, is only logged, and leaves km
                            // null so the result stays DecryptFailure.
                            if (sealedSecret.length <= 12) {
                                throw new IllegalArgumentException("Sealed blob is too short: " + sealedSecret.length + " bytes");
                            }
                            km = ArrayUtils4.copyOfRange(sealedSecret, 0, 12);
                            ts = ArrayUtils4.copyOfRange(sealedSecret, 12, sealedSecret.length);
                        } catch (Throwable t) {
                            AppLogger.INSTANCE.logError(t);
                            km = null;
                            ts = null;
                        }
                        if (km != null) {
                            try {
                                Cipher decipher = Cipher.getInstance("AES/GCM/NoPadding");
                                // With a 128-bit tag, doFinal verifies the GCM tag and throws when
                                // key, nonce or ciphertext do not match; the catch turns that into
                                // DecryptLocked or DecryptFailure.
                                GCMParameterSpec spec = new GCMParameterSpec(128, km);
                                decipher.init(Cipher.DECRYPT_MODE, key, spec);
                                byte[] plaintext = decipher.doFinal(ts);
                                Objects.requireNonNull(plaintext);
                                openResult = new DecryptSuccess(plaintext);
                            } catch (Throwable t) {
                                AppLogger.INSTANCE.logError(t);
                                // The lock state is read again after the failure, so a device that
                                // locked during decryption yields DecryptLocked instead of
                                // clearing storage.
                                boolean isLocked = keyguard != null && keyguard.isDeviceLocked();
                                if (isLocked) {
                                    openResult = DecryptLocked.INSTANCE;
                                } else {
                                    openResult = DecryptFailure.INSTANCE;
                                }
                            } finally {
                                // The nonce and ciphertext copies are wiped whether decryption
                                // succeeded or failed.
                                ArrayUtils4.wipe((byte) 0, 0, 6, km);
                                ArrayUtils4.wipe((byte) 0, 0, 6, ts);
                            }
                        }
                    }
                } else {
                    openResult = DecryptFailure.INSTANCE;
                }

                boolean success = false;
                // Only DecryptSuccess unlocks the session and returns true; DecryptLocked returns
                // false with storage kept, and DecryptFailure clears storage before returning
                // false.
                if (openResult instanceof DecryptSuccess) {
                    DecryptSuccess success2 = (DecryptSuccess) openResult;
                    sessionState.unlock(success2.bytes);
                    success = true;
                } else if (openResult.equals(DecryptLocked.INSTANCE)) {
                    success = false;
                } else if (openResult.equals(DecryptFailure.INSTANCE)) {
                    ((SecureStorage) storage).clear();
                    success = false;
                } else {
                    Unreachable.fail();
                    return null;
                }

                return success;
            }
        }
    }
}
