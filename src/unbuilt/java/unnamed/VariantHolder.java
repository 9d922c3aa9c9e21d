/*
 * Lets one class play many unrelated roles, chosen by a byte tag fixed at construction, with the
 * role's state kept in two untyped slots. Each constructor sets the tag and fills the slots, and
 * each method casts the slots to the types its role expects, so a method only works on a holder
 * built by the matching constructor. Roles include whitespace scanning over text with a cursor,
 * remote registration calls, task-listener cleanup, operator dispatch for a script evaluator,
 * lock-free lazy feature-flag slots, wallet JSON RPC dispatch into sign requests, and bottom sheet
 * inset padding.
 */
package unnamed;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peldevex.bus.core.contract.UtmParameters;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Implements many callback interfaces so the same object can be handed to each API; which
 * implemented method is usable depends on the slots the constructor filled.
 */
public final class VariantHolder implements WhitespaceScanner, MapCallback, TypeDecoder, ScopeBinder, RemoteCall, SessionFactory, OnCompleteListener, ValueSupplier, TaskContinuation, InsetsListener {
    /**
     * Never changes after construction; the switches in accept, get and onComplete branch on it,
     * and any value they do not name takes their default branch.
     */
    public final byte variant;
    /**
     * Meaning depends on the variant, for example synchronized weak maps for 10, the operator map
     * for 13, the id map for the byte-only default, or the flag array for 23.
     */
    public Object primary;
    /**
     * Companion to primary whose type also depends on the variant: a cursor for the scanners, a
     * counter for id assignment, a fallback operator group for 13, or a provider or request object
     * for other roles.
     */
    public Object secondary;

    /**
     * Builds the self-contained layouts with no outside inputs: 10 gets two synchronized weak maps
     * used by notifyListeners, 13 gets the operator table used by evaluate, and every other tag
     * gets an empty id map plus a counter starting at 0 for getOrAssignId.
     */
    public VariantHolder(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 10:
                // Weak keys let entries disappear once their keys are unreachable; the
                // synchronized wrappers give notifyListeners a lock to copy under.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 13: {
                // primary maps operator-code strings to their group; secondary, group 6, is the
                // fallback evaluate uses for names not in that map.
                this.primary = new HashMap<>();
                this.secondary = new OperatorGroup((byte) 6);
                // Each group is filled and then registered; since registration uses put, an
                // operator placed in two groups would end up mapped to whichever group is
                // registered later.
                OperatorGroup operatorGroup = new OperatorGroup((byte) 0);
                Operator operator = Operator.BITWISE_AND;
                operatorGroup.operators.add(operator);
                operatorGroup.operators.add(Operator.BITWISE_LEFT_SHIFT);
                operatorGroup.operators.add(Operator.BITWISE_NOT);
                operatorGroup.operators.add(Operator.BITWISE_OR);
                operatorGroup.operators.add(Operator.BITWISE_RIGHT_SHIFT);
                operatorGroup.operators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
                operatorGroup.operators.add(Operator.BITWISE_XOR);
                this.registerOperators(operatorGroup);
                OperatorGroup operatorGroup2 = new OperatorGroup((byte) 1);
                Operator operator2 = Operator.EQUALS;
                operatorGroup2.operators.add(operator2);
                operatorGroup2.operators.add(Operator.GREATER_THAN);
                operatorGroup2.operators.add(Operator.GREATER_THAN_EQUALS);
                operatorGroup2.operators.add(Operator.IDENTITY_EQUALS);
                operatorGroup2.operators.add(Operator.IDENTITY_NOT_EQUALS);
                operatorGroup2.operators.add(Operator.LESS_THAN);
                operatorGroup2.operators.add(Operator.LESS_THAN_EQUALS);
                operatorGroup2.operators.add(Operator.NOT_EQUALS);
                this.registerOperators(operatorGroup2);
                OperatorGroup operatorGroup3 = new OperatorGroup((byte) 2);
                Operator operator3 = Operator.APPLY;
                operatorGroup3.operators.add(operator3);
                operatorGroup3.operators.add(Operator.BLOCK);
                operatorGroup3.operators.add(Operator.BREAK);
                operatorGroup3.operators.add(Operator.CASE);
                operatorGroup3.operators.add(Operator.DEFAULT);
                operatorGroup3.operators.add(Operator.CONTINUE);
                operatorGroup3.operators.add(Operator.DEFINE_FUNCTION);
                operatorGroup3.operators.add(Operator.FN);
                operatorGroup3.operators.add(Operator.IF);
                operatorGroup3.operators.add(Operator.QUOTE);
                operatorGroup3.operators.add(Operator.RETURN);
                operatorGroup3.operators.add(Operator.SWITCH);
                operatorGroup3.operators.add(Operator.TERNARY);
                this.registerOperators(operatorGroup3);
                OperatorGroup operatorGroup4 = new OperatorGroup((byte) 3);
                Operator operator4 = Operator.AND;
                operatorGroup4.operators.add(operator4);
                operatorGroup4.operators.add(Operator.NOT);
                operatorGroup4.operators.add(Operator.OR);
                this.registerOperators(operatorGroup4);
                OperatorGroup operatorGroup5 = new OperatorGroup((byte) 4);
                Operator operator5 = Operator.FOR_IN;
                operatorGroup5.operators.add(operator5);
                operatorGroup5.operators.add(Operator.FOR_IN_CONST);
                operatorGroup5.operators.add(Operator.FOR_IN_LET);
                operatorGroup5.operators.add(Operator.FOR_LET);
                operatorGroup5.operators.add(Operator.FOR_OF);
                operatorGroup5.operators.add(Operator.FOR_OF_CONST);
                operatorGroup5.operators.add(Operator.FOR_OF_LET);
                operatorGroup5.operators.add(Operator.WHILE);
                this.registerOperators(operatorGroup5);
                OperatorGroup operatorGroup6 = new OperatorGroup((byte) 5);
                Operator operator6 = Operator.ADD;
                operatorGroup6.operators.add(operator6);
                operatorGroup6.operators.add(Operator.DIVIDE);
                operatorGroup6.operators.add(Operator.MODULUS);
                operatorGroup6.operators.add(Operator.MULTIPLY);
                operatorGroup6.operators.add(Operator.NEGATE);
                operatorGroup6.operators.add(Operator.POST_DECREMENT);
                operatorGroup6.operators.add(Operator.POST_INCREMENT);
                operatorGroup6.operators.add(Operator.PRE_DECREMENT);
                operatorGroup6.operators.add(Operator.PRE_INCREMENT);
                operatorGroup6.operators.add(Operator.SUBTRACT);
                this.registerOperators(operatorGroup6);
                OperatorGroup operatorGroup7 = new OperatorGroup((byte) 7);
                Operator operator7 = Operator.ASSIGN;
                operatorGroup7.operators.add(operator7);
                operatorGroup7.operators.add(Operator.CONST);
                operatorGroup7.operators.add(Operator.CREATE_ARRAY);
                operatorGroup7.operators.add(Operator.CREATE_OBJECT);
                operatorGroup7.operators.add(Operator.EXPRESSION_LIST);
                operatorGroup7.operators.add(Operator.GET);
                operatorGroup7.operators.add(Operator.GET_INDEX);
                operatorGroup7.operators.add(Operator.GET_PROPERTY);
                operatorGroup7.operators.add(Operator.NULL);
                operatorGroup7.operators.add(Operator.SET_PROPERTY);
                operatorGroup7.operators.add(Operator.TYPEOF);
                operatorGroup7.operators.add(Operator.UNDEFINED);
                operatorGroup7.operators.add(Operator.VAR);
                this.registerOperators(operatorGroup7);
                return;
            }
            default:
                // The counter starts at 0, so the first string given to getOrAssignId receives id
                // 0.
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    /**
     * A null list fails fast through getClass; an empty list maps to the shared EMPTY instance, so
     * no new object is allocated for it.
     */
    public static TypeAttributes ofList(List list) {
        list.getClass();
        if (list.isEmpty()) {
            return TypeAttributes.EMPTY;
        }
        return new TypeAttributes(list);
    }

    /**
     * Decodes the string passed as key into a JSON array through the Labels in primary. Primitives
     * become their raw content, so a JSON string loses its quotes, and other elements keep their
     * JSON text: ["0xab", {"a":1}] becomes 0xab and {"a":1}.
     */
    public static ArrayList parseBatchParams(VariantHolder holder, String rawJson, String key) throws WalletException {
        Iterable iterable = (Iterable) ((Labels) holder.primary).decode(new ArrayListSerializer(JsonElement.Companion.serializer()), key);
        // Presizes the list to the iterable's size when it is a collection, otherwise to 10.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (JsonElement jsonElement : (Iterable<JsonElement>) iterable) {
            arrayList.add(jsonElement instanceof JsonPrimitive ? ((JsonPrimitive) jsonElement).getContent() : jsonElement.toString());
        }
        // Callers read indexes 0 and 1, so fewer than two parameters is rejected as an invalid
        // request rather than failing later with an index error.
        if (arrayList.size() < 2) {
            throw new WalletException("Invalid JSON RPC Request", false, (byte) 14);
        }
        return arrayList;
    }

    @Override
    public int findNextNonSpace(int n) {
        // Scans forward from n using the cursor in secondary over the text in primary. It returns
        // the first position whose character is not whitespace, or -1 once the cursor reports -1
        // or reaches the text length. If the cursor yields 1, 2, 3 over "a  b", positions 1 and 2
        // are spaces and 3 is returned.
        CharSequence charSequence = (CharSequence) this.primary;
        do {
            n = ((Cursor) this.secondary).nextIndex(n);
            if (n == -1 || n == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(n)));
        return n;
    }

    @Override
    public void accept(Object object, Object object2) throws RemoteException {
        switch (this.variant) {
            // Sends a feature request built from secondary, with a callback stub that completes
            // the task source. The parcel carries the stub binder, the typed request and a null
            // binder, in the order the remote side reads them.
            case 11: {
                RegistrationState registrationState = (RegistrationState) this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
                ClientHolder clientHolder = (ServiceRequest) object;
                FeatureCallbackStub featureCallbackStub = new FeatureCallbackStub(registrationState, taskCompletionSource, (byte) 1);
                RemoteProxyBase remoteProxyBase = (RemoteService) clientHolder.getClient();
                ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest) this.secondary;
                Parcel parcel = remoteProxyBase.newParcelWithToken();
                // This local is read but not used afterward.
                int n = ParcelHelper.defaultIndex;
                parcel.writeStrongBinder(featureCallbackStub);
                ParcelHelper.writeTypedObject(parcel, apiFeatureRequest);
                parcel.writeStrongBinder(null);
                remoteProxyBase.transactVoid(parcel, 2);
                return;
            }
            default: {
                RegistrationState registrationState = (RegistrationState) this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
                ClientHolder clientHolder = (ServiceRequest2) object;
                // Default branch registers with the messaging service, passing a callback stub
                // that completes the supplied task source.
                RegisterCallbackStub registerCallbackStub = new RegisterCallbackStub(registrationState, taskCompletionSource);
                Context context = registrationState.context;
                int n = 0;
                try {
                    // Looks up this app's own version code; when the package lookup throws, the
                    // code stays 0 and the request is still sent.
                    n = PackageInfos.forContext(context).getPackageInfo(0, context.getPackageName()).versionCode;
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // version code stays 0 when the package is not found
                }
                RegisterRequest registerRequest = (RegisterRequest) this.secondary;
                // Stamps the version code into the request before it is written into the parcel
                // below.
                registerRequest.s = n;
                RemoteServiceProxy remoteServiceProxy = (RemoteServiceProxy) clientHolder.getClient();
                ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
                ApiMetadata clientFeatures = new ApiMetadata(complianceOptions, false, null);
                clientFeatures.i = false;
                boolean flag = clientFeatures.i;
                // Rebuilds the metadata with its second argument set to true, carrying over the
                // fields of the first object and its copied flag.
                ApiMetadata clientFeaturesApi = new ApiMetadata(clientFeatures.c, true, clientFeatures.e);
                clientFeaturesApi.i = flag;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                int n_10 = Defaults5.defaultIndex;
                parcel.writeStrongBinder(registerCallbackStub);
                // Each writeInt(1) marks the following parcelable as present, matching the usual
                // Parcel convention where a 0 would signal null.
                parcel.writeInt(1);
                registerRequest.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                clientFeaturesApi.writeToParcel(parcel, 0);
                Parcel parcel2 = Parcel.obtain();
                try {
                    // Synchronous call; readException rethrows any exception the remote side
                    // reported, and the finally block recycles both parcels even when transact or
                    // readException throws.
                    remoteServiceProxy.binder.transact(1, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel.recycle();
                    parcel2.recycle();
                }
                return;
            }
        }
    }

    @Override
    public int findPrevNonSpace(int n) {
        // Steps back with the cursor and tests the character just before each boundary, at n - 1.
        // It returns -1 at position 0, where there is no earlier character, or when the cursor
        // reports -1.
        do {
            n = ((Cursor) this.secondary).prevIndex(n);
            if (n == -1 || n == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(n - 1)));
        return n;
    }

    @Override
    public JsonFormatType deserialize(Type type) {
        // Passes null as the first argument and the TypeContext in secondary as the context for
        // the decode.
        return ((Deserializer) this.primary).decode(null, type, (TypeContext) this.secondary);
    }

    @Override
    public ScriptContext convert(ScriptValue scriptValue) {
        // Creates a child of the context in primary and binds the name stored in secondary to the
        // value there, so the binding is made on the new child rather than on the context in
        // primary.
        ScriptContext scriptContext = ((ScriptContext) this.primary).createChild();
        scriptContext.define((String) this.secondary, scriptValue);
        return scriptContext;
    }

    @Override
    public Object newSession() {
        Object context = ((Config2) this.primary).context;
        Provider provider = (Provider) ((ByteWrapper2) this.secondary).create();
        ByteWrapper byteWrapper = new ByteWrapper((byte) 26);
        return new SessionService((Context) context, provider, byteWrapper);
    }

    @Override
    public int skipSpacesForward(int n) {
        // Steps with the cursor's prevIndex and tests the character at n itself; only a -1 from
        // the cursor ends the scan early.
        do {
            n = ((Cursor) this.secondary).prevIndex(n);
            if (n == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(n)));
        return n;
    }

    @Override
    public int skipSpacesBackward(int n) {
        // Steps with the cursor's nextIndex and tests the character before the boundary, at n - 1;
        // only a -1 from the cursor ends the scan early.
        do {
            n = ((Cursor) this.secondary).nextIndex(n);
            if (n == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(n - 1)));
        return n;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            // Encodes the secret's value with the encoder held by the builder in primary.
            case 21: {
                SummaryBuilder summaryBuilder = (SummaryBuilder) this.primary;
                SharedStorageSecret sharedStorageSecret = (SharedStorageSecret) this.secondary;
                return ((Base64Encoder) summaryBuilder.encoder).encode(sharedStorageSecret.getValue());
            }
            default: {
                // Builds the path of a shared .pb file under the app's files directory. For a name
                // x in secondary and a files directory D, the result is D/phenotype/shared/x.pb.
                Context context = ((ComponentHolder) this.primary).appContext;
                Boolean bl = FlagDefaults.enabled;
                File file = context.getFilesDir();
                // getFilesDir may return null, so it is retried once after a 100 ms sleep; a
                // second null is logged and yields null instead of a path.
                if (file == null) {
                    SystemClock.sleep(100L);
                    file = context.getFilesDir();
                    if (file == null) {
                        E3Lifecycle.warn("getFilesDir returned null twice.");
                        return null;
                    }
                }
                return String.valueOf(file) + File.separator + "phenotype" + File.separator + "shared" + File.separator + ((String) this.secondary) + ".pb";
            }
        }
    }

    @Override
    public void onEvent(String string, Map map) {
        // Both arguments are checked for null before forwarding.
        string.getClass();
        map.getClass();
        ((MapCallback) this.primary).onEvent(string, kotlin.collections.MapsKt.plus(map, ((UtmParameters) this.secondary).asMap()));
    }

    /**
     * Returns the sign request built by the TagValue in secondary. A null result becomes the same
     * invalid-request WalletException used by the other request parsing paths.
     */
    public SignRequest requireResponse(String string, String string2, CoinNetwork chain, AccountContext chainSessionState, SessionData2 managedTransferPayload) throws WalletException {
        SignRequest signRequest = ((TagValue) this.secondary).buildSignRequest(string, string2, chain, chainSessionState, managedTransferPayload);
        if (signRequest == null) {
            throw new WalletException("Invalid JSON RPC Request", false, (byte) 14);
        }
        return signRequest;
    }

    public TradingApi getCachedValue() {
        // Casts the entry's current value to TradingApi; the entry in secondary decides whether
        // that value is cached or computed.
        return (TradingApi) ((ByteEntry) this.secondary).getValue();
    }

    @Override
    public Object handleResult(Task task) {
        TaskChain taskChain = (TaskChain) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        // Failed tasks pass through unchanged so the caller sees the original failure.
        if (!task.isSuccessful()) {
            return task;
        }
        BaseBundle baseBundle = (Bundle) task.getResult();
        // Only a successful result bundle containing the messenger key triggers a follow-up call
        // with the bundle stored in secondary; continuations run on the direct executor, and any
        // other result returns the original task.
        if (baseBundle != null && baseBundle.containsKey("google.messenger")) {
            return taskChain.bind(bundle).then(DirectExecutor.INSTANCE, Logger2.TWENTY_SIXTH);
        }
        return task;
    }

    /**
     * Gives each distinct string a stable integer id. On a fresh holder, "a", "b", "a" yields 0,
     * 1, 0. Ids are handed out in first-seen order because the counter only advances inside the
     * lock for a string not yet present. A null string throws.
     */
    public int getOrAssignId(String string) {
        string.getClass();
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        // Lock-free fast path for strings that already have an id.
        Integer n = (Integer) ids.get(string);
        if (n != null) {
            return n;
        }
        int intValue;
        synchronized (ids) {
            // Re-checks under the lock so two threads racing on the same new string get the same
            // id and the counter advances only once.
            Integer n2 = (Integer) ids.get(string);
            if (n2 != null) {
                intValue = n2;
            } else {
                intValue = ((AtomicInteger) this.secondary).getAndIncrement();
                ids.putIfAbsent(string, intValue);
            }
        }
        return intValue;
    }

    /**
     * Maps a wallet RPC method to a result. Each signing case decodes the params string with the
     * Labels in primary into its payload type, hands it to requireResponse and wraps the request
     * in SignResult. Cases are selected by enum ordinal, so reordering the enum constants changes
     * which branch each method takes.
     */
    public RpcResult dispatchByMethod(String string, String string2, CoinNetwork chain, String string3, WalletRpcMethod walletRpcMethod, AccountContext chainSessionState) throws WalletException {
        Labels labels = (Labels) this.primary;
        switch (walletRpcMethod.ordinal()) {
            case 0: {
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, (OptionalPairModel) labels.decode((KSerializer) OptionalPairModel.Companion.serializer(), string3));
                return new SignResult(signRequest);
            }
            case 1: {
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, (RawPayload) labels.decode((KSerializer) RawPayload.Companion.serializer(), string3));
                return new SignResult(signRequest);
            }
            case 2: {
                // The params string itself is parsed as the JSON array; the raw string list
                // becomes a personal-message payload.
                ArrayList arrayList = VariantHolder.parseBatchParams(this, string, string3);
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, new MessageRequest(arrayList, WalletMessageType.PersonalMessage));
                return new SignResult(signRequest);
            }
            case 3: {
                ArrayList arrayList = VariantHolder.parseBatchParams(this, string, string3);
                // The second parameter is parsed as a domain string; only when it parses and
                // matches the chain is a typed message built from the first parameter and the
                // signer's content, otherwise an ErrorResult is returned without throwing.
                Signer2 signer = ProgressIndicator.parseDomainString((String) arrayList.get(1));
                if (signer != null && signer.matchesId(chain)) {
                    SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState,
                            new MessageRequest(CollectionUtils.toList(new String[]{(String) arrayList.get(0), (String) signer.content}), WalletMessageType.TypedMessage));
                    return new SignResult(signRequest);
                }
                return new ErrorResult(null);
            }
            case 4: {
                // Only the first transfer of the decoded list is used; an empty list is an invalid
                // request.
                Object object3 = CollectionsKt.firstOrNull((List) labels.decode(SerializerLookup.listOf(TransferPayload.Companion.serializer()), string3));
                if (object3 == null) {
                    throw new WalletException("Invalid JSON RPC Request", false, (byte) 14);
                }
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, (TransferPayload) object3);
                return new SignResult(signRequest);
            }
            case 5: {
                Object object4 = CollectionsKt.firstOrNull((List) labels.decode(SerializerLookup.listOf(TransferPayload.Companion.serializer()), string3));
                if (object4 == null) {
                    throw new WalletException("Invalid JSON RPC Request", false, (byte) 14);
                }
                TransferPayload transferPayload = (TransferPayload) object4;
                String string5 = transferPayload.address;
                String string6 = transferPayload.sender;
                String string7 = transferPayload.recipient;
                String string8 = transferPayload.value;
                String string9 = transferPayload.memo;
                String string10 = transferPayload.token;
                String string11 = transferPayload.nonce;
                // Address and sender must be non-null. The payload is then rebuilt field by field
                // with its final flag set to true.
                string5.getClass();
                string6.getClass();
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, new TransferPayload(string5, string6, string7, string8, string9, string10, string11, true));
                return new SignResult(signRequest);
            }
            // Ordinals 6 to 9 return an ErrorResult without decoding their params.
            case 6:
                return new ErrorResult(null);
            case 7:
                return new ErrorResult(null);
            case 8:
                return new ErrorResult(null);
            case 9:
                return new ErrorResult(null);
            case 10: {
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, (BlockTag) labels.decode((KSerializer) BlockTag.Companion.serializer(), string3));
                return new SignResult(signRequest);
            }
            case 11: {
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, (HexPayload) labels.decode((KSerializer) HexPayload.Companion.serializer(), string3));
                return new SignResult(signRequest);
            }
            case 12: {
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, (RequestPayload) labels.decode((KSerializer) RequestPayload.Companion.serializer(), string3));
                return new SignResult(signRequest);
            }
            case 13: {
                // The decoded payload string must be non-null; it is rewrapped with the flag set
                // to true.
                String payload = ((HexPayload) labels.decode((KSerializer) HexPayload.Companion.serializer(), string3)).payload;
                payload.getClass();
                SignRequest signRequest = this.requireResponse(string, string2, chain, chainSessionState, new HexPayload(payload, true));
                return new SignResult(signRequest);
            }
            default:
                // Reached only for an ordinal beyond the handled ones; the null return matters
                // only if noBranchMatched returns normally.
                Unreachable.noBranchMatched();
                return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // primary holds the adapter whose delegate is the bottom sheet behavior; secondary holds
        // the base paddings that insets are added to, so repeated calls do not stack insets.
        WalletDelegateAdapter delegateAdapter = (WalletDelegateAdapter) this.primary;
        Paddings insetPaddings = (Paddings) this.secondary;
        int _paddingStartSystemWindowInsets = insetPaddings.startPadding;
        int _paddingEndSystemWindowInsets = insetPaddings.endPadding;
        int _paddingBottomSystemWindowInsets = insetPaddings.bottomPadding;
        InsetsCompatImpl impl = windowInsets.a;
        InsetsValue systemInsetsTypeMask = impl.getInsetsIgnoringVisibility(519);
        InsetsValue insets = impl.getInsetsIgnoringVisibility(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) delegateAdapter.delegate;
        // Records the top inset on the behavior before paddings and margins are computed.
        behavior.x = systemInsetsTypeMask.top;
        // In right-to-left layouts the start and end paddings swap sides, so the end padding goes
        // on the left and the start padding on the right.
        int n = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomSystemWindowInsets = behavior.p;
        // Each behavior flag decides whether a side's padding is recomputed as base padding plus
        // inset; unflagged sides keep the view's current padding. If the base bottom padding is 16
        // and the value read from the insets is 48, bottom padding becomes 64.
        if (paddingBottomSystemWindowInsets) {
            behavior.w = windowInsets.a();
            paddingBottom = behavior.w + _paddingBottomSystemWindowInsets;
        }
        if (behavior.q) {
            int n2 = n != 0 ? _paddingEndSystemWindowInsets : _paddingStartSystemWindowInsets;
            paddingLeft = n2 + systemInsetsTypeMask.left;
        }
        if (behavior.r) {
            int n3 = n == 0 ? _paddingEndSystemWindowInsets : _paddingStartSystemWindowInsets;
            paddingRight = n3 + systemInsetsTypeMask.right;
        }
        // Assumes the view's layout params are MarginLayoutParams; the cast throws otherwise.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean bl = false;
        // Margins are written only when they differ, and setLayoutParams, which requests a new
        // layout, runs only if some margin changed.
        if (behavior.t && marginLayoutParams.leftMargin != systemInsetsTypeMask.left) {
            marginLayoutParams.leftMargin = systemInsetsTypeMask.left;
            bl = true;
        }
        if (behavior.u && marginLayoutParams.rightMargin != systemInsetsTypeMask.right) {
            marginLayoutParams.rightMargin = systemInsetsTypeMask.right;
            bl = true;
        }
        if (behavior.v && marginLayoutParams.topMargin != systemInsetsTypeMask.top) {
            marginLayoutParams.topMargin = systemInsetsTypeMask.top;
            bl = true;
        }
        if (bl) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean inProgress = delegateAdapter.inProgress;
        if (inProgress) {
            // While the adapter reports progress, the bottom of the second inset set is stored on
            // the behavior.
            behavior.n = insets.bottom;
        }
        // The behavior is refreshed only when the bottom padding was recomputed or progress is
        // under way.
        if (paddingBottomSystemWindowInsets || inProgress) {
            behavior.T();
        }
        // Returns the insets unchanged rather than consumed, so they are still dispatched to the
        // view's children.
        return windowInsets;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.variant) {
            // Removes the completed task source from the secondary map of the wrapped holder,
            // which must be a Map as in the variant-10 layout.
            case 12: {
                ((Map) ((VariantHolder) this.secondary).secondary).remove((TaskCompletionSource) this.primary);
                return;
            }
            default: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
                // Removal happens under the registry's lock so it cannot interleave with other
                // users of that lock.
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.remove(taskCompletionSource);
                    return;
                }
            }
        }
    }

    /**
     * Snapshots both maps under their own locks and iterates the copies, so removals made
     * concurrently by onComplete cannot disturb the loop and no lock is held while tasks fail.
     */
    public void notifyListeners(boolean bl, Status status) {
        Map map = (Map) this.primary;
        HashMap hashMap;
        synchronized (map) {
            hashMap = new HashMap<>(map);
        }
        Map map2 = (Map) this.secondary;
        HashMap hashMap2;
        synchronized (map2) {
            hashMap2 = new HashMap<>(map2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!bl && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            FlowCheck.check();
            return;
        }
        // With bl true every pending task source is failed; otherwise only entries whose value is
        // true are. trySetException leaves already-completed tasks as they are.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (!bl && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new StatusException(status));
        }
    }

    /**
     * Returns the boolean flag cached at slot i, creating it on first use. The index must be below
     * the array length given to the constructor. If another thread installs a flag first, the
     * compareAndSet fails, the freshly built flag is discarded and the installed one is returned,
     * so every caller sees one instance per slot.
     */
    public FeatureFlag getOrCreateCached(String stringFlag, int i, boolean z) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.primary;
        FeatureFlag featureFlag = (FeatureFlag) atomicReferenceArray.get(i);
        if (featureFlag == null) {
            BooleanFlag booleanFlag = ((FeatureFlagProvider) this.secondary).createFlag(stringFlag, z);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, booleanFlag)) {
                    return booleanFlag;
                }
            } while (atomicReferenceArray.get(i) == null);
            FeatureFlag existing = (FeatureFlag) atomicReferenceArray.get(i);
            existing.getClass();
            return existing;
        }
        return featureFlag;
    }

    public void registerOperators(OperatorGroup operatorGroup) {
        for (Operator operator : (ArrayList<Operator>) operatorGroup.operators) {
            // The key is the decimal text of the operator code, so code 5 is stored under "5";
            // evaluate must receive call names in that form to find the group.
            String key = Integer.valueOf(operator.code).toString();
            ((HashMap) this.primary).put(key, operatorGroup);
        }
    }

    /**
     * Values that are not function calls evaluate to themselves. A call is dispatched to the group
     * registered for its name, or to the fallback group in secondary, with the context and the
     * call's arguments.
     */
    public ScriptValue evaluate(ScriptContext scriptContext, ScriptValue scriptValue) {
        Preconditions.checkNotNull(scriptContext);
        if (scriptValue instanceof FunctionCallNode) {
            FunctionCallNode functionCallNode = (FunctionCallNode) scriptValue;
            ArrayList arrayList = functionCallNode.args;
            String string = functionCallNode.name;
            HashMap hashMap = (HashMap) this.primary;
            return (hashMap.containsKey(string) ? (OperatorGroup) hashMap.get(string) : (OperatorGroup) this.secondary).apply(string, scriptContext, arrayList);
        }
        return scriptValue;
    }

    /**
     * Same lazy, race-safe slot scheme as getOrCreateCached, but builds a long flag with default l
     * from the provider's source.
     */
    public FeatureFlag getOrCreateTimed(long l, int n, String string) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.primary;
        FeatureFlag featureFlag = (FeatureFlag) atomicReferenceArray.get(n);
        if (featureFlag == null) {
            FlagSource flagSource = (FlagSource) ((FeatureFlagProvider) this.secondary).source;
            LongFlag longFlag = new LongFlag(string, flagSource, l);
            do {
                if (atomicReferenceArray.compareAndSet(n, null, longFlag)) {
                    return longFlag;
                }
            } while (atomicReferenceArray.get(n) == null);
            FeatureFlag existing = (FeatureFlag) atomicReferenceArray.get(n);
            existing.getClass();
            return existing;
        }
        return featureFlag;
    }

    /**
     * Same lazy, race-safe slot scheme, building a string flag whose default is string2.
     */
    public FeatureFlag getOrCreateNamed(int n, String string, String string2) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.primary;
        FeatureFlag featureFlag = (FeatureFlag) atomicReferenceArray.get(n);
        if (featureFlag == null) {
            FlagSource flagSource = (FlagSource) ((FeatureFlagProvider) this.secondary).source;
            StringFlag stringFlag = new StringFlag(string, flagSource, string2);
            do {
                if (atomicReferenceArray.compareAndSet(n, null, stringFlag)) {
                    return stringFlag;
                }
            } while (atomicReferenceArray.get(n) == null);
            FeatureFlag existing = (FeatureFlag) atomicReferenceArray.get(n);
            existing.getClass();
            return existing;
        }
        return featureFlag;
    }

    /**
     * Layout for newSession: primary supplies the context and secondary the provider factory.
     */
    public VariantHolder(Config2 settings, ByteWrapper2 operation, PerpsHelper controller) {
        this.variant = 9;
        this.primary = settings;
        this.secondary = operation;
    }

    /**
     * General form that stores any two objects under the given tag; the caller must pass objects
     * matching the casts of the methods that tag uses.
     */
    public VariantHolder(Object disposable, Object extra, byte variant) {
        this.variant = variant;
        this.primary = disposable;
        this.secondary = extra;
    }

    /**
     * Layout for the variant-12 branch of onComplete; the null check makes a missing wrapper fail
     * here rather than when the task completes.
     */
    public VariantHolder(VariantHolder wrapper, TaskCompletionSource tcs) {
        this.variant = 12;
        this.primary = tcs;
        Objects.requireNonNull(wrapper);
        this.secondary = wrapper;
    }

    /**
     * Flag slot array of length maxIndex, with every slot empty until first requested.
     */
    public VariantHolder(FeatureFlagProvider provider, int maxIndex) {
        this.variant = 23;
        this.secondary = provider;
        this.primary = new AtomicReferenceArray<>(maxIndex);
    }

    public VariantHolder(AppMeasurementSdk appMeasurement, ComponentDelegate dynamicLink) {
        this.variant = 16;
        this.secondary = dynamicLink;
        // The listener wrapping this holder is registered before primary receives its empty set.
        appMeasurement.a(new EventListener(this, (byte) 0));
        this.primary = new HashSet<>();
    }

    public VariantHolder(SummaryBuilder builder) {
        this.variant = 19;
        this.secondary = new ChunkOptions();
        this.primary = builder;
        // Startup checks run after both slots are set.
        StartupChecks.run();
    }

    public VariantHolder(KeyRegistry registry, String keyId) {
        this.variant = 17;
        this.primary = keyId;
        this.secondary = registry;
    }

    /**
     * Layout for onEvent: events go to parent with the UTM parameters merged in; a null fallback
     * throws.
     */
    public VariantHolder(MapCallback parent, UtmParameters fallback) {
        this.variant = 4;
        fallback.getClass();
        this.primary = parent;
        this.secondary = fallback;
    }

    public VariantHolder(String resourceId, HttpClient httpResponse) {
        this.variant = 0;
        resourceId.getClass();
        httpResponse.getClass();
        // Both slots are lazy values built on first access from the same two arguments, differing
        // only in the tag given to the factory.
        this.primary = LazyKt.lazy(new ServiceFactory3(resourceId, httpResponse, (byte) 10));
        this.secondary = LazyKt.lazy(new ServiceFactory3(resourceId, httpResponse, (byte) 11));
    }

    /**
     * Leaves both slots null; the extra parameter keeps this apart from the byte-only constructor,
     * which would fill them.
     */
    public VariantHolder(byte variant, boolean dummy) {
        this.variant = variant;
    }
}
