/*
 * Builds a Deprecated annotation reference from plain strings. A ReplaceWith reference, holding
 * the expression and an empty imports array, is nested inside a Deprecated reference. The outer
 * reference also holds the message and a level enum entry. The Name constants supply the argument
 * keys for both argument maps.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.Objects;

import kotlin.TuplesKt;

public abstract class DeprecatedAnnotations {
    public static final Name MESSAGE_KEY = Name.identifier("message");
    public static final Name REPLACE_WITH_KEY = Name.identifier("replaceWith");
    public static final Name LEVEL_KEY = Name.identifier("level");
    public static final Name EXPRESSION_KEY = Name.identifier("expression");
    public static final Name IMPORTS_KEY = Name.identifier("imports");

    public static final MappedTypeReference createDeprecatedAnnotation(ClassResolver classResolver, String message, String replaceWithExpression, String level) {
        Objects.requireNonNull(classResolver);

        final PathNode replaceWithValue = KotlinNames.REPLACE_WITH;
        final PathNode deprecatedValue = KotlinNames.DEPRECATED;

        // In the inner ReplaceWith reference, imports is always an empty array, and only the
        // expression comes from the caller.
        MappedTypeReference reference = new MappedTypeReference(classResolver, replaceWithValue, kotlin.collections.MapsKt.mapOf(
                TuplesKt.to(
                        EXPRESSION_KEY,
                        new StringValue(replaceWithExpression)
                ),
                TuplesKt.to(
                        IMPORTS_KEY,
                        new ArrayValue(
                                EmptyList.INSTANCE, new ResolverValueProvider(classResolver, (byte) 0)
                        )
                )
        ));

        final PathNode deprecationLevel = KotlinNames.DEPRECATION_LEVEL;

        // The outer reference maps message, the nested ReplaceWith reference and the level entry
        // under their keys.
        return new MappedTypeReference(classResolver, deprecatedValue, kotlin.collections.MapsKt.mapOf(
                TuplesKt.to(
                        MESSAGE_KEY,
                        new StringValue(message)
                ),
                TuplesKt.to(
                        REPLACE_WITH_KEY,
                        new ValueWrapper4((Object) reference)
                ),
                TuplesKt.to(
                        LEVEL_KEY,
                        new EnumValue(
                                new ClassName(deprecationLevel.parent(), deprecationLevel.fullPath.lastSegment()),
                                 Name.identifier(level)
                        )
                )
        ));
    }
}
