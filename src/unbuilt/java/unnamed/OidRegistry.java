/*
 * Holds three object identifiers as interface constants. DEFAULT_OID takes the value that
 * createDefaultOid returns, computed once when the interface is initialized.
 */
package unnamed;

public interface OidRegistry {
    public static final ObjectIdentifier ORG_OID = new ObjectIdentifier("1.2.410.200004.1.4");
    public static final ObjectIdentifier PLATFORM_OID = new ObjectIdentifier("1.2.410.200004.1.7");
    public static final ObjectIdentifier DEFAULT_OID = OidRegistry.createDefaultOid();

    static ObjectIdentifier createDefaultOid() {
        new ObjectIdentifier("1.2.410.200004.1.15");
        var objectIdentifier2 = new ObjectIdentifier("1.2.410.200004.7.1.1.1");
        return objectIdentifier2;
    }
}
