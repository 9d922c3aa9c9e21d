/*
 * Multi-role object selected by a kind byte. As a flag source, it returns one measurement setting
 * for each kind. As a component factory, it builds a ReferenceCleaner and starts a daemon cleanup
 * thread for it. As a task handler, it turns a completed flag result into a ProtoMessage4. Only
 * getFlagValue reads kind; the other two methods act the same for every instance.
 */
package unnamed;
import com.google.firebase.components.ComponentContainer;

import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzlq;
import com.google.android.gms.tasks.Task;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;

public final class MlKitFlagSupplier implements Typefaces, Measurement, TaskResultHandler {
    /**
     * Each constant fixes the kind that getFlagValue switches on: 1, 2 and 3.
     */
    public static final MlKitFlagSupplier MAX_EVENT_PARAMETER_VALUE_LENGTH = new MlKitFlagSupplier((byte) 1);
    public static final MlKitFlagSupplier ATTRIBUTION_MAX_QUEUE_TIME = new MlKitFlagSupplier((byte) 2);
    public static final MlKitFlagSupplier BOOLEAN_FLAG = new MlKitFlagSupplier((byte) 3);
    public final byte kind;

    public MlKitFlagSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public Object createReferenceCleaner(ComponentContainer builder) {
        ReferenceCleaner cleaner = new ReferenceCleaner();
        CleanupCallback cleanerTask = new CleanupCallback((byte) 5);
        ReferenceQueue referenceQueue = cleaner.queue;
        Set set = cleaner.references;
        // Registers a CleanerReference to the cleaner itself. It shares the cleaner's queue and
        // reference set and carries a CleanupCallback.
        set.add(new CleanerReference(cleaner, referenceQueue, set, cleanerTask));
        // The loop task gets the same queue and set as the registered reference, so it sees the
        // entries the cleaner tracks.
        CleanerTask cleanupLoop = new CleanerTask(referenceQueue, set, (byte) 14);
        Thread thread = new Thread(cleanupLoop, "MlKitCleaner");
        // As a daemon, this thread does not keep the JVM alive. Every call starts a new thread.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override 
    public Object handleResult(Task task) {
        // Task.getResult throws if the task has not completed successfully, so this handler
        // expects a finished, successful task.
        zzlj flagResult = (zzlj) task.getResult();
        ProtoMessage4Builder newBuilder = ProtoMessage4.newBuilder();
        // copyOnWrite comes before every direct write to builder.instance, so the builder changes
        // its own copy rather than a shared message.
        newBuilder.copyOnWrite();
        ((ProtoMessage4) newBuilder.instance).setTitle(flagResult.c);
        newBuilder.copyOnWrite();
        ((ProtoMessage4) newBuilder.instance).setLabel(flagResult.e);
        boolean enabled = flagResult.s;
        newBuilder.copyOnWrite();
        ((ProtoMessage4) newBuilder.instance).setEnabled(enabled);
        long j = flagResult.v;
        newBuilder.copyOnWrite();
        ((ProtoMessage4) newBuilder.instance).setTimestampMillis(j);
        byte[] bytes = flagResult.d;
        // setKind is called only when d is non-null, copying all of its bytes from offset 0; a
        // null array leaves the field unset.
        if (bytes != null) {
            ArrayByteString byteString = SharedStorageSecret.copyFrom(bytes, 0, bytes.length);
            newBuilder.copyOnWrite();
            ((ProtoMessage4) newBuilder.instance).setKind(byteString);
        }
        // For each group in i, its values are appended in order and then its tags, so the message
        // lists items group by group.
        for (zzlh zzlh : flagResult.i) {
            for (zzlq zzlq : zzlh.d) {
                int i = zzlq.v;
                String str = zzlq.c;
                int length = String.valueOf(i).length();
                ValueMessage build;
                // Cases 1 to 5 each build a ValueMessage named by c. They read the long, boolean,
                // double, String or byte field that matches the case.
                switch (i) {
                    case 1:
                        ValueMessageBuilder newBuilder2 = ValueMessage.newBuilder();
                        newBuilder2.setName(str);
                        if (i != 1) {
                            Logger3.fail("Not a long type");
                            return null;
                        }
                        long j2 = zzlq.d;
                        newBuilder2.copyOnWrite();
                        ((ValueMessage) newBuilder2.instance).setLongValue(j2);
                        build = (ValueMessage) newBuilder2.build();
                        break;
                    case 2:
                        ValueMessageBuilder newBuilder3 = ValueMessage.newBuilder();
                        newBuilder3.setName(str);
                        if (i != 2) {
                            Logger3.fail("Not a boolean type");
                            return null;
                        }
                        boolean boolValue = zzlq.e;
                        newBuilder3.copyOnWrite();
                        ((ValueMessage) newBuilder3.instance).setBoolValue(boolValue);
                        build = (ValueMessage) newBuilder3.build();
                        break;
                    case 3:
                        ValueMessageBuilder newBuilder4 = ValueMessage.newBuilder();
                        newBuilder4.setName(str);
                        if (i != 3) {
                            Logger3.fail("Not a double type");
                            return null;
                        }
                        double d = zzlq.i;
                        newBuilder4.copyOnWrite();
                        ((ValueMessage) newBuilder4.instance).setDoubleValue(d);
                        build = (ValueMessage) newBuilder4.build();
                        break;
                    case 4:
                        ValueMessageBuilder newBuilder5 = ValueMessage.newBuilder();
                        newBuilder5.setName(str);
                        if (i != 4) {
                            Logger3.fail("Not a String type");
                            return null;
                        }
                        String str2 = zzlq.q;
                        ComposeUtils9.checkNotNull(str2);
                        newBuilder5.copyOnWrite();
                        ((ValueMessage) newBuilder5.instance).setStringValue(str2);
                        build = (ValueMessage) newBuilder5.build();
                        break;
                    case 5:
                        ValueMessageBuilder newBuilder6 = ValueMessage.newBuilder();
                        newBuilder6.setName(str);
                        if (i != 5) {
                            Logger3.fail("Not a bytes type");
                            return null;
                        }
                        byte[] valueBytes = zzlq.s;
                        ComposeUtils9.checkNotNull(valueBytes);
                        ArrayByteString valueString = SharedStorageSecret.copyFrom(valueBytes, 0, valueBytes.length);
                        newBuilder6.copyOnWrite();
                        ((ValueMessage) newBuilder6.instance).setBytesValue(valueString);
                        build = (ValueMessage) newBuilder6.build();
                        break;
                    default:
                        // Capacity is the 24-character prefix plus the digit count of i: type 7
                        // gives 25, and -3 gives 26.
                        Logger3.fail(CodecUtils.appendIntPair(i, "Unrecognized flag type: ", new StringBuilder(length + 24)));
                        // Any unknown type returns null for the whole result, so items already
                        // added from earlier groups are dropped too.
                        return null;
                }
                newBuilder.copyOnWrite();
                ((ProtoMessage4) newBuilder.instance).addItem(build);
            }
            String[] strArr = zzlh.e;
            // A null tag array is skipped, and an empty one adds nothing.
            if (strArr != null) {
                for (String str3 : strArr) {
                    newBuilder.copyOnWrite();
                    ((ProtoMessage4) newBuilder.instance).addTag(str3);
                }
            }
        }
        return (ProtoMessage4) newBuilder.build();
    }

    @Override 
    public Object getFlagValue() {
        // Kinds 1 and 2 register a long flag under its name with a default and read it back. Kind
        // 3, and any other value, reads the shared boolean flag.
        switch (this.kind) {
            case 1:
                List list = ConfigFlags.ALL;
                SingletonProvider.INSTANCE.get();
                // The default is 500. The long is narrowed to int, so a stored value outside int
                // range wraps.
                return (int) ((Long) TypeHolder.DEFAULT_TYPE.register(500L, 19, "measurement.upload.max_event_parameter_value_length").get()).longValue();
            case 2:
                List list2 = ConfigFlags.ALL;
                SingletonProvider.INSTANCE.get();
                // The default is 864000000L, returned unchanged as a Long.
                return (Long) TypeHolder.DEFAULT_TYPE.register(864000000L, 62, "measurement.rb.attribution.max_queue_time").get();
            default:
                List list3 = ConfigFlags.ALL;
                BooleanFlags flags = (BooleanFlags) BooleanFlagProvider.INSTANCE.supplier.value;
                // The value comes straight from BooleanFlags.FLAG.
                return (Boolean) BooleanFlags.FLAG.get();
        }
    }
}
