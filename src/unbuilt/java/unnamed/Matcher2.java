/*
 * Single-method predicate that decides whether a MatchCandidate matches.
 */
package unnamed;

public interface Matcher2 {
   boolean matches(MatchCandidate candidate);
}
