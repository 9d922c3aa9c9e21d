/*
 * Concrete task that passes all six constructor arguments unchanged to BaseConfiguredTask and adds
 * nothing.
 */
package unnamed;

public final class ConfiguredTask extends BaseConfiguredTask {
    public ConfiguredTask(TaskScope scope, TaskContext context, TaskSettings settings, boolean enabled, int index, TaskSource source) {
        super(scope, context, settings, enabled, index, source);
    }
}
