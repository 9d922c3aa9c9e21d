/*
 * Nullability qualifier plus applicability types; definitelyNotNull defaults true only when the
 * qualifier equals lec.NOT_NULL.
 */
package unnamed

data class JavaDefaultQualifiers(
    val nullabilityQualifier: MigrationQualifier,
    val qualifierApplicabilityTypes: Collection<*>,
    val definitelyNotNull: Boolean = nullabilityQualifier.qualifier == lec.NOT_NULL,
    val preferQualifierOverBound: Boolean = false,
)
