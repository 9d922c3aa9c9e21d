/*
 * A singleton that builds a kotlinx.serialization sealed-class serializer with SettingsHolder as
 * the base class and ChatItem as its one registered subclass, handled by ChatItemSerializer.
 */
package unnamed;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

public final class ConfirmContextSerializerHolder {

    public static final ConfirmContextSerializerHolder INSTANCE = new ConfirmContextSerializerHolder();

    public final KSerializer serializer() {
        ReflectionFactory factory = new ReflectionFactory();
        // The subclass array and the serializer array are parallel, so index 0 pairs ChatItem with
        // ChatItemSerializer, and a new subtype must go at the same index in both. A new
        // serializer is built on every call.
        return new SealedClassSerializer("com.peldevex.blockchain.model.ConfirmContext", Reflection.getOrCreateKotlinClass(SettingsHolder.class), new KClass[]{Reflection.getOrCreateKotlinClass(ChatItem.class)}, new KSerializer[]{ChatItemSerializer.INSTANCE}, new Annotation[0]);
    }
}
