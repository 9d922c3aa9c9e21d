/*
 * Holds object identifier constants built from dotted strings: eight under 1.3.14.3.2 and one
 * under 1.3.14.7.2.1.1. Interface fields are created once, when the interface is initialised.
 */
package unnamed;

public interface ObjectIdentifiers2 {

    /**
     * The only constant built through a helper rather than inline.
     */
    ObjectIdentifier desEcb = createDesEcb();

    // the three preceding identifiers are built but not kept
    static ObjectIdentifier createDesEcb() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        return new ObjectIdentifier("1.3.14.3.2.6");
    }

    ObjectIdentifier desCbc = new ObjectIdentifier("1.3.14.3.2.7");
    ObjectIdentifier desOfb = new ObjectIdentifier("1.3.14.3.2.8");
    ObjectIdentifier desCfb = new ObjectIdentifier("1.3.14.3.2.9");
    ObjectIdentifier desEde = new ObjectIdentifier("1.3.14.3.2.17");
    ObjectIdentifier sha1 = new ObjectIdentifier("1.3.14.3.2.26");
    ObjectIdentifier dsaWithSha1 = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.3.2.29");
    ObjectIdentifier elGamal = new ObjectIdentifier("1.3.14.7.2.1.1");

}
