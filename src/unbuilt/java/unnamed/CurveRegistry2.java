/*
 * Static registry of named curves. The static block registers three names, and register fills
 * three tables: lowercased name to identifier, identifier to the name as given, and identifier to
 * its parameter holder.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Hashtable;

public abstract class CurveRegistry2 {
    public static final Hashtable curvesByName;
    public static final Hashtable domainsByCurve;
    public static final Hashtable namesByCurve;

    static {
        // Built once: the two wapi names share the holder from byte 11, and sm2p256v1 uses the one
        // from byte 10.
        CurveIdentifier curveIdentifier = new CurveIdentifier((byte) 10);
        CurveIdentifier curveIdentifier2 = new CurveIdentifier((byte) 11);
        // The tables have to exist before the register calls below, which write into them.
        curvesByName = new Hashtable();
        domainsByCurve = new Hashtable();
        namesByCurve = new Hashtable();
        register("wapip192v1", CurveDefinitions.wapip192v1, curveIdentifier2);
        register("wapi192v1", CurveDefinitions.wapi192v1, curveIdentifier2);
        register("sm2p256v1", CurveDefinitions.sm2p256v1, curveIdentifier);
    }

    public static void register(String str, ObjectIdentifier objectIdentifier, CurveParametersHolder parametersHolder) {
        Hashtable hashtable = curvesByName;
        // Name keys are stored lowercased, while namesByCurve keeps the original spelling.
        // Registering a name or identifier twice overwrites the earlier entry through
        // Hashtable.put.
        String strD = StringHelper.toLowerCase(str);
        hashtable.put(strD, objectIdentifier);
        namesByCurve.put(objectIdentifier, str);
        domainsByCurve.put(objectIdentifier, parametersHolder);
    }

    /**
     * Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so a single 0xFF byte
     * gives 255, not -1.
     */
    public static BigInteger hexToBigInteger(String str) {
        return new BigInteger(1, HexCodec.decode(str));
    }
}
