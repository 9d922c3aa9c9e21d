/*
 * Builds three parameter spec objects that hold no state and registers them in the public LEVELS
 * map under sqisign_lvl1, sqisign_lvl3 and sqisign_lvl5. Lookups by key return these shared
 * instances.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class SqisignLevelSpec implements AlgorithmParameterSpec {
    public static final HashMap<String, SqisignLevelSpec> LEVELS;

    static {
        SqisignLevelSpec level1 = new SqisignLevelSpec();
        SqisignLevelSpec level3 = new SqisignLevelSpec();
        SqisignLevelSpec level5 = new SqisignLevelSpec();
        HashMap<String, SqisignLevelSpec> hashMap = new HashMap<>();
        LEVELS = hashMap;
        hashMap.put("sqisign_lvl1", level1);
        hashMap.put("sqisign_lvl3", level3);
        hashMap.put("sqisign_lvl5", level5);
    }
}
