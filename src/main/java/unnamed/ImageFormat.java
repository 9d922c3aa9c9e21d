/*
 * Lists the five image formats the program tells apart, in fixed declaration order.
 */
package unnamed;

public enum ImageFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
