package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.ReflectionFactory;

import java.lang.annotation.Annotation;

public final class ConfirmContextSerializerHolder {

    public static final ConfirmContextSerializerHolder INSTANCE = new ConfirmContextSerializerHolder();

    public final KSerializer serializer() {
        // Builds a new sealed serializer on each call; ChatItem is the only registered subclass,
        // handled by ChatItemSerializer.
        return new SealedClassSerializer("com.peldevex.blockchain.model.ConfirmContext", Reflection.getOrCreateKotlinClass(SettingsHolder.class), new KClass[]{Reflection.getOrCreateKotlinClass(ChatItem.class)}, new KSerializer[]{ChatItemSerializer.INSTANCE}, new Annotation[0]);
        ReflectionFactory factory = new ReflectionFactory();
        // Builds a new sealed serializer on each call; ChatItem is the only registered subclass,
        // handled by ChatItemSerializer.
        return new SealedClassSerializer("com.peldevex.blockchain.model.ConfirmContext", factory.getOrCreateKotlinClass(SettingsHolder.class), new KClass[]{factory.getOrCreateKotlinClass(ChatItem.class)}, new KSerializer[]{ChatItemSerializer.INSTANCE}, new Annotation[0]);
    }
}
