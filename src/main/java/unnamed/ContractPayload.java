package unnamed;

/**
 * The single contract of a Tron transaction, as TronTransaction2.buildContract reads it: its fee
 * limit and the name and Any type URL of its contract type.
 */
public interface ContractPayload {
    long getFeeLimit();

    String getTypeName();

    String getTypeUrl();
}
