/*
 * Immutable pair of a lec qualifier and a forWarningOnly flag, with value equality, hashing, a
 * readable toString and a mask-driven copy helper.
 */
package unnamed;

public final class MigrationQualifier {
    public final lec qualifier;
    public final boolean forWarningOnly;

    /**
     * The one-argument form sets forWarningOnly to false.
     */
    public MigrationQualifier(lec qualifier) {
        this.qualifier = qualifier;
        this.forWarningOnly = false;
    }

    public MigrationQualifier(lec qualifier, boolean forWarningOnly) {
        this.qualifier = qualifier;
        this.forWarningOnly = forWarningOnly;
    }

    /**
     * Bit 1 of mask takes qualifier from instance and bit 2 takes forWarningOnly; e.g. mask 2
     * keeps the passed qualifier but copies the flag. The getClass calls throw
     * NullPointerException on a null instance or a null resulting qualifier.
     */
    public static MigrationQualifier copy(MigrationQualifier instance, lec qualifier, boolean forWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            qualifier = instance.qualifier;
        }

        if ((mask & 2) != 0) {
            forWarningOnly = instance.forWarningOnly;
        }

        instance.getClass();
        qualifier.getClass();
        final MigrationQualifier migrationQualifier = new MigrationQualifier(qualifier, forWarningOnly);
        return migrationQualifier;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MigrationQualifier)) {
            return false;
        }

        final MigrationQualifier qualifier = (MigrationQualifier) o;

        // Qualifiers are compared by identity, not by equals.
        if (this.qualifier != qualifier.qualifier) {
            return false;
        }

        if (this.forWarningOnly != qualifier.forWarningOnly) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashcode = this.qualifier.hashCode();

        // Combines the two hashes with multiplier 31: qualifier hash h with flag true gives h*31 +
        // 1231.
        return (hashcode * 31) + Boolean.hashCode(this.forWarningOnly);
    }

    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.forWarningOnly + ")";
    }
}
