/*
 * Builds a wkj from a key object by testing its runtime type against a fixed chain of classes,
 * returning from the first branch that matches. Each branch takes an n2, either from a constant or
 * from a nul map keyed by the key's own parameter object. It wraps that n2, sometimes with
 * algorithm parameters, in a wp, and places beside it either raw encoded bytes or a built key
 * structure. Only the iq5 branch chooses among several shapes by its domain type, and only it uses
 * copyBigIntegerPadded and the SUPPORTED_ALGORITHMS set. An object matching no class reaches
 * uz6.o.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;

public abstract class KeyInfoFactory
{
    /**
     * Holds five kj4 constants and is read only by the mp5 branch, to decide whether kj4.l with
     * the 64-byte coordinate buffer applies.
     */
    public static final HashSet SUPPORTED_ALGORITHMS = new HashSet<>(5);

    static {
        SUPPORTED_ALGORITHMS.add(kj4.s);
        SUPPORTED_ALGORITHMS.add(kj4.t);
        SUPPORTED_ALGORITHMS.add(kj4.u);
        SUPPORTED_ALGORITHMS.add(kj4.v);
        SUPPORTED_ALGORITHMS.add(kj4.w);
    }

    /**
     * The instanceof tests run in order, so an object that is an instance of several tested
     * classes is handled by the earliest one.
     */
    public static wkj encodeKey(xs0 keyParameters) {
        if (keyParameters instanceof dkg) {
            dkg key = (dkg) keyParameters;
            n2 algorithm = xyc.e0;
            zn4 nullParameters = zn4.d;
            // Two-argument wp with zn4.d as the second argument; several later branches pass only
            // the algorithm.
            wp algorithmId = new wp(algorithm, nullParameters);
            BigInteger modulus = key.d;
            BigInteger exponent = key.e;
            key.a(exponent);
            gkg publicKey = new gkg(modulus, exponent);
            return new wkj(algorithmId, publicKey);
        }
        if (keyParameters instanceof toa) {
            toa key = (toa) keyParameters;
            ooa parameters = (ooa) key.d;
            n2 algorithm = (n2) nul.e.get(parameters);
            wp algorithmId = new wp(algorithm);
            byte[] encoded = key.getEncoded();
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof gpa) {
            gpa key = (gpa) keyParameters;
            bpa parameters = (bpa) key.d;
            n2 algorithm = (n2) nul.a.get(parameters);
            wp algorithmId = new wp(algorithm);
            byte[] encoded = ckn.h(key.e, key.i);
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof zq2) {
            zq2 key = (zq2) keyParameters;
            xq2 parameters = (xq2) key.d;
            n2 algorithm = (n2) nul.i.get(parameters);
            wp algorithmId = new wp(algorithm);
            byte[] encoded = ckn.e(key.e);
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof ud7) {
            ud7 key = (ud7) keyParameters;
            sd7 parameters = (sd7) key.d;
            n2 algorithm = (n2) nul.c.get(parameters);
            wp algorithmId = new wp(algorithm);
            byte[] encoded = ckn.e(key.e);
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof mhh) {
            mhh key = (mhh) keyParameters;
            byte[] encoded = key.getEncoded();
            jhh parameters = (jhh) key.d;
            n2 algorithm = (n2) nul.g.get(parameters);
            wp algorithmId = new wp(algorithm);
            return new wkj(algorithmId, encoded);
        }
        boolean isDomainKey = keyParameters instanceof jq4;
        eq4 domainParameters = null;
        // When key.d is null, domainParameters stays null and the wp gets a null second argument.
        if (isDomainKey) {
            jq4 key = (jq4) keyParameters;
            gq4 parameters = (gq4) key.d;
            if (parameters != null) {
                BigInteger p = parameters.e;
                BigInteger q = parameters.d;
                BigInteger g = parameters.c;
                // eq4 takes the parameter object's e, d and c fields in that order.
                domainParameters = new eq4(p, q, g);
            }
            n2 algorithm = t1n.Y2;
            wp algorithmId = new wp(algorithm, domainParameters);
            Object ignored = g2.e;
            BigInteger y = key.e;
            g2 encodedY = new g2(y);
            return new wkj(algorithmId, encodedY);
        }
        if (keyParameters instanceof iq5) {
            iq5 key = (iq5) keyParameters;
            cq5 point = key.e;
            gp5 domain = key.d;
            h1n curveParameters;
            // No domain gives an empty h1n. An mp5 domain returns early with packed coordinates,
            // and yp5 supplies a curve n2 from its v field. Any other domain is spelled out as an
            // l1n built from its fields.
            if (domain == null) {
                curveParameters = new h1n();
            } else {
                if (domain instanceof mp5) {
                    mp5 namedDomain = (mp5) domain;
                    point.b();
                    BigInteger x = point.b.C();
                    BigInteger y = point.e().C();
                    n2 publicKeyParamSet = namedDomain.w;
                    n2 digestParamSet = namedDomain.x;
                    ai7 paramSets = new ai7(publicKeyParamSet, digestParamSet);
                    // Membership of the public-key parameter set selects kj4.l and keeps the
                    // 64-byte layout even for x wider than 256 bits.
                    boolean contains = KeyInfoFactory.SUPPORTED_ALGORITHMS.contains(publicKeyParamSet);
                    int offset = 32;
                    int encodingSize = 64;
                    n2 algorithm;
                    if (contains) {
                        algorithm = kj4.l;
                    } else if (x.bitLength() > 256) {
                        // wider curves need twice the encoding size
                        algorithm = jeh.f;
                        encodingSize = 128;
                        offset = 64;
                    } else {
                        algorithm = jeh.e;
                    }
                    // x fills the first half and y the second; for example, with 128 bytes, half =
                    // 64, x goes to 0..63 and y to 64..127, each reversed.
                    byte[] encoding = new byte[encodingSize];
                    int half = encodingSize / 2;
                    copyBigIntegerPadded(encoding, half, 0, x);
                    copyBigIntegerPadded(encoding, half, offset, y);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        wp algorithmId = new wp(algorithm, paramSets);
                        co4 octets = new co4(encoding);
                        return new wkj(algorithmId, octets);
                    } catch (IOException exception) {
                        return null;
                    }
                }
                if (domain instanceof yp5) {
                    n2 curveName = ((yp5) domain).v;
                    curveParameters = new h1n(curveName);
                } else {
                    Object ignored = l1n.s;
                    bp5 curve = domain.c;
                    cq5 generator = domain.e;
                    o1n generatorPoint = new o1n(generator, false);
                    BigInteger order = domain.i;
                    BigInteger cofactor = domain.q;
                    byte[] seed = ckn.e(domain.d);
                    l1n explicitParameters = new l1n(curve, generatorPoint, order, cofactor, seed);
                    curveParameters = new h1n(explicitParameters);
                }
            }
            // Every non-mp5 domain ends here, pairing point.h(false) with t1n.t2 and the h1n
            // chosen above.
            byte[] encodedPoint = point.h(false);
            n2 algorithm = t1n.t2;
            wp algorithmId = new wp(algorithm, curveParameters);
            return new wkj(algorithmId, encodedPoint);
        }
        if (keyParameters instanceof n0n) {
            n0n key = (n0n) keyParameters;
            n2 algorithm = at5.b;
            wp algorithmId = new wp(algorithm);
            byte[] encoded = ckn.e(key.d);
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof k0n) {
            k0n key = (k0n) keyParameters;
            n2 algorithm = at5.a;
            wp algorithmId = new wp(algorithm);
            byte[] encoded = ckn.e(key.d);
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof xs5) {
            xs5 key = (xs5) keyParameters;
            n2 algorithm = at5.d;
            wp algorithmId = new wp(algorithm);
            byte[] encoded = key.getEncoded();
            return new wkj(algorithmId, encoded);
        }
        if (keyParameters instanceof ts5) {
            ts5 key = (ts5) keyParameters;
            n2 algorithm = at5.c;
            wp algorithmId = new wp(algorithm);
            byte[] encoded = key.getEncoded();
            return new wkj(algorithmId, encoded);
        }
        // Shared by the ik9 and tu7 branches: ik9 always combines oco.k(1) with key.d(), while tu7
        // uses oco.k(key.d) with key.e.d().
        n2 prefixedAlgorithm = xyc.e1;
        wp prefixedAlgorithmId = new wp(prefixedAlgorithm);
        wkj prefixedInfo;
        if (keyParameters instanceof ik9) {
            ik9 key = (ik9) keyParameters;
            byte[] encoded = ckn.h(oco.k(1), key.d());
            prefixedInfo = new wkj(prefixedAlgorithmId, encoded);
        } else if (keyParameters instanceof tu7) {
            tu7 key = (tu7) keyParameters;
            byte[] encoded = ckn.h(oco.k(key.d), key.e.d());
            prefixedInfo = new wkj(prefixedAlgorithmId, encoded);
        } else {
            prefixedInfo = null;
        }
        // Only a null prefixedInfo, meaning neither class matched, lets the search continue.
        if (prefixedInfo != null) {
            return prefixedInfo;
        }
        wkj treeInfo;
        if (keyParameters instanceof m3n) {
            m3n key = (m3n) keyParameters;
            byte[] publicSeed = ckn.e(key.s);
            byte[] root = ckn.e(key.q);
            byte[] encoded = key.getEncoded();
            // If getEncoded is longer than seed plus root, the whole encoding goes out under an
            // ha8 constant; otherwise a tzc algorithm gets tree parameters and a key built from
            // seed and root. For example, with a 32-byte seed and a 32-byte root, 64 encoded bytes
            // take the second path and 68 take the first.
            if (encoded.length > publicSeed.length + root.length) {
                n2 algorithm = ha8.g;
                wp algorithmId = new wp(algorithm);
                treeInfo = new wkj(algorithmId, encoded);
            } else {
                n2 algorithm = tzc.c;
                int height = key.e.b;
                wp digestId = y0o.j(key.d);
                r2n treeParameters = new r2n(height, digestId);
                wp algorithmId = new wp(algorithm, treeParameters);
                k3n publicKey = new k3n(publicSeed, root);
                treeInfo = new wkj(algorithmId, publicKey);
            }
        } else if (keyParameters instanceof b3n) {
            b3n key = (b3n) keyParameters;
            byte[] publicSeed = ckn.e(key.s);
            byte[] root = ckn.e(key.q);
            byte[] encoded = key.getEncoded();
            // Same length test as the m3n branch, but the tree parameters carry the two ints c and
            // d from key.e.
            if (encoded.length > publicSeed.length + root.length) {
                n2 algorithm = ha8.h;
                wp algorithmId = new wp(algorithm);
                treeInfo = new wkj(algorithmId, encoded);
            } else {
                n2 algorithm = tzc.d;
                u2n parameters = key.e;
                int height = parameters.c;
                int layers = parameters.d;
                wp digestId = y0o.j(key.d);
                s2n treeParameters = new s2n(height, layers, digestId);
                wp algorithmId = new wp(algorithm, treeParameters);
                jd9 publicKey = new jd9(publicSeed, root);
                treeInfo = new wkj(algorithmId, publicKey);
            }
        } else {
            treeInfo = null;
        }
        if (treeInfo != null) {
            return treeInfo;
        }
        // Reached only when no branch matched; if uz6.o returns, the caller receives null.
        uz6.o("key parameters not recognized");
        return null;
    }

    // Writes the value left-padded to size bytes into target at offset, in reversed byte order.
    public static void copyBigIntegerPadded(byte[] target, int size, int offset, BigInteger value) {
        // toByteArray is big-endian two's complement, so a positive value whose top bit is set
        // gains a leading zero byte; for example, 256 bits become 33 bytes.
        byte[] bytes = value.toByteArray();
        int bytesLength = bytes.length;
        int index = 0;
        // Shorter arrays are right-aligned in a zeroed buffer, while longer ones are not trimmed,
        // because the loop below reads only their last size bytes.
        if (bytesLength < size) {
            byte[] padded = new byte[size];
            System.arraycopy(bytes, 0, padded, size - bytes.length, bytes.length);
            bytes = padded;
        }
        // Worked example: value 0x0102 with size 4 pads to 00 00 01 02 and writes 02 01 00 00
        // starting at offset, least significant byte first.
        for (; index != size; index++) {
            target[offset + index] = bytes[bytes.length - 1 - index];
        }
    }
}
