/*
 * Defines three fixed modes as constants, with an empty constructor and no other behavior.
 */
package unnamed;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    ClassDiscriminatorMode() {
    }
}
