package unnamed

/**
 * Every field is mutable and starts null, so it can be filled in place later.
 */
private data class BorderCache(
    var imageBitmap: zw? = null,
    var canvas: wt? = null,
    var canvasDrawScope: g33? = null,
    var borderPath: iy? = null
)
