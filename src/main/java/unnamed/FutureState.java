/*
 * Progress flag for a future: either still in progress or done.
 */
package unnamed;

public enum FutureState {
  IN_PROGRESS,
  DONE
}
