package unnamed

/** A setting picked by its key ([SettingsKey]: the one key object). */
interface KeyedSetting
