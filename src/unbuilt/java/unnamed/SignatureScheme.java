/*
 * Defines 36 fixed schemes, each pairing an integer code with its own SignatureInfo built from a
 * byte and a size of 16, 24 or 32, and indexes them all by code in BY_CODE for lookup. The static
 * block builds them in six groups of six. Within a group the codes rise by one, and each size
 * appears twice, as an A and a B variant. Instances made with the public constructor are not added
 * to the map.
 */
package unnamed;

import java.util.HashMap;

public final class SignatureScheme {
    public static final SignatureScheme SIG_V1_16_A;
    public static final SignatureScheme SIG_V1_16_B;
    public static final SignatureScheme SIG_V1_24_A;
    public static final SignatureScheme SIG_V1_24_B;
    public static final SignatureScheme SIG_V1_32_A;
    public static final SignatureScheme SIG_V1_32_B;
    public static final SignatureScheme SIG_V2_16_A;
    public static final SignatureScheme SIG_V2_16_B;
    public static final SignatureScheme SIG_V2_24_A;
    public static final SignatureScheme SIG_V2_24_B;
    public static final SignatureScheme SIG_V2_32_A;
    public static final SignatureScheme SIG_V2_32_B;
    public static final SignatureScheme SIG_V3_16_A;
    public static final SignatureScheme SIG_V3_16_B;
    public static final SignatureScheme SIG_V3_24_A;
    public static final SignatureScheme SIG_V3_24_B;
    public static final SignatureScheme SIG_V3_32_A;
    public static final SignatureScheme SIG_V3_32_B;
    public static final SignatureScheme SIG_V4_16_A;
    public static final SignatureScheme SIG_V4_16_B;
    public static final SignatureScheme SIG_V4_24_A;
    public static final SignatureScheme SIG_V4_24_B;
    public static final SignatureScheme SIG_V4_32_A;
    public static final SignatureScheme SIG_V4_32_B;
    public static final SignatureScheme SIG_V5_16_A;
    public static final SignatureScheme SIG_V5_16_B;
    public static final SignatureScheme SIG_V5_24_A;
    public static final SignatureScheme SIG_V5_24_B;
    public static final SignatureScheme SIG_V5_32_A;
    public static final SignatureScheme SIG_V5_32_B;
    public static final SignatureScheme SIG_V6_16_A;
    public static final SignatureScheme SIG_V6_16_B;
    public static final SignatureScheme SIG_V6_24_A;
    public static final SignatureScheme SIG_V6_24_B;
    public static final SignatureScheme SIG_V6_32_A;
    public static final SignatureScheme SIG_V6_32_B;
    /**
     * Declared with its initializer before the static block, so the map exists when the loop below
     * fills it; keys are the boxed codes, and looking up an unknown code returns null.
     */
    public static final HashMap BY_CODE = new HashMap();
    /**
     * A boxed Integer, so it serves directly as the map key; the 36 codes in the static block are
     * all distinct, so no entry overwrites another.
     */
    public final Integer code;
    /**
     * Every constant gets its own SignatureInfo object, even when two carry the same byte and
     * size, so no instance is shared between schemes.
     */
    public final SignatureInfo info;

    static {
        // The first field of each SignatureInfo follows the group: groups 1 and 2 use 1, groups 3
        // and 4 use 2, and groups 5 and 6 use 0.
        SignatureInfo signatureInfo = new SignatureInfo((byte) 1, 16);
        SignatureInfo signatureInfo3 = new SignatureInfo((byte) 1, 24);
        SignatureInfo signatureInfo4 = new SignatureInfo((byte) 1, 24);
        SignatureInfo signatureInfo5 = new SignatureInfo((byte) 1, 32);
        // Codes in group 1 run from 65793 to 65798; group 2 starts 256 higher at 66049, and groups
        // 3 and 5 start 65536 and 131072 above group 1.
        SIG_V1_16_A = new SignatureScheme(65793, signatureInfo);
        // A B variant carries the same byte and size as its A variant and differs only in code.
        SIG_V1_16_B = new SignatureScheme(65794, new SignatureInfo((byte) 1, 16));
        SIG_V1_24_A = new SignatureScheme(65795, signatureInfo3);
        SIG_V1_24_B = new SignatureScheme(65796, signatureInfo4);
        SIG_V1_32_A = new SignatureScheme(65797, signatureInfo5);
        SIG_V1_32_B = new SignatureScheme(65798, new SignatureInfo((byte) 1, 32));
        SignatureInfo signatureInfo6 = new SignatureInfo((byte) 1, 16);
        SignatureInfo signatureInfo7 = new SignatureInfo((byte) 1, 16);
        SignatureInfo signatureInfo8 = new SignatureInfo((byte) 1, 24);
        SignatureInfo signatureInfo9 = new SignatureInfo((byte) 1, 24);
        SignatureInfo signatureInfo10 = new SignatureInfo((byte) 1, 32);
        SIG_V2_16_A = new SignatureScheme(66049, signatureInfo6);
        SIG_V2_16_B = new SignatureScheme(66050, signatureInfo7);
        SIG_V2_24_A = new SignatureScheme(66051, signatureInfo8);
        SIG_V2_24_B = new SignatureScheme(66052, signatureInfo9);
        SIG_V2_32_A = new SignatureScheme(66053, signatureInfo10);
        SIG_V2_32_B = new SignatureScheme(66054, new SignatureInfo((byte) 1, 32));
        SignatureInfo signatureInfo11 = new SignatureInfo((byte) 2, 16);
        SignatureInfo signatureInfo12 = new SignatureInfo((byte) 2, 16);
        SignatureInfo signatureInfo13 = new SignatureInfo((byte) 2, 24);
        SignatureInfo signatureInfo14 = new SignatureInfo((byte) 2, 24);
        SignatureInfo signatureInfo15 = new SignatureInfo((byte) 2, 32);
        // Groups 3 and 4 repeat the pattern of groups 1 and 2 with byte 2, using codes 131329 to
        // 131334 and then 131585 to 131590.
        SIG_V3_16_A = new SignatureScheme(131329, signatureInfo11);
        SIG_V3_16_B = new SignatureScheme(131330, signatureInfo12);
        SIG_V3_24_A = new SignatureScheme(131331, signatureInfo13);
        SIG_V3_24_B = new SignatureScheme(131332, signatureInfo14);
        SIG_V3_32_A = new SignatureScheme(131333, signatureInfo15);
        SIG_V3_32_B = new SignatureScheme(131334, new SignatureInfo((byte) 2, 32));
        SignatureInfo signatureInfo16 = new SignatureInfo((byte) 2, 16);
        SignatureInfo signatureInfo17 = new SignatureInfo((byte) 2, 16);
        SignatureInfo signatureInfo18 = new SignatureInfo((byte) 2, 24);
        SignatureInfo signatureInfo19 = new SignatureInfo((byte) 2, 24);
        SignatureInfo signatureInfo20 = new SignatureInfo((byte) 2, 32);
        SIG_V4_16_A = new SignatureScheme(131585, signatureInfo16);
        SIG_V4_16_B = new SignatureScheme(131586, signatureInfo17);
        SIG_V4_24_A = new SignatureScheme(131587, signatureInfo18);
        SIG_V4_24_B = new SignatureScheme(131588, signatureInfo19);
        SIG_V4_32_A = new SignatureScheme(131589, signatureInfo20);
        SIG_V4_32_B = new SignatureScheme(131590, new SignatureInfo((byte) 2, 32));
        // Groups 5 and 6 use byte 0, with codes 196865 to 196870 and 197121 to 197126.
        SignatureInfo signatureInfo21 = new SignatureInfo((byte) 0, 16);
        SignatureInfo signatureInfo22 = new SignatureInfo((byte) 0, 16);
        SignatureInfo signatureInfo23 = new SignatureInfo((byte) 0, 24);
        SignatureInfo signatureInfo24 = new SignatureInfo((byte) 0, 24);
        SignatureInfo signatureInfo25 = new SignatureInfo((byte) 0, 32);
        SIG_V5_16_A = new SignatureScheme(196865, signatureInfo21);
        SIG_V5_16_B = new SignatureScheme(196866, signatureInfo22);
        SIG_V5_24_A = new SignatureScheme(196867, signatureInfo23);
        SIG_V5_24_B = new SignatureScheme(196868, signatureInfo24);
        SIG_V5_32_A = new SignatureScheme(196869, signatureInfo25);
        SIG_V5_32_B = new SignatureScheme(196870, new SignatureInfo((byte) 0, 32));
        SignatureInfo signatureInfo26 = new SignatureInfo((byte) 0, 16);
        SignatureInfo signatureInfo27 = new SignatureInfo((byte) 0, 16);
        SignatureInfo signatureInfo28 = new SignatureInfo((byte) 0, 24);
        SignatureInfo signatureInfo29 = new SignatureInfo((byte) 0, 24);
        SignatureInfo signatureInfo30 = new SignatureInfo((byte) 0, 32);
        SIG_V6_16_A = new SignatureScheme(197121, signatureInfo26);
        SIG_V6_16_B = new SignatureScheme(197122, signatureInfo27);
        SIG_V6_24_A = new SignatureScheme(197123, signatureInfo28);
        SIG_V6_24_B = new SignatureScheme(197124, signatureInfo29);
        SIG_V6_32_A = new SignatureScheme(197125, signatureInfo30);
        SIG_V6_32_B = new SignatureScheme(197126, new SignatureInfo((byte) 0, 32));
        // The array lists every constant once, in declaration order; a constant left out here
        // would still exist but could not be reached through BY_CODE.
        for (SignatureScheme signatureScheme : new SignatureScheme[]{SIG_V1_16_A, SIG_V1_16_B, SIG_V1_24_A, SIG_V1_24_B, SIG_V1_32_A, SIG_V1_32_B, SIG_V2_16_A, SIG_V2_16_B, SIG_V2_24_A, SIG_V2_24_B, SIG_V2_32_A, SIG_V2_32_B, SIG_V3_16_A, SIG_V3_16_B, SIG_V3_24_A, SIG_V3_24_B, SIG_V3_32_A, SIG_V3_32_B, SIG_V4_16_A, SIG_V4_16_B, SIG_V4_24_A, SIG_V4_24_B, SIG_V4_32_A, SIG_V4_32_B, SIG_V5_16_A, SIG_V5_16_B, SIG_V5_24_A, SIG_V5_24_B, SIG_V5_32_A, SIG_V5_32_B, SIG_V6_16_A, SIG_V6_16_B, SIG_V6_24_A, SIG_V6_24_B, SIG_V6_32_A, SIG_V6_32_B}) {
            // put replaces the entry on a duplicate key, so the codes must stay unique for each
            // constant to be found.
            BY_CODE.put(signatureScheme.code, signatureScheme);
        }
    }

    /**
     * Stores the code and info as given; it does not register the instance in BY_CODE.
     */
    public SignatureScheme(Integer num, SignatureInfo signatureInfo) {
        this.code = num;
        this.info = signatureInfo;
    }
}
