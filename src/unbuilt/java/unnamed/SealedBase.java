/*
 * Abstract extension of SealedRoot that adds no members of its own.
 */
package unnamed;

public abstract class SealedBase extends SealedRoot {}
