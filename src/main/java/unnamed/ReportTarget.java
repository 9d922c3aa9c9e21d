/*
 * Three report targets, whose declaration order fixes their ordinal values.
 */
package unnamed;

public enum ReportTarget {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,
}
