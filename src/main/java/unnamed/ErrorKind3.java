/*
 * Seven constants, one for each kind of element an error can stand for.
 */
package unnamed;

public enum ErrorKind3 {
    ERROR_CLASS,
    ERROR_FUNCTION,
    ERROR_SCOPE,
    ERROR_MODULE,
    ERROR_PROPERTY,
    ERROR_TYPE,
    PARENT_OF_ERROR_SCOPE,
}
