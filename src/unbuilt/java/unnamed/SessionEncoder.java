/*
 * Writes a SessionRecord into an ObjectEncoderContext as twelve named fields in a fixed sequence.
 * The descriptors are static and built once, so the single shared instance is reused for every
 * call. encode casts its arguments to ResultProvider2, then SessionRecord, and to
 * ObjectEncoderContext, so other types fail with ClassCastException. Only the identifier is
 * converted before writing: it goes out as bytes in Encodings.charset, not as a string.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    /**
     * The instance holds no state of its own, so one object can encode any number of records.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    /**
     * Each descriptor's string is the key written for that field; changing a string changes the
     * output key.
     */
    public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appKey = FieldDescriptor.of("app");
    public static final FieldDescriptor userKey = FieldDescriptor.of("user");
    public static final FieldDescriptor osKey = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ResultProvider2 resultProvider;
        ObjectEncoderContext objectEncoderContext;
        // The first argument must be a SessionRecord. A different ResultProvider2 passes the first
        // cast and then fails at the SessionRecord cast.
        resultProvider = (ResultProvider2) o;
        objectEncoderContext = (ObjectEncoderContext) o1;
        FieldDescriptor fieldDescriptor;
        fieldDescriptor = generatorKey;
        objectEncoderContext.add(fieldDescriptor, ((SessionRecord) resultProvider).generator);
        SessionRecord sessionRecord = (SessionRecord) resultProvider;
        FieldDescriptor fieldDescriptor2;
        fieldDescriptor2 = identifierKey;
        String identifierVal = sessionRecord.identifier;
        // A null identifier throws NullPointerException here, after generator has already been
        // added to the context.
        objectEncoderContext.add(fieldDescriptor2, identifierVal.getBytes(Encodings.charset));
        FieldDescriptor fieldDescriptor3;
        fieldDescriptor3 = appQualitySessionIdKey;
        objectEncoderContext.add(fieldDescriptor3, sessionRecord.appQualitySessionId);
        FieldDescriptor fieldDescriptor4;
        fieldDescriptor4 = startedAtKey;
        // The start and end values are handed over unchanged; any formatting is left to the
        // context.
        objectEncoderContext.add(fieldDescriptor4, sessionRecord.startedAt);
        FieldDescriptor fieldDescriptor5;
        fieldDescriptor5 = endedAtKey;
        objectEncoderContext.add(fieldDescriptor5, sessionRecord.endedAt);
        FieldDescriptor fieldDescriptor6;
        fieldDescriptor6 = crashedKey;
        objectEncoderContext.add(fieldDescriptor6, sessionRecord.crashed);
        FieldDescriptor fieldDescriptor7;
        fieldDescriptor7 = appKey;
        objectEncoderContext.add(fieldDescriptor7, sessionRecord.app);
        FieldDescriptor fieldDescriptor8;
        fieldDescriptor8 = userKey;
        objectEncoderContext.add(fieldDescriptor8, sessionRecord.user);
        FieldDescriptor fieldDescriptor9;
        fieldDescriptor9 = osKey;
        objectEncoderContext.add(fieldDescriptor9, sessionRecord.os);
        FieldDescriptor fieldDescriptor10;
        fieldDescriptor10 = deviceKey;
        objectEncoderContext.add(fieldDescriptor10, sessionRecord.device);
        FieldDescriptor fieldDescriptor11;
        fieldDescriptor11 = eventsKey;
        objectEncoderContext.add(fieldDescriptor11, sessionRecord.events);
        FieldDescriptor fieldDescriptor12;
        fieldDescriptor12 = generatorTypeKey;
        // generatorType is the last field added, after the nested app, user, os, device and events
        // values.
        objectEncoderContext.add(fieldDescriptor12, sessionRecord.generatorType);
    }
}
