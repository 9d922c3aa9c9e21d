/*
 * Builds one object identifier by extending a fixed arc with branches 1, 5 and 1.
 */
package unnamed;

public abstract class ObjectIdentifiers {
    public static final ObjectIdentifier BASE_OID =
        new ObjectIdentifier ("1.3.6.1.4.1.3029").branch ("1").branch ("5").branch ("1");
}
