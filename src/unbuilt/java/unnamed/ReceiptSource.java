/*
 * Supplies a receipt as an Asn1Object; fetching it may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ReceiptSource {
    public Asn1Object fetchReceipt() throws IOException;
}
