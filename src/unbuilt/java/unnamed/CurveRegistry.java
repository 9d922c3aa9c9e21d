/*
 * Static registry of named elliptic-curve parameters. The class initializer makes one
 * CurveParameterFactory per curve and files it in three Hashtables, keyed by normalized alias and
 * by NamedCurves identifier. createKey and toBigInteger turn encoded strings into a curve point or
 * into an unsigned integer.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Hashtable;

public abstract class CurveRegistry {
    public static final Hashtable namesByCurve;
    public static final Hashtable parametersByCurve;
    public static final Hashtable curvesByName;

    static {
        // Each factory gets a distinct byte code and is paired below with the NamedCurves constant
        // its variable is named after.
        CurveParameterFactory secp160r2 = new CurveParameterFactory((byte) 20);
        CurveParameterFactory secp192r1 = new CurveParameterFactory((byte) 21);
        CurveParameterFactory secp192r2 = new CurveParameterFactory((byte) 22);
        CurveParameterFactory secp192r3 = new CurveParameterFactory((byte) 23);
        CurveParameterFactory secp224k1 = new CurveParameterFactory((byte) 24);
        CurveParameterFactory secp224r1 = new CurveParameterFactory((byte) 25);
        CurveParameterFactory secp224r2 = new CurveParameterFactory((byte) 26);
        CurveParameterFactory secp224r3 = new CurveParameterFactory((byte) 27);
        CurveParameterFactory secp256k1 = new CurveParameterFactory((byte) 28);
        CurveParameterFactory secp384r1 = new CurveParameterFactory((byte) 15);
        CurveParameterFactory secp521r1 = new CurveParameterFactory((byte) 16);
        CurveParameterFactory secp521r2 = new CurveParameterFactory((byte) 17);
        CurveParameterFactory secp521r3 = new CurveParameterFactory((byte) 18);
        CurveParameterFactory x962p192v1 = new CurveParameterFactory((byte) 19);

        // The tables must exist before any register call, because register writes straight into
        // these static fields.
        curvesByName = new Hashtable();
        parametersByCurve = new Hashtable();
        namesByCurve = new Hashtable();

        register("", NamedCurves.secp160r2, secp160r2);
        register("", NamedCurves.secp192r1, secp192r1);
        register("", NamedCurves.secp192r2, secp192r2);
        register("", NamedCurves.secp192r3, secp192r3);
        register("", NamedCurves.secp224k1, secp224k1);
        register("", NamedCurves.secp224r1, secp224r1);
        register("", NamedCurves.secp224r2, secp224r2);
        register("", NamedCurves.secp224r3, secp224r3);
        register("", NamedCurves.secp256k1, secp256k1);
        register("", NamedCurves.secp384r1, secp384r1);
        register("", NamedCurves.secp521r1, secp521r1);
        register("", NamedCurves.secp521r2, secp521r2);
        register("", NamedCurves.secp521r3, secp521r3);
        register("", NamedCurves.x962p192v1, x962p192v1);
    }

    public static EncodedCurvePoint createKey(EllipticCurveSpec ecSpec, String encodedPoint) {
        EncodedCurvePoint key = new EncodedCurvePoint(ecSpec, EncodedStrings.decode(encodedPoint));

        TokenUtils.precomputeWnaf(key.point());

        return key;
    }

    public static BigInteger toBigInteger(String bigintegerString) {
        // Signum 1 reads the bytes as an unsigned magnitude, so a single 0xFF byte gives 255
        // rather than -1.
        return new BigInteger(1, EncodedStrings.decode(bigintegerString));
    }

    /**
     * Hashtable rejects null keys and values, so a null oid or parameters holder throws
     * NullPointerException. A repeated oid overwrites the alias and parameters stored for it
     * earlier.
     */
    public static void register(String alias, n2 oid, CurveParametersHolder x9Parameters) {
        curvesByName.put(NameNormalizer.normalize(alias), oid);
        namesByCurve.put(oid, alias);
        parametersByCurve.put(oid, x9Parameters);
    }
}
