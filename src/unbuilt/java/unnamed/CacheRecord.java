/*
 * A cached result record for a derived state, holding the value, its dependency set and a hash
 * over those dependencies. validate compares the stored version and hit count with the transaction
 * under GlobalSnapshot.lock, and recomputes the dependency hash only when they differ. computeHash
 * walks the dependency set's slot table and follows nested derived states into their own
 * dependencies. Counters in the shared scope list stay raised for the whole walk and are lowered
 * again in finally.
 */
package unnamed;

public final class CacheRecord extends ChainedNode {
    /**
     * A sentinel meaning no value has been computed yet. validate fails whenever cachedValue is
     * this object.
     */
    public static final Object UNSET = new Object();

    /**
     * Together with hits, this records the transaction the record last passed validation against.
     * Both are read and written under the global lock.
     */
    public long version;
    public int hits;
    /**
     * The dependency hash from when the value was cached. It is compared with a fresh computeHash
     * once the transaction has moved on.
     */
    public int computedHash = 0;

    public DependencySet dependencies;
    public Object cachedValue;

    public CacheRecord(long validity) {
        super(validity);
        dependencies = SharedPools.SHARED;
        cachedValue = UNSET;
    }

    @Override
    public final void attach(ChainedNode to) {
        CacheRecord other = (CacheRecord) to;
        dependencies = other.dependencies;
        cachedValue = other.cachedValue;
        computedHash = other.computedHash;
    }

    public final boolean validate(DerivedStateImpl owner, Transaction2 tr) {
        // hasError starts true and here means the record is still usable. It turns false only for
        // an unset value or a changed dependency hash.
        boolean hasError = true;
        boolean requiresHashCheck = false;
        synchronized (GlobalSnapshot.lock) {
            if (this.version != tr.getVersion() || hits != tr.getHits()) {
                requiresHashCheck = true;
            }
        }
        // An unset value fails at once. The costly hash is recomputed only when the version or hit
        // count has changed.
        if (cachedValue == UNSET ||
                (requiresHashCheck && computedHash != computeHash(owner, tr))) {
            hasError = false;
        }
        // A failed record, or one whose version and hits already match, returns without stamping.
        // Only a passing recheck stores the new version and hits, so the next call with the same
        // transaction skips computeHash.
        if (!hasError || !requiresHashCheck) {
            return hasError;
        }
        synchronized (GlobalSnapshot.lock) {
            version = tr.getVersion();
            hits = tr.getHits();
        }
        return hasError;
    }

    public final int computeHash(DerivedStateImpl owner, Transaction2 tr) {
        DependencySet dependencies;
        synchronized (GlobalSnapshot.lock) {
            dependencies = this.dependencies;
        }
        // An empty dependency set hashes to the seed 7, the same value the walk starts from.
        if (dependencies.count == 0) {
            return 7;
        }
        int calculated = 7;
        // Each scope counter is incremented before the walk and decremented in finally, so an
        // exception from a nested evaluation still restores them.
        ObjectList2 disposeScopes = StateFactory.scopes();
        Object[] disposeScopesArray = disposeScopes.elements;
        int disposeScopesSize = disposeScopes.size;
        for (int i = 0; i < disposeScopesSize; i++) {
            ((CounterRef) disposeScopesArray[i]).increment();
        }
        try {
            Object[] k = dependencies.keys;
            int[] v = dependencies.values;
            long[] m = dependencies.metadata;
            // Words 0 through m.length - 2 are scanned. With fewer than two words, nothing is read
            // and the seed 7 is returned.
            int last = m.length - 2;
            if (last >= 0) {
                int i2 = 0;
                // Each metadata long holds 8 control bytes; a byte below 0x80 marks a filled slot
                while (true) {
                    long m2 = m[i2];
                    // Per byte, the mask keeps the high bit only when bit 0 is clear. The test
                    // passes when some byte is not of that form, so words with nothing to visit
                    // are skipped whole.
                    if ((~(m2 << 7) & m2 & -9187201950435737472L) != -9187201950435737472L) {
                        // For i2 below last, i2 - last is negative, its complement is non-negative
                        // and the shift gives 0, so 8 bytes are read. At i2 == last the shift
                        // gives 1, so only 7 bytes are read.
                        int bitCount2 = 8 - ((~(i2 - last)) >>> 31);
                        for (int i4 = 0; i4 < bitCount2; i4++) {
                            if ((255 & m2) < 128) {
                                // The slot index is the word number times 8 plus the byte
                                // position; for example, word 2, byte 3 is slot 19.
                                int index = (i2 << 3) + i4;
                                Object obj = k[index];
                                int dependencyKind = v[index];
                                ItemStore state = (ItemStore) obj;
                                // Only dependencies recorded with kind 1 feed the hash; every
                                // other kind is skipped.
                                if (dependencyKind == 1) {
                                    ChainedNode chain;
                                    if (state instanceof DerivedStateImpl) {
                                        DerivedStateImpl derived = (DerivedStateImpl) state;
                                        // A nested derived state is first evaluated against this
                                        // transaction, so the record and dependency set hashed
                                        // below belong to it.
                                        CacheRecord nested = derived.evaluate((CacheRecord) GlobalSnapshot.resolve(derived.currentRecord, tr), tr,
                                                false, derived.calculation);
                                        chain = nested;
                                        DependencySet dependencies2 = nested.dependencies;
                                        Object[] k2 = dependencies2.keys;
                                        long[] m3 = dependencies2.metadata;
                                        int last2 = m3.length - 2;
                                        if (last2 >= 0) {
                                            int i5 = 0;
                                            while (true) {
                                                long m4 = m3[i5];
                                                if ((~(m4 << 7) & m4 & -9187201950435737472L) != -9187201950435737472L) {
                                                    int bitCount3 = 8 - ((~(i5 - last2)) >>> 31);
                                                    for (int i6 = 0; i6 < bitCount3; i6++) {
                                                        if ((255 & m4) < 128) {
                                                            // Mixes in the identity of each of the nested
                                                            // state's own dependencies, so a change in what it
                                                            // reads changes this hash.
                                                            calculated = (calculated * 31) + System.identityHashCode((ItemStore) k2[(i5 << 3) + i6]);
                                                        }
                                                        m4 >>= 8;
                                                    }
                                                    if (bitCount3 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i5 == last2) {
                                                    break;
                                                }
                                                i5++;
                                            }
                                        }
                                    } else {
                                        chain = GlobalSnapshot.resolve(state.getItem(), tr);
                                    }
                                    // Each kind-1 dependency adds its record's identity and then
                                    // its value. For example, from the seed, one dependency gives
                                    // (7*31 + identity)*31 + Long.hashCode(value).
                                    calculated = (calculated * 31) + System.identityHashCode(chain);
                                    calculated = (calculated * 31) + Long.hashCode(chain.value);
                                }
                            }
                            m2 >>= 8;
                        }
                        if (bitCount2 != 8) {
                            break;
                        }
                    }
                    if (i2 == last) {
                        break;
                    }
                    i2++;
                }
            }
            return calculated;
        } finally {
            Object[] disposeScopesArray2 = disposeScopes.elements;
            int disposeScopesSize2 = disposeScopes.size;
            for (int i7 = 0; i7 < disposeScopesSize2; i7++) {
                ((CounterRef) disposeScopesArray2[i7]).decrement();
            }
        }
    }
}
