/*
 * Enumerates two feature flags, with ordinals following declaration order.
 */
package unnamed;

public enum AppFeatureFlag {

    IN_APP_UPDATE_AVAILABLE,
    ONBOARDING_STORIES_ENABLED;

    AppFeatureFlag() {}
}
