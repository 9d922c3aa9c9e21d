/*
 * Singleton flag bound to FeatureFlag.IMPORT_BIP39_AS_LEGACY that always reports itself disabled,
 * with a default of false; equals treats all instances as equal, and hashCode returns a constant
 * to match.
 */
package unnamed;

public final class ImportBip39AsLegacy extends TypedHolder {

    public static final ImportBip39AsLegacy INSTANCE = new ImportBip39AsLegacy((byte) 7);

    public ImportBip39AsLegacy(byte b) {
        super(b);
    }

    @Override
    public final FeatureFlag getFeatureFlag() {
        return FeatureFlag.IMPORT_BIP39_AS_LEGACY;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Boolean getDefaultValue() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The byte given to the constructor is ignored here, so any two instances are equal.
        if (!(o instanceof ImportBip39AsLegacy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 256788660;
    }

    @Override
    public final String toString() {
        return "ImportBip39AsLegacy";
    }
}
