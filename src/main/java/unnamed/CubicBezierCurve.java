/*
 * A protobuf-lite message that holds four float control points, an easing type and two string and
 * two byte-string fields. The constructor fills in defaults. The static setters store a byte
 * string and raise a presence bit in flags. dynamicMethod answers the runtime's requests for a new
 * instance, a builder, the default instance and message info. The static block creates and
 * registers the single default instance, which newBuilder and dynamicMethod both depend on.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import okio.ByteString;

public final class CubicBezierCurve extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Set once in the static block and then shared. newBuilder and the builder and
     * default-instance cases of dynamicMethod all start from it.
     */
    private static final CubicBezierCurve DEFAULT_INSTANCE;

    private float x1;
    private float y1;
    private float x2;
    private float y2;
    private int easingType;
    /**
     * Presence bits for optional fields: setStartPoint ORs in 2 and setEndPoint ORs in 8, so after
     * both calls flags is 10.
     */
    private int flags;
    private String description;
    private ByteString startPoint;
    private String label;
    private ByteString endPoint;

    public CubicBezierCurve() {
        this.description = "";
        this.startPoint = ByteString.EMPTY;
        this.label = "";
        this.endPoint = ByteString.EMPTY;
        // The control points default to (0.25, 0.25) and (0.5, 0.85), with easingType 1, so a
        // fresh instance is not all zeros.
        this.x1 = 0.25f;
        this.y1 = 0.25f;
        this.x2 = 0.5f;
        this.y2 = 0.85f;
        this.easingType = 1;
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStartPoint(CubicBezierCurve message, ByteString value) {
        // getClass throws NullPointerException on a null value before flags or the field is
        // touched, so a failed call leaves the message unchanged.
        value.getClass();
        message.flags |= 2;
        message.startPoint = value;
    }

    public static void setEndPoint(CubicBezierCurve message, ByteString value) {
        value.getClass();
        message.flags |= 8;
        message.endPoint = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // These are GeneratedMessageLite.MethodToInvoke ordinals: 0 reports the memoized
        // initialized state as 1, 2 builds message info, 3 makes a mutable instance, 4 a builder
        // and 5 the default instance. Any other ordinal returns null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] pending = {"", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", pending);
            }
            case 3: return new CubicBezierCurve();
            case 4: return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    static {
        // Registering lets the protobuf runtime look up the default instance by class. This must
        // run before newBuilder is used.
        CubicBezierCurve message = new CubicBezierCurve();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(CubicBezierCurve.class, message);
    }
}
