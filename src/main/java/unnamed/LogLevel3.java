/*
 * Log levels ordered from Verbose at ordinal 0 to Error at 4.
 */
package unnamed;

public enum LogLevel3 {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
}
