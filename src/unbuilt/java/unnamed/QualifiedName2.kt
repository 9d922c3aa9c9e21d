/*
 * Pairs a package path with a name, compares by both, and prints them slash-separated; loading the
 * companion first touches ClassPath.ROOT and registers a default name.
 */
package unnamed

class QualifiedName2(val packagePath: ClassPath, val name: ArgumentName)
{
	companion object
	{
		init
		{
			// Forces ClassPath initialisation
			ClassPath.ROOT
			NameSupport.register(ClassNameConstants.defaultName)
		}
	}

	override fun equals(other: Any?) = this === other || other is QualifiedName2 && packagePath == other.packagePath && name == other.name

	override fun hashCode() = (packagePath.hashCode() + 527) * 961 + name.hashCode()

	override fun toString() = packagePath.fqName.value.replace('.', '/') + "/" + name
}
