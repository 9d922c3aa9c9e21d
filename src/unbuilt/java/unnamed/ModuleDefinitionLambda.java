/*
 * A two-argument function whose behavior depends on kind. Cases 0 to 28 are handled one by one,
 * and any other value falls to the default branch. The branches are unrelated: some pick or merge
 * values, one compares sort keys, several read text from Compose state holders, two look up
 * serializers, and one returns an animation spec. Those taking a Koin Scope and ParametersHolder
 * resolve dependencies, mostly query objects from SignDatabase or objects built from other
 * resolved instances.
 */
package unnamed;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

import com.walletconnect.android.internal.common.di.AndroidCommonDITags;
import com.walletconnect.sign.SignDatabase;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ModuleDefinitionLambda implements Function2 {
    public final byte kind;

    /**
     * The int argument is ignored, so an instance made this way always runs case 13.
     */
    public ModuleDefinitionLambda(int i) {
        this.kind = (byte) 13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        // Stays null and is used only as the case 9 result when lookup finds nothing.
        KSerializer missing = null;
        switch (b) {
            // Case 0 returns the first value and ignores the second one entirely.
            case 0:
                MergeableValue value = (MergeableValue) first;
                MergeableValue value2 = (MergeableValue) second;
                return value;
            // Case 1 returns the first Boolean. The second must be a non-null Boolean, or the cast
            // or getClass throws.
            case 1:
                Boolean bool = (Boolean) first;
                ((Boolean) second).getClass();
                return bool;
            // Case 2 accepts only two nulls. Any non-null argument leads to Checks.fail.
            case 2:
                if (first != null || second != null) {
                    Checks.fail();
                }
                return null;
            // Case 3 returns first unless it is null, so (null, "x") gives "x" and ("a", "x")
            // gives "a".
            case 3:
                return first == null ? second : first;
            // Case 4 compares the SORT_KEY property of two inputs as floats, and a missing key
            // counts as 0.0. For example, keys 2.5 and absent compare 2.5 with 0.0, and
            // Float.compare returns a positive number.
            case 4:
                ErrorInput errorInput = (ErrorInput) first;
                ErrorInput errorInput2 = (ErrorInput) second;
                Object defaultValue = 0.0f;
                Object firstValue = errorInput.config.props.getOrNull(EventKeys.SORT_KEY);
                float firstFloat = ((Number) (firstValue == null ? defaultValue : firstValue)).floatValue();
                Object secondValue = errorInput2.config.props.getOrNull(EventKeys.SORT_KEY);
                // defaultValue is reused for the second key: it is replaced only when that key is
                // present, otherwise it stays 0.0f.
                if (secondValue != null) {
                    defaultValue = secondValue;
                }
                return Float.compare(firstFloat, ((Number) defaultValue).floatValue());
            // Cases 5 to 7 only null-check the first argument and return the current text held in
            // the second argument's MutableState. Case 6 reads it through a TextFieldValue.
            case 5:
                ((RememberedValue) first).getClass();
                TextFieldHolder textHolder = (TextFieldHolder) second;
                textHolder.getClass();
                return (String) ((MutableState) textHolder.state).getValue();
            case 6:
                RememberedValue rememberedValue = (RememberedValue) first;
                CoinAmountState coinAmountState = (CoinAmountState) second;
                rememberedValue.getClass();
                coinAmountState.getClass();
                return ((TextFieldValue) ((MutableState) coinAmountState.state).getValue()).text.text;
            case 7:
                RememberedValue rememberedValue2 = (RememberedValue) first;
                CountryController countryController = (CountryController) second;
                rememberedValue2.getClass();
                countryController.getClass();
                return (String) ((MutableState) countryController.currentText).getValue();
            // Case 8 passes the list to AbiTypes.resolveAll with true. It then hands the class,
            // that result and a ListInvoker of kind 2 over the same list to AbiTypes.lookup, and
            // returns what lookup finds.
            case 8:
                KClass typeInfo2 = (KClass) first;
                List list = (List) second;
                typeInfo2.getClass();
                list.getClass();
                ArrayList serializers = AbiTypes.resolveAll(SerializerRegistry.DEFAULT, list, true);
                serializers.getClass();
                return AbiTypes.lookup(typeInfo2, serializers, new ListInvoker(list, (byte) 2));
            // Case 9 is like case 8 but uses a ListInvoker of kind 3. A found serializer is
            // wrapped with getNullable, and a missing one yields null.
            case 9:
                KClass typeInfo22 = (KClass) first;
                List list2 = (List) second;
                typeInfo22.getClass();
                list2.getClass();
                ArrayList serializers2 = AbiTypes.resolveAll(SerializerRegistry.DEFAULT, list2, true);
                serializers2.getClass();
                KSerializer serializer = AbiTypes.lookup(typeInfo22, serializers2, new ListInvoker(list2, (byte) 3));
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : missing;
            // Case 10 returns the SheetStage currently held by the sheet's anchored state. The
            // first argument is cast but never checked or used.
            case 10:
                RememberedValue rememberedValue3 = (RememberedValue) first;
                return (SheetStage) ((MutableState) ((ModalSheetState) second).anchoredState.currentValue).getValue();
            // Case 11 ignores both offsets and builds a tween spec with the fixed arguments 300,
            // 0, the default easing and 2.
            case 11:
                PackedOffset packedOffset = (PackedOffset) first;
                PackedOffset packedOffset2 = (PackedOffset) second;
                return AnimationSpecs.tween(300, 0, Easings.DEFAULT, 2);
            // Case 12 only forces the casts, so a null or wrong-typed argument throws, and then
            // returns Unit.
            case 12:
                ((Integer) first).intValue();
                ((String) second).getClass();
                return Unit.INSTANCE;
            // Case 13 passes the Composer and AppUtils.reverseBitPairs(1) to TickerItem. The
            // Integer argument is only null-checked.
            case 13:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                MarketMoversKt.TickerItem(composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            // Case 14 only null-checks two strings and returns Unit.
            case 14:
                String left = (String) first;
                String right = (String) second;
                left.getClass();
                right.getClass();
                return Unit.INSTANCE;
            // Cases 15 to 18 and 24 to 27 resolve SignDatabase from the scope with no qualifier or
            // parameters and return one of its query objects. The ParametersHolder is only
            // null-checked.
            case 15:
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                scope.getClass();
                parametersHolder.getClass();
                return ((SignDatabase) scope.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getOptionalNamespaceDaoQueries();
            case 16:
                Scope scope2 = (Scope) first;
                ParametersHolder parametersHolder2 = (ParametersHolder) second;
                scope2.getClass();
                parametersHolder2.getClass();
                return ((SignDatabase) scope2.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getProposalDaoQueries();
            case 17:
                Scope scope3 = (Scope) first;
                ParametersHolder parametersHolder3 = (ParametersHolder) second;
                scope3.getClass();
                parametersHolder3.getClass();
                return ((SignDatabase) scope3.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getAuthenticateResponseTopicDaoQueries();
            case 18:
                Scope scope4 = (Scope) first;
                ParametersHolder parametersHolder4 = (ParametersHolder) second;
                scope4.getClass();
                parametersHolder4.getClass();
                return ((SignDatabase) scope4.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getLinkModeDaoQueries();
            // Case 19 resolves five dependencies from the scope and passes them to the
            // SequenceStorage constructor in this order.
            case 19:
                Scope scope5 = (Scope) first;
                ParametersHolder parametersHolder5 = (ParametersHolder) second;
                scope5.getClass();
                parametersHolder5.getClass();
                return new SequenceStorage((SequenceStore) scope5.get(Reflection.getOrCreateKotlinClass(SequenceStore.class), null, null), (SequenceIndex) scope5.get(Reflection.getOrCreateKotlinClass(SequenceIndex.class), null, null), (ParserHolder) scope5.get(Reflection.getOrCreateKotlinClass(ParserHolder.class), null, null), (SharedStore) scope5.get(Reflection.getOrCreateKotlinClass(SharedStore.class), null, null), (RowSpec) scope5.get(Reflection.getOrCreateKotlinClass(RowSpec.class), null, null));
            // Case 20 resolves the Moshi.Builder registered under the MOSHI name qualifier and
            // builds a new Moshi from it on every call. It combines that Moshi with three other
            // resolved dependencies into a ProposalSource.
            case 20:
                Scope scope6 = (Scope) first;
                ParametersHolder parametersHolder6 = (ParametersHolder) second;
                scope6.getClass();
                parametersHolder6.getClass();
                ParserConfig parserConfig = (ParserConfig) scope6.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null);
                ParserHolder parserHolder = (ParserHolder) scope6.get(Reflection.getOrCreateKotlinClass(ParserHolder.class), null, null);
                SharedStore sharedStore = (SharedStore) scope6.get(Reflection.getOrCreateKotlinClass(SharedStore.class), null, null);
                Qualifier moshiQualifier = QualifierKt.named(AndroidCommonDITags.MOSHI);
                Moshi moshi = ((Moshi.Builder) scope6.get(Reflection.getOrCreateKotlinClass(Moshi.Builder.class), moshiQualifier, null)).build();
                moshi.getClass();
                return new ProposalSource(parserConfig, parserHolder, sharedStore, moshi);
            // Cases 21 and 22 each wrap one resolved dependency in an accessor.
            case 21:
                Scope scope7 = (Scope) first;
                ParametersHolder parametersHolder7 = (ParametersHolder) second;
                scope7.getClass();
                parametersHolder7.getClass();
                return new DefaultFlagAccessor((DefaultFlagWrapper) scope7.get(Reflection.getOrCreateKotlinClass(DefaultFlagWrapper.class), null, null));
            case 22:
                Scope scope8 = (Scope) first;
                ParametersHolder parametersHolder8 = (ParametersHolder) second;
                scope8.getClass();
                parametersHolder8.getClass();
                return new IoRepositoryAccessor((IoRepository) scope8.get(Reflection.getOrCreateKotlinClass(IoRepository.class), null, null));
            // Case 23 takes nothing from the scope and returns a new DefaultService on each call.
            case 23:
                Scope scope9 = (Scope) first;
                ParametersHolder parametersHolder9 = (ParametersHolder) second;
                scope9.getClass();
                parametersHolder9.getClass();
                return new DefaultService();
            case 24:
                Scope scope10 = (Scope) first;
                ParametersHolder parametersHolder10 = (ParametersHolder) second;
                scope10.getClass();
                parametersHolder10.getClass();
                return ((SignDatabase) scope10.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getSessionDaoQueries();
            case 25:
                Scope scope11 = (Scope) first;
                ParametersHolder parametersHolder11 = (ParametersHolder) second;
                scope11.getClass();
                parametersHolder11.getClass();
                return ((SignDatabase) scope11.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getNamespaceDaoQueries();
            case 26:
                Scope scope12 = (Scope) first;
                ParametersHolder parametersHolder12 = (ParametersHolder) second;
                scope12.getClass();
                parametersHolder12.getClass();
                return ((SignDatabase) scope12.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getTempNamespaceDaoQueries();
            case 27:
                Scope scope13 = (Scope) first;
                ParametersHolder parametersHolder13 = (ParametersHolder) second;
                scope13.getClass();
                parametersHolder13.getClass();
                return ((SignDatabase) scope13.get(Reflection.getOrCreateKotlinClass(SignDatabase.class), null, null)).getProposalNamespaceDaoQueries();
            // Case 28 and the default return the min and max intrinsic width of the first
            // argument. The Integer given as second is the height IntrinsicMeasurable takes.
            case 28:
                return ((IntrinsicMeasurable) first).minIntrinsicWidth((Integer) second);
            default:
                return ((IntrinsicMeasurable) first).maxIntrinsicWidth((Integer) second);
        }
    }

    /**
     * Stores the branch selector read by invoke. Values outside 0 to 28 reach the default branch.
     */
    public ModuleDefinitionLambda(byte b) {
        this.kind = b;
    }
}
