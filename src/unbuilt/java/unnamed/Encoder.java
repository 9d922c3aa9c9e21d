package unnamed;

/**
 * Produces encoded bytes for the given key parameters.
 */
public interface Encoder {
    byte[] getEncoded(AsymmetricKeyParams keyParams);
}
