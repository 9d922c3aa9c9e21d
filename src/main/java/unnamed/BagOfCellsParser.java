package unnamed;

import java.util.List;

/**
 * Parses the bytes of a bag of cells into its root cells.
 */
public final class BagOfCellsParser {
    public static List parse(byte[] boc) {
        return BocReader.read(boc);
    }
}
