/*
 * Empty subclass of BackgroundJobs.Callback that adds no members of its own.
 */
package unnamed;

public final class DefaultSettings extends BackgroundJobs.Callback {
}
