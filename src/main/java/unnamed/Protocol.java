/*
 * Value object wrapping one protocol string, with equality, hash code and text form all taken from
 * that string alone.
 */
package unnamed;

public final class Protocol implements ProtocolSpec {
    public final String protocol;

    public Protocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public int hashCode() {
        // The protocol string must be non-null, since both hashCode and equals dereference it.
        return this.protocol.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.concat("Protocol(protocol=", this.protocol, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Protocol) && this.protocol.equals(((Protocol) obj).protocol);
    }
}
