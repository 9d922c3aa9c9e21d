/*
 * Holds a shared mutable set of Kotlin classes that starts with InputStream alone and can be
 * extended later.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.SetsKt;
import kotlin.reflect.KClass;
import java.io.InputStream;
import java.util.Set;

public abstract class SupportedStreamTypes {

    public static final Set streamTypes = SetsKt.mutableSetOf(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)});
}
