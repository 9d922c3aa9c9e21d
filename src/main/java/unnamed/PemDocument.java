/*
 * Immutable value pairing a PEM label with its byte content. equals, hashCode and toString are all
 * derived from both fields.
 */
package unnamed;

import kotlinx.io.bytestring.ByteString;

public final class PemDocument {

    public final String label;
    public final ByteString content;

    public PemDocument(String label, ByteString content) {
        this.label = label;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the label and the content must both match, and
        // any object that is not a PemDocument yields false.
        if (this != obj) {
            if (obj instanceof PemDocument) {
                Object otherLabel = ((PemDocument) obj).label;
                if (!this.label.equals(otherLabel)) {
                    return false;
                }
                if (!this.content.equals(((PemDocument) obj).content)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier 31, which stays consistent with equals
        // because both methods use label and content.
        int hash = this.label.hashCode();
        return (hash * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "PemDocument(label=" + this.label + ", content=" + this.content + ")";
    }
}
