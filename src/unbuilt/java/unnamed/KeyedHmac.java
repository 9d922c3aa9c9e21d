package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Has two modes chosen by kind. Kind 0 releases the sessions of a SessionHandle, and kind 1
 * computes an HMAC. The three Object fields change meaning with kind, so every cast below is only
 * valid for the matching kind.
 */
public final class KeyedHmac implements AutoCloseable {

    /** 0: releases the sessions of a SessionHandle</br>
        1: HMAC over a ChecksumDigest */
    public final byte kind;
    /** kind 0: owning SessionHandle</br>
        kind 1: ChecksumDigest */
    public final Object digest;
    /** kind 0: set of CaseKey values</br>
        kind 1: k_ipad byte array */
    public final Object innerPad;
    /** kind 0: AtomicFlag guarding the release</br>
        kind 1: k_opad byte array, followed by room for the inner hash */
    public final Object outerPad;

    /**
     * Builds the kind 0 mode. The case keys of the sessions present now are kept, and release()
     * later acts only on sessions with these keys.
     */
    public KeyedHmac(SessionHandle sessionHandle) {
        kind = 0;

        SessionList sessionList = sessionHandle.sessions;

        // Collect the case keys of all sessions
        ArrayList s = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessionList, 10));
        ListIterator itr = sessionList.listIterator(0);
        while (itr.hasNext()) {
            SessionEntry sessionRecord = (SessionEntry) itr.next();
            s.add(new CaseKey(sessionRecord.caseId));
        }
        Set caseKeysCache = CollectionsKt.toSet(s);

        this.digest = sessionHandle;
        this.innerPad = caseKeysCache;

        // The set of output positions is built but not kept.
        ArrayList b1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessionList, 10));

        ListIterator itr2 = sessionList.listIterator(0);
        while (itr2.hasNext()) {
            SessionEntry sessionRecord = (SessionEntry) itr2.next();
            b1.add(new OutputIndex(sessionRecord.position));
        }

        CollectionsKt.toSet(b1);

        // Nothing has been released yet
        this.outerPad = CryptoComposeUtils.boxBoolean(false);
    }

    /**
     * Builds the kind 1 mode. On return, the digest already holds k_ipad, so message bytes can be
     * fed in straight away.
     */
    public KeyedHmac(ChecksumDigest digest, byte[] key) {
        kind = 1;

        this.digest = digest;

        // Block size of the hash function.
        final int B = 128;

        byte[] k_ipad = new byte[B];
        this.innerPad = k_ipad;
        MessageDigest engine = (MessageDigest) digest.engine;
        // The outer pad is followed by room for the inner hash.
        byte[] k_opad = new byte[B + engine.getDigestLength()];
        this.outerPad = k_opad;

        // Clears earlier input so that neither the key hash nor the k_ipad start mixes with
        // leftover data.
        digest.reset();

        // A key longer than the block size is hashed first and the hash is used as the key.
        int keyLength = key.length;
        // Keys longer than 128 bytes are replaced by their hash. After that, keyLength is the
        // digest length, not the key length.
        if (keyLength > k_ipad.length) {
            Digest.create(digest, key, 6);
            digest.doFinal(k_ipad, 0);
            keyLength = engine.getDigestLength();
        } else {
            // Copy the key to the start of k_ipad
            ArrayUtils4.copyInto(key, k_ipad, 0, 0, 0, 14);
        }

        // Pad the key with 0x00 up to the block size
        ArrayUtils4.writeLength((byte) 0, keyLength, 4, k_ipad);

        // Copy the padded key to k_opad
        ArrayUtils4.copyInto(k_ipad, k_opad, 0, 0, 0, 14);

        // k_ipad = key XOR 0x36
        Iterator iterator = ArrayUtils.getIndices(k_ipad).iterator();
        while (((IntProgressionCursor) iterator).more) {
            int index = ((IndexCursor) iterator).nextInt();
            k_ipad[index] ^= (byte) 0x36;
        }

        // k_opad = key XOR 0x5C
        Iterator iterator1 = ArrayUtils.getIndices(k_opad).iterator();
        while (((IntProgressionCursor) iterator1).more) {
            int index = ((IndexCursor) iterator1).nextInt();
            k_opad[index] ^= (byte) 0x5C;
        }

        // Start the inner hash with k_ipad.
        Digest.create(digest, k_ipad, 6);
    }

    /**
     * Only valid for kind 1. For kind 0, digest holds a SessionHandle and the cast throws
     * ClassCastException.
     */
    public static void updateDigest(KeyedHmac digest, byte[] bytes) {
        int length = bytes.length;
        ((ChecksumDigest) digest.digest).updateDigest(bytes, 0, length);
    }

    // Writes the HMAC of the data fed so far to hc and prepares for the next message.
    public void doFinal(byte[] hc) {

        // Only valid for kind 1. The digest must have been started with k_ipad by the constructor
        // or by a previous doFinal.
        ChecksumDigest d = (ChecksumDigest) this.digest;

        // Finish the inner hash into the tail of k_opad.
        byte[] k_opad = (byte[]) this.outerPad;
        // Offset 128 is just past the pad block, which is the room reserved by the constructor.
        d.doFinal(k_opad, 128);

        // Outer hash over k_opad and the inner hash.
        Digest.create(d, k_opad, 6);
        d.doFinal(hc, 0);

        byte[] inPadding = (byte[]) this.innerPad;

        // Clear the inner hash from k_opad.
        ArrayUtils4.writeLength((byte) 0, 128, 4, k_opad);

        // Start the next inner hash with k_ipad.
        Digest.create(d, inPadding, 6);
    }

    @Override
    public void close() {
        // Kind 1 closes the digest. Kind 0 releases the sessions instead.
        if (kind == 1)
            ((ChecksumDigest) digest).close();
        else
            release();
    }

    // Releases the references held on the owner and on the matching sessions.
    // Returns false if they were already released.
    public boolean release() {
        SessionHandle owner = (SessionHandle) this.digest;

        AtomicFlag closed = (AtomicFlag) this.outerPad;
        // Counters are decremented only when tryClose succeeds. A repeated call returns false and
        // leaves them untouched.
        if (closed.tryClose() == false) {
            return false;
        }

        ModelContainer outputs = owner.outputs;
        SessionList sessionList = owner.sessions;

        RefCounter ownerCounter = (RefCounter) outputs.counter;
        // The owner is completed with a CancelSignal only when this drops its count to zero.
        if (RefCounter.COUNT_UPDATER.decrementAndGet(ownerCounter) == 0) {
            CompletableDeferred ownerDeferred = (CompletableDeferred) outputs.deferred;
            CancelSignal signal = new CancelSignal(2);
            ownerDeferred.complete(new OutputResult(signal));
        }

        int size = sessionList.getSize();
        for (int index = 0; index < size; index++) {
            SessionEntry sessionRecord = (SessionEntry) sessionList.get(index);

            Set landmarks = (Set) this.innerPad;
            int caseId = sessionRecord.caseId;

            // Sessions whose case key was not collected at construction are skipped, including
            // sessions added later.
            if (!landmarks.contains(new CaseKey(caseId)))
                continue;

            RefCounter counter = (RefCounter) sessionRecord.counter;
            // Only the holder of the last reference completes and closes the session output.
            if (RefCounter.COUNT_UPDATER.decrementAndGet(counter) != 0)
                continue;

            CompletableDeferred d = (CompletableDeferred) sessionRecord.deferred;
            CancelSignal signal = new CancelSignal(2);
            d.complete(new OutputResult(signal));

            Object v = null;
            // complete has no effect on an already completed deferred. The value read back is
            // either the signal just set or an earlier output, and only a real output is closed.
            if (d.isCompleted() && !d.isCancelled()) {
                Object output = ((OutputResult) d.getCompleted()).output;
                if (!(output instanceof CancelSignal) && output != null) {
                    v = output;
                }
            }

            Resource r = (Resource) v;
            if (r != null) {
                if (r instanceof AutoCloseable) {
                    r.close();
                } else if ((Object) r instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) (Object) r;
                    // The shared common pool is never shut down.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    // Waits in one-day slices until the service terminates. The
                                    // first interrupt escalates to shutdownNow, and the interrupt
                                    // status is restored after the loop.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    Failures.throwUnreachable();
                }
            }
        }

        return true;
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0: {
                // Kind 0 releases on collection if close was never called. Kind 1 does not close
                // its digest here.
                boolean closedByFinalize = release();
                if (closedByFinalize) {
                    toString();
                }
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return ((SessionHandle) digest).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
