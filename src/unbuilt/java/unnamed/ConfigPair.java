/*
 * Immutable pair of a ValidationResult and a SizeHolder, each set once by the constructor.
 */
package unnamed;

public final class ConfigPair {
    public final ValidationResult first;
    public final SizeHolder second;

    public ConfigPair(ValidationResult validationResult, SizeHolder sizeHolder) {
        this.first = validationResult;
        this.second = sizeHolder;
    }
}
