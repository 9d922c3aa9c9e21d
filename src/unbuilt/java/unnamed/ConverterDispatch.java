/*
 * A two-argument function whose behavior is fixed by the kind byte given at construction, with the
 * cases casting their arguments to the types they expect. Kind 0 resolves a logger, an event use
 * case, a client id and a config from a Koin Scope and builds a PulseEventTracker. Kind 1 hands
 * its arguments to SafeCollector, and kind 2 writes every registry's saved state into a holder's
 * map. Kinds 4 and above turn text-styling values into lists, numbers, strings or Boolean.FALSE
 * that can be stored, nesting TextSavers.save with the SaveScope first argument for inner values.
 * An argument of the wrong type for a kind fails with ClassCastException.
 */
package unnamed;

import com.walletconnect.android.internal.common.di.AndroidCommonDITags;
import com.walletconnect.android.pulse.domain.InsertEventUseCase;
import com.walletconnect.foundation.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class ConverterDispatch
implements Function2 {
    /**
     * Chooses the branch in invoke; values above 28 fall to the default, which unwraps a
     * ModeValue.
     */
    public final byte kind;

    public ConverterDispatch(byte by) {
        this.kind = by;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // The first argument is the Koin scope; the second is not read.
                Scope scope = (Scope) object;
                // The logger and the client id are looked up under named qualifiers, and the use
                // case and the config by type alone, so each must be registered that way.
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                KClassFactory classes = KClassRegistry.factory;
                Logger logger = (Logger) scope.get(classes.classOf(Logger.class), loggerQualifier, null);
                InsertEventUseCase insertEventUseCase = (InsertEventUseCase) scope.get(classes.classOf(InsertEventUseCase.class), null, null);
                Qualifier clientIdQualifier = QualifierKt.named(AndroidCommonDITags.CLIENT_ID);
                String clientId = (String) scope.get(classes.classOf(String.class), clientIdQualifier, null);
                PulseEventConfig config = (PulseEventConfig) scope.get(classes.classOf(PulseEventConfig.class), null, null);
                // Constructor order is logger, use case, config, client id, which is not the
                // lookup order.
                return new PulseEventTracker(logger, insertEventUseCase, config, clientId);
            }
            case 1:
                // Arguments are an Integer and then a CoroutineContext.Element; the result is
                // whatever SafeCollector.a returns.
                return SafeCollector.a((Integer) object, (CoroutineContext.Element) object2);
            case 2: {
                // Only the second argument is used: its savedStates map is updated in place and
                // also returned.
                SaveableStatesHolder holder = (SaveableStatesHolder) object2;
                Map savedStates = holder.savedStates;
                ScatterMapData registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // Each long in metadata packs eight one-byte slot markers, and lastGroup is the
                // index of the final word scanned. A metadata array of length 0 or 1 makes
                // lastGroup negative, so the scan is skipped.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // skip groups that hold no occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group except the last gets eight slots, and the last gets
                            // seven. Below lastGroup the difference is negative, its complement is
                            // non-negative, and the shift yields 0; at group equal to lastGroup
                            // the complement of 0 is -1 and the shift yields 1. With metadata of
                            // length 3, lastGroup is 1, so group 0 scans 8 slots and group 1 scans
                            // 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte under 128 has its top bit clear, which this code
                                // treats as an occupied slot.
                                if ((0xffL & word) < 128L) {
                                    // The slot index is group * 8 + slot, so group 1, slot 2 gives
                                    // 10; the same index reads both keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((RegistryEntry) values[index]).saveAll();
                                    // A registry with nothing to save drops any earlier entry for
                                    // its key, so the map never holds an empty state.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's marker into the low byte.
                                word >>= 8;
                            }
                            // Only the last group is short, so the scan stops here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result comes back as null, not as an empty map.
                return !savedStates.isEmpty() ? savedStates : null;
            }
            case 3:
                // Returns the second argument unchanged; the first is ignored.
                return object2;
            case 4: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) object;
                StyledText text = (StyledText) object2;
                // Saved as [text, annotations], with the annotations nested through
                // annotationsSaver.
                values[0] = text.text;
                values[1] = TextSavers.save(text.annotations, TextSavers.annotationsSaver, scope);
                return CollectionBuilders.listOf(values);
            }
            case 5:
                // Kinds 5, 8, 10, 14 to 18, 27, 28 and the default each return the wrapped value
                // field alone.
                return ((TextAlignValue) object2).value;
            case 6: {
                Float[] values = new Float[2];
                GeometricTransform transform = (GeometricTransform) object2;
                // Saved in the fixed order [scaleX, skewX].
                values[0] = transform.scaleX;
                values[1] = transform.skewX;
                return CollectionBuilders.listOf(values);
            }
            case 7: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) object;
                IndentSpec indent = (IndentSpec) object2;
                long firstLine = indent.firstLine;
                // Both line indents go through the same textUnitSaver, the first line and then the
                // rest.
                PackedTextUnit firstUnit = new PackedTextUnit(firstLine);
                StateSaver saver = TextSavers.textUnitSaver;
                values[0] = TextSavers.save(firstUnit, saver, scope);
                long restLine = indent.restLine;
                values[1] = TextSavers.save(new PackedTextUnit(restLine), saver, scope);
                return CollectionBuilders.listOf(values);
            }
            case 8:
                return ((FontFamilyValue) object2).value;
            case 9: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) object;
                LinkUrlAnnotation link = (LinkUrlAnnotation) object2;
                // Link and clickable annotations, kinds 9 and 20, both save their styles through
                // linkStylesSaver after the url or tag string.
                values[0] = link.url;
                values[1] = TextSavers.save(link.styles, TextSavers.linkStylesSaver, scope);
                return CollectionBuilders.listOf(values);
            }
            case 10:
                return ((BaselineShiftValue) object2).value;
            case 11: {
                SaveScope scope = (SaveScope) object;
                List ranges = (List) object2;
                // Preallocated to the input size; the results keep the input order.
                ArrayList saved = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int i = 0; i < size; i++) {
                    saved.add(TextSavers.save((RangeItem) ranges.get(i), TextSavers.annotationRangeSaver, scope));
                }
                return saved;
            }
            case 12: {
                Integer[] values = new Integer[2];
                PackedTextRange range = (PackedTextRange) object2;
                // Example: a packedValue of (5L << 32) | 9 yields [5, 9]; the high word is shifted
                // down and the low word masked off.
                values[0] = (int) (range.packedValue >> 32);
                values[1] = (int) (range.packedValue & 0xffffffffL);
                return CollectionBuilders.listOf(values);
            }
            case 13: {
                Object[] values = new Object[3];
                SaveScope scope = (SaveScope) object;
                ShadowSpec shadow = (ShadowSpec) object2;
                long color = shadow.color;
                values[0] = TextSavers.save(new PackedColor(color), TextSavers.colorSaver, scope);
                long offset = shadow.offset;
                values[1] = TextSavers.save(new PackedOffset(offset), TextSavers.offsetSaver, scope);
                // blurRadius is stored as is, while the color and offset go through their own
                // savers.
                values[2] = shadow.blurRadius;
                return CollectionBuilders.listOf(values);
            }
            case 14:
                return ((TextDecorationValue) object2).value;
            case 15:
                return ((TextDirectionValue) object2).value;
            case 16:
                return ((FontWeightValue) object2).value;
            case 17:
                return ((FontStyleValue) object2).value;
            case 18:
                return ((FontSynthesisValue) object2).value;
            case 19: {
                SaveScope scope = (SaveScope) object;
                PackedTextUnit textUnit = (PackedTextUnit) object2;
                long unspecified = PackedTextUnit.UNSPECIFIED;
                Object saved;
                // The unspecified text unit is saved as Boolean.FALSE instead of a list.
                if (textUnit != null && PackedTextUnit.isSame(textUnit.packedValue, unspecified)) {
                    saved = Boolean.FALSE;
                } else {
                    Object[] values = new Object[2];
                    // Any other unit is saved as [value, kind], with the kind nested through
                    // textUnitKindSaver.
                    values[0] = PackedTextUnit.valueOf(textUnit.packedValue);
                    long unitKind = PackedTextUnit.kindOf(textUnit.packedValue);
                    values[1] = TextSavers.save(new TextUnitKind(unitKind), TextSavers.textUnitKindSaver, scope);
                    saved = CollectionBuilders.listOf(values);
                }
                return saved;
            }
            case 20: {
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) object;
                ClickableAnnotation clickable = (ClickableAnnotation) object2;
                values[0] = clickable.tag;
                values[1] = TextSavers.save(clickable.styles, TextSavers.linkStylesSaver, scope);
                return CollectionBuilders.listOf(values);
            }
            case 21: {
                long packed = ((TextUnitKind) object2).packedValue;
                // Maps the two fixed kind constants to 0 and 1, and any other kind to
                // Boolean.FALSE.
                return TextUnitKind.isSame(packed, 8589934592L) ? Integer.valueOf(0)
                        : TextUnitKind.isSame(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 22: {
                PackedOffset offset = (PackedOffset) object2;
                // A sentinel offset saves as Boolean.FALSE; any other offset splits into two
                // floats by reading its high and low 32 bits as float bit patterns.
                return offset != null && PackedOffset.isSame(offset.packedValue, 9205357640488583168L) ? Boolean.FALSE
                        : CollectionBuilders.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)))});
            }
            case 23: {
                SaveScope scope = (SaveScope) object;
                RangeItem range = (RangeItem) object2;
                Object item = range.item;
                AnnotationKind annotationKind;
                // Types are tested in this order, so an item matching several of them takes the
                // first kind. An item matching none reports through BranchErrors.noBranchMatched
                // and yields null.
                if (item instanceof ParagraphStyleSpec) {
                    annotationKind = AnnotationKind.Paragraph;
                } else if (item instanceof SpanStyleSpec) {
                    annotationKind = AnnotationKind.Span;
                } else if (item instanceof VerbatimAnnotation) {
                    annotationKind = AnnotationKind.VerbatimTts;
                } else if (item instanceof UrlTextAnnotation) {
                    annotationKind = AnnotationKind.Url;
                } else if (item instanceof LinkUrlAnnotation) {
                    annotationKind = AnnotationKind.Link;
                } else if (item instanceof ClickableAnnotation) {
                    annotationKind = AnnotationKind.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        BranchErrors.noBranchMatched();
                        return null;
                    }
                    annotationKind = AnnotationKind.String;
                }
                Object saved;
                // Each kind nests its item through the matching saver, while plain string
                // annotations store their raw value.
                switch (annotationKind.ordinal()) {
                    case 0:
                        saved = TextSavers.save((ParagraphStyleSpec) item, TextSavers.paragraphStyleSaver, scope);
                        break;
                    case 1:
                        saved = TextSavers.save((SpanStyleSpec) item, TextSavers.spanStyleSaver, scope);
                        break;
                    case 2:
                        saved = TextSavers.save((VerbatimAnnotation) item, TextSavers.verbatimTtsSaver, scope);
                        break;
                    case 3:
                        saved = TextSavers.save((UrlTextAnnotation) item, TextSavers.urlAnnotationSaver, scope);
                        break;
                    case 4:
                        saved = TextSavers.save((LinkUrlAnnotation) item, TextSavers.linkSaver, scope);
                        break;
                    case 5:
                        saved = TextSavers.save((ClickableAnnotation) item, TextSavers.clickableSaver, scope);
                        break;
                    case 6:
                        saved = ((StringAnnotation) item).value;
                        break;
                    default:
                        EnumErrors.unexpectedOrdinal();
                        return null;
                }
                // Result layout: [kind, saved item, start, end, tag].
                return CollectionBuilders.listOf(annotationKind, saved, range.start, range.end, range.tag);
            }
            case 24: {
                SaveScope scope = (SaveScope) object;
                List locales = ((LocaleListSpec) object2).locales;
                ArrayList saved = new ArrayList<>(locales.size());
                int size = locales.size();
                for (int i = 0; i < size; i++) {
                    saved.add(TextSavers.save((LocaleSpec) locales.get(i), TextSavers.localeSaver, scope));
                }
                return saved;
            }
            case 25:
                // Saved as the string returned by toLanguageTag.
                return ((LocaleSpec) object2).locale.toLanguageTag();
            case 26: {
                Object[] values = new Object[3];
                SaveScope scope = (SaveScope) object;
                LineHeightSpec lineHeight = (LineHeightSpec) object2;
                // Saved as [alignment, trim, mode], each value wrapped and passed through its own
                // saver.
                float alignment = lineHeight.alignment;
                values[0] = TextSavers.save(new AlignmentValue(alignment), TextSavers.alignmentSaver, scope);
                int trim = lineHeight.trim;
                values[1] = TextSavers.save(new TrimValue(trim), TextSavers.trimSaver, scope);
                int mode = lineHeight.mode;
                values[2] = TextSavers.save(new ModeValue(mode), TextSavers.modeSaver, scope);
                return CollectionBuilders.listOf(values);
            }
            case 27:
                return ((AlignmentValue) object2).value;
            case 28:
                return ((TrimValue) object2).value;
            default:
                return ((ModeValue) object2).value;
        }
    }
}
