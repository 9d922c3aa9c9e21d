/*
 * Builds ordinal-to-case tables of the kind used by enum switch statements. The field ends up
 * holding the zkg table, which maps deeplink, link and unknown to 1, 2 and 3 by ordinal.
 */
package unnamed;

public abstract class SwitchMapHolder2
{
    public static final int[] $SwitchMap$unnamed$bpg;

    static {
        // Sized from values() so that every ordinal has a slot; slots left unset stay 0.
        int[] ordinalMap = new int[bpg.values().length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            apg companion = bpg.Companion;
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            apg companion = bpg.Companion;
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            apg companion = bpg.Companion;
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            apg companion = bpg.Companion;
            ordinalMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            apg companion = bpg.Companion;
            ordinalMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] linkTypeMap = new int[zkg.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0, which a switch treats as no matching case.
        try {
            linkTypeMap[zkg.deeplink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[zkg.link.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[zkg.unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$bpg = linkTypeMap;
    }
}
