/*
 * Name and version reported for an app, with lookups that match the name against LedgerAppId.ALL
 * or the BOLOS_NAMES set and compare the version against a minimum.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import kotlin.text.StringsKt;

public final class LedgerAppInfo {
    public final String name;
    public final String version;

    public LedgerAppInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Linear search for the first LedgerAppId whose appName equals name exactly, case-sensitive
     * and untrimmed; returns null when none matches, e.g. a name with a trailing space.
     */
    public final LedgerAppId getDevice() {
        LedgerAppId ledgerAppId;
        LedgerAppId.Companion.getClass();
        Iterator it = LedgerAppId.ALL.iterator();
        while (true) {
            if (!it.hasNext()) {
                ledgerAppId = null;
                break;
            }
            ledgerAppId = (LedgerAppId) it.next();
            if (ledgerAppId.appName.equals(this.name)) {
                break;
            }
        }
        return ledgerAppId;
    }

    /**
     * True when version is at or above minVersion according to compareVersions, so an equal
     * version counts; minVersion must be non-null.
     */
    public final boolean versionContains(String minVersion) {
        minVersion.getClass();
        return HoverIconDefaults.compareVersions(this.version, minVersion) >= 0;
    }

    public final boolean isBolosDevice() {
        // Only trailing spaces are stripped before the lookup, so "BOLOS  " matches while " BOLOS"
        // or "bolos" does not.
        return BOLOS_NAMES.contains(StringsKt.trimEnd(this.name, ' '));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LedgerAppInfo) {
                LedgerAppInfo ledgerAppInfo = (LedgerAppInfo) obj;
                if (this.name.equals(ledgerAppInfo.name) && this.version.equals(ledgerAppInfo.version)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals (name hash × 31 + version hash), so equal objects
        // hash alike.
        return this.version.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ProtoSizes.concat("LedgerAppInfo(name=", this.name, ", version=", this.version, ")");
    }

    public static final Set BOLOS_NAMES = ArrayUtils.toSet(new String[]{"BOLOS", "OLOS"});
}
