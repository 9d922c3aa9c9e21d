/*
 * Builds digest objects keyed by algorithm and caches them. b first checks a ConcurrentHashMap. On
 * a miss it compares the key with a fixed series of constants from i and wgh, constructs the
 * object for the first match, and publishes it with putIfAbsent, so concurrent callers asking for
 * the same key share one object. A key that matches nothing produces null and is never stored, so
 * each request for it runs the whole comparison chain again. The helper built from the
 * constructor's provider goes to the named digests and to vx8.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class DigestFactory extends vj4 {
    /**
     * Made once from the constructor's provider, which may be null, and shared by every object
     * that b builds with it.
     */
    public final np helper;
    /**
     * Maps each requested key to the object built for it; entries are only added, never replaced,
     * because putIfAbsent keeps the first one stored.
     */
    public final ConcurrentHashMap cache;

    public DigestFactory(BouncyCastleProvider bouncyCastleProvider) {
        this.helper = new np(bouncyCastleProvider);
        // getName is called only for a non-null provider, since calling it on null would throw
        // NullPointerException; its return value is not kept.
        if (bouncyCastleProvider != null) {
            bouncyCastleProvider.getName();
        }
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final tj4 b(uj4 algorithm) {
        ConcurrentHashMap cache = this.cache;
        // A hit skips all construction and is returned at the end of the method.
        tj4 digest = (tj4) cache.get(algorithm);
        if (digest == null) {
            i md5 = i.r;
            // Keys are compared with equals in this fixed order and the first match wins. For
            // example, a key equal to i.A fails the first three tests and yields a gw8 given the
            // name "SHA-256".
            boolean isMd5 = algorithm.equals(md5);
            np helper = this.helper;
            if (isMd5) {
                // Each of the first eleven branches passes the helper, a name string and the
                // matched constant to gw8; the branches after them use other constructors.
                digest = new gw8(helper, "MD5", md5);
            } else {
                i sha1 = i.y;
                if (algorithm.equals(sha1)) {
                    digest = new gw8(helper, "SHA-1", sha1);
                } else {
                    i sha224 = i.z;
                    if (algorithm.equals(sha224)) {
                        digest = new gw8(helper, "SHA-224", sha224);
                    } else {
                        i sha256 = i.A;
                        if (algorithm.equals(sha256)) {
                            digest = new gw8(helper, "SHA-256", sha256);
                        } else {
                            i sha384 = i.B;
                            if (algorithm.equals(sha384)) {
                                digest = new gw8(helper, "SHA-384", sha384);
                            } else {
                                wgh sha512 = wgh.c;
                                if (algorithm.equals(sha512)) {
                                    digest = new gw8(helper, "SHA-512", sha512);
                                } else {
                                    i sha3224 = i.C;
                                    if (algorithm.equals(sha3224)) {
                                        digest = new gw8(helper, "SHA3-224", sha3224);
                                    } else {
                                        i sha3256 = i.D;
                                        if (algorithm.equals(sha3256)) {
                                            digest = new gw8(helper, "SHA3-256", sha3256);
                                        } else {
                                            wgh sha3384 = wgh.a;
                                            if (algorithm.equals(sha3384)) {
                                                digest = new gw8(helper, "SHA3-384", sha3384);
                                            } else {
                                                wgh sha3512 = wgh.b;
                                                if (algorithm.equals(sha3512)) {
                                                    digest = new gw8(helper, "SHA3-512", sha3512);
                                                } else {
                                                    i ripemd160 = i.t;
                                                    if (algorithm.equals(ripemd160)) {
                                                        digest = new gw8(helper, "RIPEMD160", ripemd160);
                                                    } else {
                                                        i dependencyId = i.q;
                                                        if (algorithm.equals(dependencyId)) {
                                                            // The i.q constant held in dependencyId is matched
                                                            // here and is looked up again in the i.p branch
                                                            // further down.
                                                            digest = new yw8();
                                                        } else if (algorithm.equals(i.a)) {
                                                            // Nine keys, i.a, i.d, i.e, i.f, i.c, i.i, i.g, i.h
                                                            // and i.b, each build a new fw8 with no arguments.
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.d)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.e)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.f)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.c)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.i)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.g)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.h)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.b)) {
                                                            digest = new fw8();
                                                        } else if (algorithm.equals(i.j)) {
                                                            digest = new gw8();
                                                        } else if (algorithm.equals(i.u)) {
                                                            digest = new dx8();
                                                            int ignored = cx8.c;
                                                        } else if (algorithm.equals(i.w)) {
                                                            digest = new nx8();
                                                            int ignored = mx8.c;
                                                        } else if (algorithm.equals(i.v)) {
                                                            digest = new ix8();
                                                            // INIT_MARKER is set in a static block rather than
                                                            // being a compile-time constant, so this read makes
                                                            // the JVM initialize RsaKeyPairBuilder; the value
                                                            // itself is not used.
                                                            int ignored = RsaKeyPairBuilder.INIT_MARKER;
                                                        } else if (algorithm.equals(i.x)) {
                                                            digest = new sx8();
                                                            int ignored = rx8.c;
                                                        } else if (algorithm.equals(i.n)) {
                                                            digest = new tw8();
                                                            int ignored = xw8.c;
                                                        } else if (algorithm.equals(i.l)) {
                                                            digest = new gw8();
                                                        } else if (algorithm.equals(i.o)) {
                                                            digest = new gw8();
                                                        } else if (algorithm.equals(i.m)) {
                                                            digest = new tw8();
                                                            int ignored = sw8.c;
                                                        } else if (algorithm.equals(wgh.d)) {
                                                            // Apart from the named gw8 branches, this is the
                                                            // only branch that hands the helper to the object it
                                                            // builds.
                                                            digest = new vx8(helper);
                                                        } else if (algorithm.equals(i.k)) {
                                                            digest = new gw8();
                                                        } else if (algorithm.equals(i.s)) {
                                                            digest = new gw8();
                                                        } else if (algorithm.equals(i.p)) {
                                                            gw8 created = new gw8();
                                                            // a is called with the i.q constant before digest is
                                                            // set. If a throws, or returns something that is not
                                                            // a yw8 so that the cast throws ClassCastException,
                                                            // the method exits and nothing is cached.
                                                            yw8 dependency = (yw8) a(dependencyId);
                                                            digest = created;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Unsupported algorithms yield null; the map cannot hold null values.
            if (digest != null) {
                // Two threads that miss on the same key may each build an object. putIfAbsent
                // stores only the first, and the other thread returns that stored object instead
                // of its own.
                tj4 cached = (tj4) cache.putIfAbsent(algorithm, digest);
                if (cached != null) {
                    return cached;
                }
            }
        }
        // Returns the cached object, the object this call stored, or null when the key matched no
        // branch.
        return digest;
    }
}
