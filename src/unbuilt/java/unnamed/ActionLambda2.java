/*
 * Implements many unrelated one-argument callbacks in a single class. The constructor fixes a
 * string and a variant byte, and invoke casts its argument to the type that variant expects and
 * applies the string to it. Most branches change the argument in place and return Unit. The
 * TokenSettings branches return a changed copy, variant 19 returns a String, and the delegating
 * branches return whatever the called method returns. The variant and the argument type are paired
 * only through the casts, so a mismatched non-null argument fails with ClassCastException. Both
 * fields are final and are written only in the constructor.
 */
package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonArray;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.walletconnect.android.di.CoreStorageModuleKt;
import com.walletconnect.android.internal.common.di.PulseModuleKt;
import com.walletconnect.android.sdk.storage.data.dao.PushMessageQueries;
import com.walletconnect.sign.SignDatabase;
import com.peldevex.icu.Coins;
import com.peldevex.qr.ui.QRView;
import com.peldevex.tonkeeper.ui.screen.send.main.SendViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.viewer.StakeViewerViewModel;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.math.MathContext;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 whose behaviour is chosen by variant. Every branch uses the captured string
 * instance. Any variant not listed, including negative bytes, falls to the last branch.
 */
public final class ActionLambda2 implements Function1 {
    /**
     * Fixed at construction. Each value from 0 to 28 selects its own switch case in invoke.
     */
    public final byte variant;
    /**
     * The one payload every branch applies to the argument. Depending on variant, it becomes a
     * bound list value, a JSON value, view content, a SQL bind value, a storage key or request
     * body content.
     */
    public final String instance;

    /**
     * The string comes first and the byte second, the reverse of the field declaration order. For
     * example, new ActionLambda2("id", (byte) 20) builds the callback that deletes the
     * SystemIdInfo rows for "id".
     */
    public ActionLambda2(String str, byte b) {
        this.variant = b;
        this.instance = str;
    }

    /**
     * Casts output first. In most branches it then calls getClass, so a null argument throws
     * NullPointerException before any work is done. Variants 3, 4, 6, 10 and 17 skip that check
     * and pass the cast value on directly.
     */
    @Override
    public final Object invoke(Object output) {
        // Stays null unless Reflection.toKType succeeds in one of the request branches. Each
        // branch assigns it at most once before returning.
        ReflectedType kType = null;
        // Branches group by argument type. Variants 0, 1, 2, 11, 12 and 21 fill a ListBuilder; 3,
        // 4, 10 and 17 delegate; 5 updates a QR view; 6 sends analytics; 7 to 9 copy
        // TokenSettings; 13 to 16 build JSON; 18 fills a Koin module; 19 combines strings; 20 runs
        // SQL; 22 to 28 and the default configure an HTTP request.
        switch (this.variant) {
            case 0:
                ListBuilder listBuilder = (ListBuilder) output;
                // getClass throws NullPointerException on a null argument, so nothing is written
                // for null input.
                listBuilder.getClass();
                // Binds instance at position 0. Variants 1, 2, 12 and 21 do exactly the same.
                listBuilder.putString(0, this.instance);
                return Unit.INSTANCE;
            case 1:
                ListBuilder listBuilder2 = (ListBuilder) output;
                listBuilder2.getClass();
                listBuilder2.putString(0, this.instance);
                return Unit.INSTANCE;
            case 2:
                ListBuilder listBuilder3 = (ListBuilder) output;
                listBuilder3.getClass();
                listBuilder3.putString(0, this.instance);
                return Unit.INSTANCE;
            case 3:
                // Passes instance and the module to PulseModuleKt.e and returns that call's result
                // unchanged. The return value of this branch therefore comes from that method
                // rather than being Unit.
                return PulseModuleKt.e(this.instance, (Module) output);
            case 4:
                // Same delegation shape as variant 3, but with a ListBuilder argument. The cast
                // happens here, so a wrong argument type fails before the call is made.
                return PushMessageQueries.b(this.instance, (ListBuilder) output);
            case 5:
                // The QR view is changed in place. The cutout flag is set first, and then instance
                // becomes the displayed content.
                QRView view = (QRView) output;
                view.getClass();
                view.setWithCutout(true);
                view.setContent(this.instance);
                return Unit.INSTANCE;
            case 6:
                ChartAnalyticsEvent.TokenBuyButtonClick tokenBuyButtonClick = (ChartAnalyticsEvent.TokenBuyButtonClick) output;
                // The cast event and instance go to AnalyticsSender.send. No null check runs in
                // this branch, so a null event is passed through as is.
                AnalyticsSender.send(tokenBuyButtonClick, this.instance);
                return Unit.INSTANCE;
            case 7:
                // Variants 7 to 9 return a new TokenSettings from copy$default rather than
                // changing the argument, so the caller must use the returned value.
                TokenSettings tokenSettings = (TokenSettings) output;
                tokenSettings.getClass();
                MathContext mathContext = Coins.e;
                // Mask 1073741743 is 2^30−1 minus 80 (bits 4 and 6 cleared). So only the amount,
                // formatted against the current balance, and the false at position 6 replace
                // fields. Every other argument is ignored and the current value kept.
                return TokenSettings.copy$default(tokenSettings, null, null, false, false, AmountFormatter.formatInput(tokenSettings.balance.getValue(), this.instance), null, false, null, null, false, false, null, null, false, null, false, false, false, null, false, false, false, false, null, null, null, null, false, null, null, 1073741743);
            case 8:
                TokenSettings tokenSettings2 = (TokenSettings) output;
                tokenSettings2.getClass();
                // Example: instance "abc" gives a copy whose text is "abc" and whose owner is a
                // NoAccountOwner for "abc". Instance "" gives text "" with ParserHolder.INSTANCE
                // as the owner.
                String str3 = this.instance;
                // Mask 1073741816 is 2^30−1 minus 7, clearing bits 0 to 2: the text, its owner and
                // a false flag replace fields. An empty string gets ParserHolder.INSTANCE instead
                // of a NoAccountOwner.
                return TokenSettings.copy$default(tokenSettings2, str3, str3.length() > 0 ? new NoAccountOwner(str3) : ParserHolder.INSTANCE, false, false, null, null, false, null, null, false, false, null, null, false, null, false, false, false, null, false, false, false, false, null, null, null, null, false, null, null, 1073741816);
            case 9:
                TokenSettings tokenSettings3 = (TokenSettings) output;
                tokenSettings3.getClass();
                // Example: "abc" sets the flag at position 2 to true and "" sets it to false. The
                // text field takes instance either way.
                String str4 = this.instance;
                // Mask 1073741818 clears only bits 0 and 2, so the null at position 1 is ignored
                // and that field keeps its value. The flag is true only for a non-empty string.
                return TokenSettings.copy$default(tokenSettings3, str4, null, str4.length() > 0, false, null, null, false, null, null, false, false, null, null, false, null, false, false, false, null, false, false, false, false, null, null, null, null, false, null, null, 1073741818);
            case 10:
                // The argument order is reversed compared with variants 3, 4 and 17: the token
                // entity goes first and instance second. The result is returned as is.
                return SendViewModel.F((AccountTokenEntity) output, this.instance);
            case 11:
                ListBuilder listBuilder4 = (ListBuilder) output;
                listBuilder4.getClass();
                // The true flag goes to position 0 and the string to position 1, one position
                // later than in the single-string variants.
                listBuilder4.putBoolean(0, Boolean.TRUE);
                listBuilder4.putString(1, this.instance);
                return Unit.INSTANCE;
            case 12:
                ListBuilder listBuilder5 = (ListBuilder) output;
                listBuilder5.getClass();
                listBuilder5.putString(0, this.instance);
                return Unit.INSTANCE;
            case 13:
                JsonObjectBuilder createRequestJson = (JsonObjectBuilder) output;
                createRequestJson.getClass();
                // Writes a single "programId" entry holding instance as a JSON string. A key
                // already present in the builder is replaced by this value.
                JsonElementBuildersKt.put(createRequestJson, "programId", this.instance);
                return Unit.INSTANCE;
            case 14:
                JsonArrayBuilder buildJsonArray = (JsonArrayBuilder) output;
                buildJsonArray.getClass();
                // Instance becomes element 0 as a JSON string, and the object built by
                // SignRegistrationLambda variant 25 becomes element 1. With instance "k", the
                // array starts ["k", {...}].
                JsonElementBuildersKt.add(buildJsonArray, this.instance);
                JsonElementBuildersKt.addJsonObject(buildJsonArray, new SignRegistrationLambda((byte) 25));
                return Unit.INSTANCE;
            case 15:
                JsonObjectBuilder buildJsonObject = (JsonObjectBuilder) output;
                buildJsonObject.getClass();
                // Same shape as variant 13, with the key "mint" instead of "programId".
                JsonElementBuildersKt.put(buildJsonObject, "mint", this.instance);
                return Unit.INSTANCE;
            case 16:
                JsonArrayBuilder buildRequest = (JsonArrayBuilder) output;
                buildRequest.getClass();
                // A separate inner builder wraps instance in its own array. So instance "abc" adds
                // [["abc"], {"searchTransactionHistory": true}] to the outer array, not a bare
                // string.
                JsonArrayBuilder elementBuilder = new JsonArrayBuilder();
                // The account entry is appended before the options object, so the parameter list
                // is always account first, then searchTransactionHistory set to true.
                JsonElementBuildersKt.add(elementBuilder, this.instance);
                JsonArray build = elementBuilder.build();
                JsonArrayBuilder arrayList = buildRequest;
                // The inner array is added as the outer array's first element. An empty instance
                // still produces [[""], {...}], because no emptiness check runs here.
                arrayList.add(build);
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(jsonObjectBuilder, "searchTransactionHistory", Boolean.TRUE);
                arrayList.add(jsonObjectBuilder.build());
                return Unit.INSTANCE;
            case 17:
                // Delegates with instance first and the account details second, and returns
                // whatever StakeViewerViewModel.D returns.
                return StakeViewerViewModel.D(this.instance, (AccountWithDetails) output);
            case 18:
                // Registers the sign database and its storage singletons in the root scope
                Module module = (Module) output;
                module.getClass();
                SignDatabase.Companion.getClass();
                Reflection.getOrCreateKotlinClass(SignDatabase.class);
                // The base storage module is included before any bean here. It is keyed by the
                // sign schema and the same instance string the database definition receives.
                module.includes(CoreStorageModuleKt.sdkBaseStorageModule(DatabaseSchemas.sign, this.instance));
                // The database bean's definition captures instance, the same key passed to the
                // base storage module, and is built by ComposableLambda4 variant 13.
                ComposableLambda4 databaseDefinition = new ComposableLambda4(this.instance, (byte) 13);
                // The companion is read once and reused for every root-scope qualifier lookup
                // below.
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                // The same Kind.Singleton and empty type list are shared by all fourteen
                // definitions in this branch.
                Kind kind = Kind.Singleton;
                // With no secondary types, each bean is bound only under its own class, so a
                // lookup by a supertype will not find it.
                EmptyListHolder secondaryTypes = EmptyListHolder.INSTANCE;
                // Each bean is a root-scope singleton with a null qualifier, so each type resolves
                // to one shared instance per Koin container.
                SingleInstanceFactory factory = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(SignDatabase.class), null, databaseDefinition, kind, secondaryTypes, null, 64, null), module);
                // With createdAtStart set on the module, the singleton is queued to be built when
                // Koin starts rather than on first lookup.
                if (module.get_createdAtStart()) {
                    // The flag is read once per bean at this point. Its value when this lambda
                    // runs decides whether each of the fourteen beans is created eagerly.
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition<>(module, factory);
                // The remaining stores and repositories repeat the same registration, one
                // singleton per type, each built by its own ModuleDefinitionLambda variant.
                ModuleDefinitionLambda definition1 = new ModuleDefinitionLambda((byte) 24);
                StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory1 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier1,
                        Reflection.getOrCreateKotlinClass(SignSessionStore.class), null, definition1, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory1);
                }
                new KoinDefinition<>(module, factory1);
                ModuleDefinitionLambda definition2 = new ModuleDefinitionLambda((byte) 25);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier2,
                        Reflection.getOrCreateKotlinClass(SignNamespaceStore.class), null, definition2, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                ModuleDefinitionLambda definition3 = new ModuleDefinitionLambda((byte) 26);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier3,
                        Reflection.getOrCreateKotlinClass(SignTempNamespaceStore.class), null, definition3, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition<>(module, factory3);
                ModuleDefinitionLambda definition4 = new ModuleDefinitionLambda((byte) 27);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier4,
                        Reflection.getOrCreateKotlinClass(SignProposalStore.class), null, definition4, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition<>(module, factory4);
                ModuleDefinitionLambda definition5 = new ModuleDefinitionLambda((byte) 15);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier5,
                        Reflection.getOrCreateKotlinClass(SignOptionalNamespaceStore.class), null, definition5, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition<>(module, factory5);
                ModuleDefinitionLambda definition6 = new ModuleDefinitionLambda((byte) 16);
                StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier6,
                        Reflection.getOrCreateKotlinClass(SignProposalNamespaceStore.class), null, definition6, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition<>(module, factory6);
                ModuleDefinitionLambda definition7 = new ModuleDefinitionLambda((byte) 17);
                StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory7 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier7,
                        Reflection.getOrCreateKotlinClass(SignAuthResponseStore.class), null, definition7, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition<>(module, factory7);
                ModuleDefinitionLambda definition8 = new ModuleDefinitionLambda((byte) 18);
                StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory8 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier8,
                        Reflection.getOrCreateKotlinClass(SignLinkModeStore.class), null, definition8, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new KoinDefinition<>(module, factory8);
                ModuleDefinitionLambda definition9 = new ModuleDefinitionLambda((byte) 19);
                StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory9 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier9,
                        Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, definition9, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory9);
                }
                new KoinDefinition<>(module, factory9);
                ModuleDefinitionLambda definition10 = new ModuleDefinitionLambda((byte) 20);
                StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory10 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier10,
                        Reflection.getOrCreateKotlinClass(ProposalStorageRepository.class), null, definition10, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory10);
                }
                new KoinDefinition<>(module, factory10);
                ModuleDefinitionLambda definition11 = new ModuleDefinitionLambda((byte) 21);
                StringQualifier rootScopeQualifier11 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory11 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier11,
                        Reflection.getOrCreateKotlinClass(AuthResponseRepository.class), null, definition11, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory11);
                }
                new KoinDefinition<>(module, factory11);
                ModuleDefinitionLambda definition12 = new ModuleDefinitionLambda((byte) 22);
                StringQualifier rootScopeQualifier12 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory12 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier12,
                        Reflection.getOrCreateKotlinClass(LinkModeRepository.class), null, definition12, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory12);
                }
                new KoinDefinition<>(module, factory12);
                ModuleDefinitionLambda definition13 = new ModuleDefinitionLambda((byte) 23);
                StringQualifier rootScopeQualifier13 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory13 = SingleFactories.create(new BeanDefinition<>(rootScopeQualifier13,
                        Reflection.getOrCreateKotlinClass(VerifyContextRepository.class), null, definition13, kind, secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory13);
                }
                new KoinDefinition<>(module, factory13);
                // Unit is returned only after all fourteen beans are declared. An exception in any
                // step leaves the earlier ones already in the module.
                return Unit.INSTANCE;
            case 19:
                // This branch returns a String, not Unit. Blank example: argument "  " with
                // instance "a" gives "  ", since 2 >= 1. Argument " " with instance "ab" gives
                // "ab".
                String str5 = (String) output;
                str5.getClass();
                // When StringsKt.X holds, the longer of argument and instance is returned, with
                // ties going to the argument. Otherwise instance is prefixed: instance "ab" with
                // argument "c" gives "abc".
                if (StringsKt.isBlank(str5)) {
                    String str6 = this.instance;
                    return str5.length() >= str6.length() ? str5 : str6;
                }
                return this.instance.concat(str5);
            case 20:
                SQLiteConnection _connection = (SQLiteConnection) output;
                _connection.getClass();
                String str7 = this.instance;
                // Deletes the SystemIdInfo rows whose work_spec_id equals instance. Bind indexes
                // are 1-based, so index 1 is the single placeholder.
                SQLiteStatement createStatement = _connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                // Closing in finally releases the statement even if binding or step throws; that
                // exception still propagates.
                try {
                    createStatement.bindText(1, str7);
                    // A single step runs the DELETE. No result rows are read, and no check is made
                    // on how many rows matched.
                    createStatement.step();
                } finally {
                    createStatement.close();
                }
                return Unit.INSTANCE;
            case 21:
                ListBuilder listBuilder6 = (ListBuilder) output;
                listBuilder6.getClass();
                listBuilder6.putString(0, this.instance);
                return Unit.INSTANCE;
            case 22:
                // Variants 22 to 28 and the default all build an HTTP request the same way:
                // validate the path, set the format, set a body, then record its type. Only the
                // path and the body class differ, and variant 24 also differs in the body type.
                HttpRequestBuilder request = (HttpRequestBuilder) output;
                request.getClass();
                // The path is validated first. The body's KClass and KType are then passed as
                // TypeInfo so the body can be serialized.
                PathValidator.validate(request.getUrl(), new String[]{"/wallet/getcontract"});
                // Every request branch uses DecoderHolder.INSTANCE, so all bodies share one
                // content format.
                RequestFormat.setFormat(request, DecoderHolder.INSTANCE);
                // Instance is the contract request's only constructor argument. The type info set
                // below describes this body to the client.
                request.setBody(new TronContractRequest(this.instance));
                // The KClass is resolved before the try, so it is available even when the KType
                // lookup fails.
                TypeInfo2 js = Reflection.getOrCreateKotlinClass(TronContractRequest.class);
                // A failing toKType is swallowed. kType stays null and the request is still sent
                // with only the KClass.
                try {
                    kType = Reflection.typeOf(TronContractRequest.class);
                } catch (Throwable unused) {
                }
                request.setBodyType(new TypeInfo(js, kType));
                return Unit.INSTANCE;
            case 23:
                HttpRequestBuilder request14 = (HttpRequestBuilder) output;
                request14.getClass();
                // getReward, getaccountresource and getaccount all send the same account body
                // built from instance.
                PathValidator.validate(request14.getUrl(), new String[]{"/wallet/getReward"});
                RequestFormat.setFormat(request14, DecoderHolder.INSTANCE);
                request14.setBody(new TronAccountRequest(this.instance));
                TypeInfo2 js2 = Reflection.getOrCreateKotlinClass(TronAccountRequest.class);
                try {
                    kType = Reflection.typeOf(TronAccountRequest.class);
                } catch (Throwable unused2) {
                }
                request14.setBodyType(new TypeInfo(js2, kType));
                return Unit.INSTANCE;
            case 24:
                HttpRequestBuilder request2 = (HttpRequestBuilder) output;
                request2.getClass();
                // Unlike the other request branches, this body is raw text: instance is sent
                // verbatim rather than wrapped in a request object.
                PathValidator.validate(request2.getUrl(), new String[]{"/wallet/broadcasttransaction"});
                // Kept in a local so that the same format object is both set on the request and
                // given to TextContent2.
                MediaFormat format = DecoderHolder.INSTANCE;
                RequestFormat.setFormat(request2, format);
                // The body is already text content in the chosen format, so execute receives no
                // type information.
                request2.setBody(new TextContent2(this.instance, format));
                request2.setBodyType(null);
                return Unit.INSTANCE;
            case 25:
                HttpRequestBuilder request15 = (HttpRequestBuilder) output;
                request15.getClass();
                // Same flow as variant 22, with a transaction id body in place of the contract
                // body.
                PathValidator.validate(request15.getUrl(), new String[]{"/wallet/gettransactionbyid"});
                RequestFormat.setFormat(request15, DecoderHolder.INSTANCE);
                // instance is wrapped as a transaction id body for this lookup.
                request15.setBody(new TronTransactionIdRequest(this.instance));
                TypeInfo2 js3 = Reflection.getOrCreateKotlinClass(TronTransactionIdRequest.class);
                try {
                    kType = Reflection.typeOf(TronTransactionIdRequest.class);
                } catch (Throwable unused3) {
                }
                request15.setBodyType(new TypeInfo(js3, kType));
                return Unit.INSTANCE;
            case 26:
                HttpRequestBuilder request3 = (HttpRequestBuilder) output;
                request3.getClass();
                // Differs from variants 23 and 27 only in the validated path.
                PathValidator.validate(request3.getUrl(), new String[]{"/wallet/getaccountresource"});
                RequestFormat.setFormat(request3, DecoderHolder.INSTANCE);
                request3.setBody(new TronAccountRequest(this.instance));
                TypeInfo2 js4 = Reflection.getOrCreateKotlinClass(TronAccountRequest.class);
                try {
                    kType = Reflection.typeOf(TronAccountRequest.class);
                } catch (Throwable unused4) {
                }
                request3.setBodyType(new TypeInfo(js4, kType));
                return Unit.INSTANCE;
            case 27:
                HttpRequestBuilder request4 = (HttpRequestBuilder) output;
                request4.getClass();
                // The third account-body path. Its body class and its KType handling match
                // variants 23 and 26.
                PathValidator.validate(request4.getUrl(), new String[]{"/wallet/getaccount"});
                RequestFormat.setFormat(request4, DecoderHolder.INSTANCE);
                request4.setBody(new TronAccountRequest(this.instance));
                TypeInfo2 js5 = Reflection.getOrCreateKotlinClass(TronAccountRequest.class);
                try {
                    kType = Reflection.typeOf(TronAccountRequest.class);
                } catch (Throwable unused5) {
                }
                request4.setBodyType(new TypeInfo(js5, kType));
                return Unit.INSTANCE;
            case 28:
                HttpRequestBuilder request5 = (HttpRequestBuilder) output;
                request5.getClass();
                // Uses the same body class as variant 22; only the path differs, so both bodies
                // are built from instance the same way.
                PathValidator.validate(request5.getUrl(), new String[]{"/wallet/getcontractinfo"});
                RequestFormat.setFormat(request5, DecoderHolder.INSTANCE);
                request5.setBody(new TronContractRequest(this.instance));
                TypeInfo2 js6 = Reflection.getOrCreateKotlinClass(TronContractRequest.class);
                try {
                    kType = Reflection.typeOf(TronContractRequest.class);
                } catch (Throwable unused6) {
                }
                request5.setBodyType(new TypeInfo(js6, kType));
                return Unit.INSTANCE;
            // Catches every unlisted variant and sends instance as a broadcasthex body.
            default:
                // Reached for bytes 29 to 127 and -128 to -1. Instance is wrapped in the broadcast
                // body the same way variants 22 and 25 wrap theirs.
                HttpRequestBuilder request6 = (HttpRequestBuilder) output;
                request6.getClass();
                PathValidator.validate(request6.getUrl(), new String[]{"/wallet/broadcasthex"});
                RequestFormat.setFormat(request6, DecoderHolder.INSTANCE);
                request6.setBody(new TronBroadcastHexRequest(this.instance));
                TypeInfo2 js7 = Reflection.getOrCreateKotlinClass(TronBroadcastHexRequest.class);
                try {
                    kType = Reflection.typeOf(TronBroadcastHexRequest.class);
                } catch (Throwable unused7) {
                }
                request6.setBodyType(new TypeInfo(js7, kType));
                return Unit.INSTANCE;
        }
    }
}
