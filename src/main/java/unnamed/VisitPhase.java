/*
 * Three phases, in ordinal order PREVISIT, VISIT, then ALLOCATE.
 */
package unnamed;

public enum VisitPhase {
    PREVISIT,
    VISIT,
    ALLOCATE
}
