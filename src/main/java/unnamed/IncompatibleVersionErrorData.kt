/*
 * Holds the actual and expected versions, optional compiler and language versions, and the file
 * path.
 */
package unnamed

data class IncompatibleVersionErrorData(val actualVersion: Any, val compilerVersion: Any?, val languageVersion: VersionInfo?, val expectedVersion: VersionInfo, val filePath: String)
