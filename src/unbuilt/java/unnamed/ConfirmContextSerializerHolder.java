package unnamed;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

public final class ConfirmContextSerializerHolder {

    public static final ConfirmContextSerializerHolder INSTANCE = new ConfirmContextSerializerHolder();

    public final KSerializer serializer() {
        w2h factory = v2h.a;
        // Builds a new sealed serializer on each call; ChatItem is the only registered subclass,
        // handled by ChatItemSerializer.
        return new SealedClassSerializer("com.peldevex.blockchain.model.ConfirmContext", factory.b(SettingsHolder.class), new KClass[]{factory.b(ChatItem.class)}, new KSerializer[]{ChatItemSerializer.INSTANCE}, new Annotation[0]);
    }
}
