/*
 * Groups a resolver, class proto, version and source element into one value.
 */
package unnamed

public data class ClassData(
    public val nameResolver: NameResolver,
    public val classProto: ProtoClass,
    public val metadataVersion: BinaryVersion,
    public val sourceElement: Constants,
)
