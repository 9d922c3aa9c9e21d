/*
 * A single Function1 class provides thirty small functions, each a shared constant picked by its
 * kind byte, and invoke switches on that byte. Most branches cast the argument, null-check it
 * through getClass and return a value derived from it. Those values include strings for map
 * entries and types, membership tests against KnownTypeNames.NAMES, class and package references,
 * types built by TypeFactory, and a type taken from an annotation target. A few return constants
 * such as Unit, true, null, 0, an empty string or an ellipsis, whatever the argument.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ValueFunction implements Function1 {
    /**
     * Selects the branch of invoke; the constants below use 0 to 29, and any value without its own
     * case, including 29, takes the default branch.
     */
    public final byte kind;
    public static final ValueFunction RETURN_UNIT = new ValueFunction((byte) 0);
    public static final ValueFunction ENTRY_TO_STRING = new ValueFunction((byte) 1);
    public static final ValueFunction IS_KNOWN_NAME = new ValueFunction((byte) 2);
    public static final ValueFunction IS_KNOWN_CLASS = new ValueFunction((byte) 3);
    public static final ValueFunction NEW_CLASS_REF = new ValueFunction((byte) 4);
    public static final ValueFunction NEW_PACKAGE_REF = new ValueFunction((byte) 5);
    public static final ValueFunction NON_NULL_TYPE = new ValueFunction((byte) 6);
    public static final ValueFunction NULLABLE_TYPE = new ValueFunction((byte) 7);
    public static final ValueFunction NEW_CACHE_MAP = new ValueFunction((byte) 8);
    public static final ValueFunction HAS_CLASS_OWNER = new ValueFunction((byte) 9);
    public static final ValueFunction CLASS_TO_NULL = new ValueFunction((byte) 10);
    public static final ValueFunction CLASS_TO_NULL_SECOND = new ValueFunction((byte) 11);
    public static final ValueFunction CLASS_TO_NULL_THIRD = new ValueFunction((byte) 12);
    public static final ValueFunction IS_ELIGIBLE_TYPE = new ValueFunction((byte) 13);
    public static final ValueFunction NEW_LINE_SOURCE = new ValueFunction((byte) 14);
    public static final ValueFunction MATRIX_TO_UNIT = new ValueFunction((byte) 15);
    public static final ValueFunction MATRIX_TO_UNIT_SECOND = new ValueFunction((byte) 16);
    public static final ValueFunction TYPE_IDENTITY = new ValueFunction((byte) 17);
    public static final ValueFunction PARAMETER_TO_EMPTY = new ValueFunction((byte) 18);
    public static final ValueFunction TYPE_IDENTITY_SECOND = new ValueFunction((byte) 19);
    public static final ValueFunction PARAMETER_TO_ELLIPSIS = new ValueFunction((byte) 20);
    public static final ValueFunction DECLARATION_LABEL = new ValueFunction((byte) 21);
    public static final ValueFunction PARAMETER_TYPE = new ValueFunction((byte) 22);
    public static final ValueFunction CLASS_NAME_TO_ZERO = new ValueFunction((byte) 23);
    public static final ValueFunction ALWAYS_TRUE = new ValueFunction((byte) 24);
    public static final ValueFunction TYPE_TO_STRING = new ValueFunction((byte) 25);
    public static final ValueFunction TYPE_TO_STRING_SECOND = new ValueFunction((byte) 26);
    public static final ValueFunction TARGET_TYPE = new ValueFunction((byte) 27);
    public static final ValueFunction SINGLE_TARGET_ENTRY = new ValueFunction((byte) 28);
    public static final ValueFunction RETURN_TYPE_ID = new ValueFunction((byte) 29);

    public ValueFunction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object text;
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Renders an entry as key=value; primitive and object arrays go through
                // Arrays.toString so that their contents show, e.g. key "ids" with int[]{1, 2}
                // gives "ids=[1, 2]".
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                    text.getClass();
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                    text.getClass();
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                    text.getClass();
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                    text.getClass();
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                    text.getClass();
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                    text.getClass();
                } else if (value instanceof long[]) {
                    text = Arrays.toString((long[]) value);
                    text.getClass();
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                    text.getClass();
                } else if (value instanceof Object[]) {
                    // Object[] is tested after the primitive arrays, which never match it, and it
                    // also catches arrays of any reference type such as String[].
                    text = Arrays.toString((Object[]) value);
                    text.getClass();
                } else {
                    // A null value throws NullPointerException here, while a null key prints as
                    // "null".
                    text = value.toString();
                }
                return key + "=" + text;
            case 2:
                // Case 2 is true when the source's name from BleCallback.nameOf is in
                // KnownTypeNames.NAMES; case 3 also requires the source to be a ClassNode.
                MutableTxSet nameSource = (MutableTxSet) obj;
                int mode = TypeChecks.MODE;
                nameSource.getClass();
                return CollectionsKt.contains(KnownTypeNames.NAMES, BleCallback.nameOf(nameSource));
            case 3:
                MutableTxSet classSource = (MutableTxSet) obj;
                int checkMode = TypeChecks.MODE;
                classSource.getClass();
                return classSource instanceof ClassNode && CollectionsKt.contains(KnownTypeNames.NAMES, BleCallback.nameOf(classSource));
            case 4:
                // Cases 4 and 5 wrap the class as a class reference or a package reference.
                Class refClass = (Class) obj;
                CameraFlags refFlags = ClassRefs.STORE;
                refClass.getClass();
                return new ClassRef(refClass);
            case 5:
                Class packageClass = (Class) obj;
                CameraFlags packageFlags = ClassRefs.STORE;
                packageClass.getClass();
                return new PackageRef(packageClass);
            case 6:
                // Cases 6 and 7 differ only in the nullability flag passed to TypeFactory.create,
                // false here and true for case 7, and both pass empty item lists.
                Class typeClass = (Class) obj;
                CameraFlags typeFlags = ClassRefs.STORE;
                typeClass.getClass();
                return TypeFactory.create(ClassRefs.get(typeClass), EmptyItems.INSTANCE, false, EmptyItems.INSTANCE);
            case 7:
                Class nullableClass = (Class) obj;
                CameraFlags nullableFlags = ClassRefs.STORE;
                nullableClass.getClass();
                return TypeFactory.create(ClassRefs.get(nullableClass), EmptyItems.INSTANCE, true, EmptyItems.INSTANCE);
            case 8:
                Class mapClass = (Class) obj;
                CameraFlags mapFlags = ClassRefs.STORE;
                mapClass.getClass();
                // The class argument is only null-checked; each call returns a new, empty
                // ConcurrentHashMap.
                return new ConcurrentHashMap();
            case 9:
                KotlinTypeRef kotlinTypeRef = (TypeProjectionMarker) obj;
                kotlinTypeRef.getClass();
                // True only when the type reference's owner is a ClassOwner.
                return kotlinTypeRef.getOwner() instanceof ClassOwner;
            // Cases 10 to 12 require a non-null ClassNode and always yield null.
            case 10:
            case 11:
            case 12:
                ((ClassNode) obj).getClass();
                return null;
            case 13:
                MutableTxSet mutableTxSet = (MutableTxSet) obj;
                mutableTxSet.getClass();
                return EarnComposables.isEligibleType(mutableTxSet);
            case 14:
                WalletContext walletContext = (WalletContext) obj;
                walletContext.getClass();
                // Builds a LineSequenceSource over the context with kind byte 1.
                return new LineSequenceSource(walletContext, (byte) 1);
            case 15:
            case 16:
                // Cases 15 and 16 read the matrix values, so a null Mat4 throws, and then return
                // Unit.
                float[] values = ((Mat4) obj).values;
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 19 return the type unchanged after a null check.
                KotlinTypeRef shortType = (KotlinTypeRef) obj;
                CompactRenderer renderer = CompactRenderer.INSTANCE;
                shortType.getClass();
                return shortType;
            case 18:
                // Case 18 renders any parameter as an empty string without a null check, while
                // case 20 null-checks the parameter and renders it as "...".
                ValueParameter shortParameter = (ValueParameter) obj;
                CompactRenderer parameterRenderer = CompactRenderer.INSTANCE;
                return "";
            case 19:
                KotlinTypeRef optionType = (KotlinTypeRef) obj;
                PropertyDescriptor[] properties = RenderOptions.PROPERTIES;
                optionType.getClass();
                return optionType;
            case 20:
                ValueParameter hiddenParameter = (ValueParameter) obj;
                PropertyDescriptor[] hiddenProperties = RenderOptions.PROPERTIES;
                hiddenParameter.getClass();
                return "...";
            case 21:
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
                int utilValue = TypeUtilsKt.VALUE_ZERO;
                declarationDescriptor.getClass();
                // Case 21 returns the declaration's label after a null check.
                return declarationDescriptor.getLabel();
            case 22:
                // Returns the parameter's type; a null parameter throws here.
                return ((ValueParameter) obj).getType();
            case 23:
                ((ClassName) obj).getClass();
                // Any non-null class name maps to 0.
                return 0;
            case 24:
                return Boolean.TRUE;
            case 25:
                // Cases 25 and 26 both render the type through toString.
                KotlinTypeRef printedType = (KotlinTypeRef) obj;
                printedType.getClass();
                return printedType.toString();
            case 26:
                KotlinTypeRef renderedType = (KotlinTypeRef) obj;
                renderedType.getClass();
                return renderedType.toString();
            case 27:
                ItemSource4 source = (ItemSource4) obj;
                Map mappings = TargetMappings.MAPPINGS;
                source.getClass();
                KotlinTypeRef type;
                // Looks up the TargetArguments.KEY argument of the configuration's TARGET entry;
                // if there is none, or it has no type, an error type of kind
                // UNMAPPED_ANNOTATION_TARGET_TYPE is returned instead of null.
                TypedConstant argument = ModMath.lookup(TargetArguments.KEY, source.getConfig().find(KnownNames.TARGET));
                return (argument == null || (type = argument.getType()) == null) ? ErrorTypes.createErrorType(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : type;
            case 28:
                ItemSource4 entrySource = (ItemSource4) obj;
                UiStyleHelper styleHelper = EntryKeys.STYLE_HELPER;
                entrySource.getClass();
                // Reads the default entry's item list through DelegateAccess and keeps only the
                // TargetEntry items, in their original order.
                Iterator it = ((List) DelegateAccess.getValue(entrySource.resolveEntry(EntryKeys.DEFAULT_KEY).items, EntryProperties.PROPERTIES[0])).iterator();
                ArrayList entries = new ArrayList();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof TargetEntry) {
                        entries.add(next);
                    }
                }
                // Returns the first TargetEntry; CollectionsKt.first throws NoSuchElementException
                // when none was found.
                return (TargetEntry) CollectionsKt.first(entries);
            default:
                // Any other kind, including 29, maps a reflected method to the ClassIdFactory id
                // of its return type.
                Class<?> returnType = ((Method) obj).getReturnType();
                returnType.getClass();
                return ClassIdFactory.forClass(returnType);
        }
    }
}
