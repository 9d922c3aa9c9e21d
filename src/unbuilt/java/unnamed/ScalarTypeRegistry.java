/*
 * Lookup tables and helpers for choosing serializers of scalar JDK types, plus lookups driven by
 * annotations. The static block fills simpleTypes, keyed by class name with serializer instances,
 * and implementationTypes, keyed by class name with serializer classes. A staging map sorts types
 * into the first table when they map to an instance and into the second when they map to a class.
 * The static helpers ask the config's introspector about a bean or member, and
 * createTypeSerializer builds a type serializer from a found type resolver and the subtypes
 * collected for the class.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public abstract class ScalarTypeRegistry extends FieldLimbs implements Serializable {

    public static final HashMap simpleTypes;
    public static final HashMap implementationTypes;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        // String has its own serializer; StringBuffer, StringBuilder and both char forms share the
        // generic to-string one.
        map2.put(String.class.getName(), new StringSerializer(String.class));
        ToStringValueSerializer kv = ToStringValueSerializer.DEFAULT;
        map2.put(StringBuffer.class.getName(), kv);
        map2.put(StringBuilder.class.getName(), kv);
        map2.put(Character.class.getName(), kv);
        map2.put(Character.TYPE.getName(), kv);
        // Each boxed type and its primitive (Integer.TYPE is named "int") get the same kind of
        // serializer, so both spellings resolve.
        map2.put(Integer.class.getName(), new NumberSerializer2(Integer.class, (byte) 1));
        map2.put(Integer.TYPE.getName(), new NumberSerializer2(Integer.TYPE, (byte) 1));
        map2.put(Long.class.getName(), new NumberSerializer2(Long.class, (byte) 2));
        map2.put(Long.TYPE.getName(), new NumberSerializer2(Long.TYPE, (byte) 2));
        map2.put(Byte.class.getName(), IntegerSerializer.INSTANCE);
        map2.put(Byte.TYPE.getName(), IntegerSerializer.INSTANCE);
        map2.put(Short.class.getName(), ShortSerializer.INSTANCE);
        map2.put(Short.TYPE.getName(), ShortSerializer.INSTANCE);
        map2.put(Double.class.getName(), new NumberSerializer2(Double.class, (byte) 0));
        map2.put(Double.TYPE.getName(), new NumberSerializer2(Double.TYPE, (byte) 0));
        map2.put(Float.class.getName(), FloatValueSerializer.INSTANCE);
        map2.put(Float.TYPE.getName(), FloatValueSerializer.INSTANCE);
        // The boolean flag is the one difference between the primitive and the boxed Boolean
        // serializer.
        map2.put(Boolean.TYPE.getName(), new BooleanValueSerializer(true));
        map2.put(Boolean.class.getName(), new BooleanValueSerializer(false));
        map2.put(BigInteger.class.getName(), new NumberSerializer(BigInteger.class));
        map2.put(BigDecimal.class.getName(), new NumberSerializer(BigDecimal.class));
        map2.put(Calendar.class.getName(), DateValueSerializer.CALENDAR);
        map2.put(Date.class.getName(), DateValueSerializer.DATE);
        // Staging map keyed by Class; its entries are sorted into the two result maps below
        // according to the kind of value.
        HashMap map3 = new HashMap();
        map3.put(URL.class, kv);
        map3.put(URI.class, kv);
        map3.put(Currency.class, kv);
        map3.put(UUID.class, new UuidValueSerializer((byte) 0));
        map3.put(Pattern.class, kv);
        map3.put(Locale.class, kv);
        map3.put(AtomicBoolean.class, AtomicBooleanValueSerializer.class);
        map3.put(AtomicInteger.class, AtomicIntegerValueSerializer.class);
        map3.put(AtomicLong.class, AtomicLongValueSerializer.class);
        map3.put(File.class, FileValueSerializer.class);
        map3.put(Class.class, ClassValueSerializer.class);
        ToStringValueSerializer mv = ToStringValueSerializer.VOID;
        map3.put(Void.class, mv);
        map3.put(Void.TYPE, mv);
        // The SQL types sit in a try so that a missing java.sql class leaves only them out and the
        // rest of the registry still loads.
        try {
            map3.put(Timestamp.class, DateValueSerializer.DATE);
            map3.put(java.sql.Date.class, SqlDateValueSerializer.class);
            map3.put(Time.class, NullOwnerBase.class);
        } catch (NoClassDefFoundError e) {
        }
        // serializer instances go by name into the simple types, classes into the implementation types
        for (Object item : map3.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            // For example, UUID maps to an instance and lands in simpleTypes under
            // "java.util.UUID", while File maps to a class and lands in implementationTypes.
            if (value instanceof ValueSerializer) {
                map2.put(((Class) entry.getKey()).getName(), (ValueSerializer) value);
            } else if (value instanceof Class) {
                Class cls = (Class) value;
                map.put(((Class) entry.getKey()).getName(), cls);
            } else {
                Logger3.raise("Internal error: unrecognized value of type ".concat(entry.getClass().getName()));
                break;
            }
        }
        // Added after the loop, directly into the class map.
        map.put(TokenBuffer.class.getName(), AbstractBase.class);
        simpleTypes = map2;
        implementationTypes = map;
    }

    /**
     * Returns the fixed writer for self-serializing types; otherwise, if the bean has an
     * any-getter, a writer for it with its annotated serializer, which may be null; otherwise
     * null.
     */
    public static MemberWriter findAnnotatedSerializer(SerializerContext provider, ValueType type, BeanInfo beanDesc) {
        MapperSettings d = provider.config;
        if (SelfSerializable.class.isAssignableFrom(type.rawClass)) {
            return SelfWriter.INSTANCE;
        }
        AnnotatedMethodRef anyGetter = beanDesc.anyGetter();
        if (anyGetter != null) {
            Method method = anyGetter.method;
            // Access is adjusted only when the mapper allows overriding access modifiers, and the
            // public-modifier option is passed through as the flag.
            if (d.isEnabled(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                AccessUtils.fixAccess(method, d.isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            ValueSerializer serDef = findSerializerByAnnotation(provider, anyGetter);
            return new AnnotatedMemberWriter(anyGetter, serDef);
        }
        return null;
    }

    /**
     * Returns null when the introspector finds no serializer for the member; otherwise the
     * instance the provider builds from what was found.
     */
    public static ValueSerializer findSerializerByAnnotation(SerializerContext provider, AnnotatedItem a) {
        SerializerSettings d = provider.config;
        Object o = d.introspector().findSerializer(a);
        if (o == null) {
            return null;
        }
        ValueSerializer serializer = provider.serializerInstance(o);
        Object o2 = d.introspector().findConverter(a);
        if (o2 == null) {
            return serializer;
        }
        provider.converterInstance(o2);
        return serializer;
    }

    /**
     * With no typing annotation, or DEFAULT_TYPING, the USE_STATIC_TYPING option decides; any
     * other mode gives true only for STATIC.
     */
    public static boolean isStaticTyping(SerializerSettings config, BeanInfo beanDesc) {
        AnnotationInspector inspector = config.introspector();
        TypingMode typing = inspector.findTyping(beanDesc.classInfo);
        if (typing == null || typing == TypingMode.DEFAULT_TYPING) {
            return config.isEnabled(MapperOption.USE_STATIC_TYPING);
        }
        boolean z = typing == TypingMode.STATIC;
        return z;
    }

    @Override
    public final TypeInfoSerializer createTypeSerializer(SerializerSettings config, ValueType type) {
        BeanInfo beanDesc = (BeanInfo) config.introspect((Class) type.rawClass);
        AnnotatedClassInfo classInfo = beanDesc.classInfo;
        // No type resolver means the type gets no type serializer and null is returned.
        TypeResolverFactory propDef = config.introspector().findTypeResolver(classInfo, type, config);
        HashMap subtypeMap = null;
        if (propDef == null) {
            propDef = null;
        } else {
            AnnotationInspector inspector = config.introspector();
            subtypeMap = new HashMap();
            // Subtypes are gathered starting from the class itself, keyed in a map, and their
            // values are passed on as a list.
            SubtypeCollector.collect(classInfo, new NamedSubtype(classInfo.type, null), config, inspector, subtypeMap);
        }
        return propDef == null ? null : propDef.buildTypeSerializer(config, type, subtypeMap == null ? null : new ArrayList(subtypeMap.values()));
    }

    public ScalarTypeRegistry() {
        super(0);
    }
}
