/*
 * Abstract base declaring a byte-range text encode and decode pair, with stateless static helpers
 * in its companion. The helpers look up classes by path, find the top-level containing classifier,
 * wrap annotations, interpolate values and approximate a cube root. None of them touch the
 * abstract members. The two lookups call themselves recursively, moving toward the root.
 */
package unnamed

import java.util.ArrayList

abstract class ReflectUtils() {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    abstract fun encodeInto(offset: Int, length: Int, text: String, bytes: ByteArray): Int

    @Throws(DecodeException::class)
    abstract fun decodeRange(bytes: ByteArray, offset: Int, length: Int): String

    companion object {
        @JvmStatic
        fun findMappedClass(source: ItemSource4, classPath: ClassPath): DeclarationNode? {
            val filter = NameFilter.FROM_BUILTINS
            val node = classPath.node
            // A root path has no parent to search, so the lookup ends with null.
            if (!node.isRoot) {
                // First tries the class as a direct member of its parent's scope, filtered to
                // builtins.
                val classifier = source.resolveEntry(classPath.parent).memberScope.getContributedClassifier(node.simpleName, filter)
                if (classifier is DeclarationNode) {
                    return classifier
                }
                // Otherwise it resolves the parent itself as a class, recursively, and searches
                // the scope of that parent's returnType for a nested class.
                val parentClass = findMappedClass(source, classPath.parent)
                val innerScope = parentClass?.returnType
                val innerClassifier = innerScope?.getContributedClassifier(node.simpleName, filter)
                if (innerClassifier is DeclarationNode) {
                    return innerClassifier
                }
            }
            return null
        }

        @JvmStatic
        fun findContainingClass(declaration: Declaration): ClassifierDescriptor? {
            val container = declaration.containingDeclaration
            if (container != null && declaration !is PackageFragmentDescriptor) {
                // Keeps climbing until the container sits directly in a package, so the result is
                // the outermost classifier rather than the nearest one.
                if (container.containingDeclaration !is PackageFragmentDescriptor) {
                    return findContainingClass(container)
                }
                if (container is ClassifierDescriptor) {
                    return container
                }
            }
            return null
        }

        @JvmStatic
        fun lerpInt(start: Int, fraction: Float, end: Int): Int {
            // The difference is scaled in double and rounded. For example, start 10, end 20 and
            // fraction 0.25 give 10 + round(2.5) = 13.
            return start + Math.round((end - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // A fraction of 0 yields start and 1 yields stop; values outside that range
            // extrapolate.
            return stop * fraction + (1 - fraction) * start
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, classPath: ClassPath): JavaAnnotation? {
            // Returns the first annotation whose class path equals the target, so later matches
            // are ignored.
            annotations.forEach { annotation ->
                val annotationPath = annotation.annotationClass.java.classId.asClassPath()
                if (annotationPath == classPath) {
                    return JavaAnnotation(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<JavaAnnotation> {
            val list = ArrayList<JavaAnnotation>(annotations.size)
            annotations.forEach {
                list.add(JavaAnnotation(it))
            }
            return list
        }

        // Bit-trick initial estimate followed by two Newton steps for the cube root.
        @JvmStatic
        fun cubeRoot(f: Float): Float {
            val intBitsToFloat = java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(f).toLong() and 8589934591L) / 3) + 709952852).toInt())
            val refined = intBitsToFloat - (intBitsToFloat - (f / (intBitsToFloat * intBitsToFloat))) * 0.33333334f
            return refined - (refined - f / (refined * refined)) * 0.33333334f
        }
    }
}
