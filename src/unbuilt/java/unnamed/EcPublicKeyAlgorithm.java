package unnamed;

public final class EcPublicKeyAlgorithm implements AlgorithmId {

    public final String curve;

    public EcPublicKeyAlgorithm(String curve) {
        this.curve = curve;
    }

    /**
     * Raw object identifier for EC public key algorithm (OID: {@code 1.2.840.10045.2.1}).
     */
    @Override
    public String getAlgorithm() {
        return "1.2.840.10045.2.1";
    }

    /**
     * Algorithm parameters: the named curve, or null when none is set.
     */
    @Override
    public Object getParameters() {
        String str = this.curve;
        // A null curve gives null parameters rather than an EcParameters wrapping null.
        if (str != null) {
            return new EcParameters(str);
        }
        return null;
    }
}
