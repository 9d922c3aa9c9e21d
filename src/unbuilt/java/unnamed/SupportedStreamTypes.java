package unnamed;
import kotlin.jvm.internal.Reflection;

import java.io.InputStream;
import java.util.Set;

public abstract class SupportedStreamTypes {

    /**
     * Holds exactly one entry, the descriptor built for InputStream.
     */
    public static final Set streamTypes = OrderedSets.orderedSetOf(new ClassDescriptor[]{Reflection.getOrCreateKotlinClass(InputStream.class)});
}
