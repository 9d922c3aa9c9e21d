/*
 * Dotted name such as a.b.c kept as one path string, where the empty path is the root. Parent and
 * simple name are found lazily by splitting the path at its last unquoted dot and then cached,
 * unless a constructor already supplied them; the ClassPath scope is likewise built on first use.
 * Equality and hashing use the path alone, so the cached fields never affect them.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name

import java.util.regex.Pattern

public class QualifiedName {
   @JvmField
   public val path: String

   @Transient
   @JvmField
   public var cachedParent: QualifiedName? = null

   @Transient
   @JvmField
   public var cachedSimpleName: Name? = null

   @Transient
   @JvmField
   public var cachedScope: ClassPath? = null

   /**
    * True when a scope was supplied or cached, or else when the path contains no '<'.
    */
   public val isNotParameterized: Boolean
      get() {
         return cachedScope != null || path.indexOf('<') < 0
      }

   public val isRoot: Boolean
      get() {
         return path.length == 0
      }

   constructor(cachedScope: ClassPath?, path: String) {
      this.path = path
      this.cachedScope = cachedScope
   }

   constructor(path: String) {
      this.path = path
   }

   /**
    * Parent and simple name are known up front here, so parent() and simpleName() skip splitting;
    * child builds names this way.
    */
   constructor(path: String, parent: QualifiedName?, simpleName: Name?) {
      this.path = path
      this.cachedParent = parent
      this.cachedSimpleName = simpleName
   }

   public fun child(name: Name): QualifiedName {
      val childPath: String
      // The root adds no leading dot: root plus x gives x, while a.b plus c gives a.b.c.
      if (isRoot) {
         childPath = name.asText()
      } else {
         childPath = path + "." + name.asText()
      }

      return QualifiedName(childPath, this, name)
   }

   /** Splits the path at its last unquoted, unescaped dot into parent and simple name. */
   public fun splitParent() {
      val path = this.path
      // Scans backward from the last character; a backtick toggles quoting so dots inside
      // backticks are skipped, and a backslash also steps over the character before it.
      var separatorIndex: Int = path.length - 1
      var isQuoted: Boolean = false

      while (true) {
         if (separatorIndex < 0) {
            separatorIndex = -1
            break
         }

         val ch: Char = path[separatorIndex]
         if (ch == '.' && !isQuoted) {
            break
         }

         if (ch == '`') {
            isQuoted = isQuoted xor true
         } else if (ch == '\\') {
            separatorIndex--
         }

         separatorIndex--
      }

      // Example: in a.`b.c` the final backtick opens quoting, the inner dot is skipped, the
      // backtick at index 2 closes it, and the dot at index 1 yields parent a and simple name
      // `b.c`.
      if (separatorIndex >= 0) {
         cachedSimpleName = Name.identifier(path.substring(separatorIndex + 1))
         cachedParent = QualifiedName(path.substring(0, separatorIndex))
         return
      }
      // With no separator the whole path is the simple name and the parent is the qualified name
      // of ClassPath.ROOT.
      cachedSimpleName = Name.identifier(path)
      cachedParent = ClassPath.ROOT.qualifiedName
   }

   public fun parent(): QualifiedName? {
      val parent = cachedParent
      if (parent != null) {
         return parent
      }
      if (!isRoot) {
         splitParent()
         return cachedParent!!
      }
      // The root has no parent; StateChecks.fail is called and null is returned if it comes back.
      StateChecks.fail("root")
      return null
   }

   public fun simpleName(): Name? {
      val simpleName = cachedSimpleName
      if (simpleName != null) {
         return simpleName
      }
      if (!isRoot) {
         splitParent()
         return cachedSimpleName!!
      }
      StateChecks.fail("root")
      return null
   }

   public fun startsWith(segment: Name): Boolean {
      if (!isRoot) {
         val path = this.path
         val dotIndex = path.indexOf('.')
         // Only the first segment is compared, up to the first dot found without regard to
         // backticks: a.b starts with a, but ab.c does not.
         val firstLength = if (dotIndex == -1) path.length else dotIndex
         val text = segment.asText()
         if (firstLength == text.length && path.regionMatches(0, text, 0, firstLength)) {
            return true
         }
      }
      return false
   }

   public fun scope(): ClassPath {
      var scope = cachedScope
      if (scope == null) {
         scope = ClassPath(this)
         cachedScope = scope
      }
      return scope
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is QualifiedName) {
         return false
      }
      return path == other.path
   }

   override fun hashCode(): Int {
      return path.hashCode()
   }

   override fun toString(): String {
      if (isRoot) {
         return ROOT_NAME.asText()
      }
      return path
   }

   public companion object {
      @JvmField
      public val ROOT_NAME: Name = Name.special("<root>")

      init {
         Pattern.compile("\\.")
      }

      /**
       * Recurses through parent() until a name reports isRoot, appending each simple name after
       * its parent's segments, so outer segments come first.
       */
      @JvmStatic
      public fun segments(name: QualifiedName): MutableList<Name?> {
         if (name.isRoot) {
            return ArrayList()
         }
         val result = segments(name.parent()!!)
         result.add(name.simpleName())
         return result
      }
   }
}
