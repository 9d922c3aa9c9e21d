/*
 * Version text paired with its source bytes.
 */
package unnamed;
import okio.ByteString;

import kotlin.text.Regex;

public final class VersionInfo {
    /**
     * Matches text that starts or ends with a dot, or is digits or a 0x hex number, optionally
     * after a dotted prefix.
     */
    public static final Regex VERSION_PATTERN = new Regex("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String versionText;
    public final ByteString source;

    public VersionInfo(ByteString source, String versionText) {
        this.versionText = versionText;
        this.source = source;
    }
}
