/*
 * Pairs an image source with extras that go through immutableMap. Two instances are equal when
 * both the image and the extras are equal. hashCode uses the same two fields, so it matches
 * equals.
 */
package unnamed

class ImageWithExtras(val image: ImageSource, extras: Map<Any?, Any?>) {

    val extras: Map<Any?, Any?> = TextFieldComponents.immutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ImageWithExtras) {
            if (image == other.image && extras == other.extras) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Multiplying the image hash by 31 before adding the extras hash keeps swapped hash pairs
        // from colliding.
        return extras.hashCode() + image.hashCode() * 31
    }

    override fun toString(): String {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")"
    }
}
