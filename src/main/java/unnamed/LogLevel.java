/*
 * Four log levels whose ordinals run from 0 to 3 in the order Debug, Info, Warning, Error.
 */
package unnamed;

public enum LogLevel {
    Debug,
    Info,
    Warning,
    Error
}
