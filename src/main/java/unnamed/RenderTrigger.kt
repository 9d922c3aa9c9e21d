package unnamed

/** What opened a tracked screen, in the order ScreenRenderReporter maps it. */
enum class RenderTrigger { InApp, AppLaunch, Deeplink, Push, Auto }
