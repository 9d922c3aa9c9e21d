/*
 * Wraps a Format and, at construction, gathers the distinct non-null configs from its fields'
 * specs into signedFields; construction fails if none is found. buildSpec puts a spec holding one
 * sign accessor in front of the format's own field spec, and createInstance prepares the format's
 * spec before returning a new SizedInstance. Equality and hashing depend only on the format, from
 * which signedFields is derived.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.geometry.Size;

public final class SignedFormatStructure implements SizedMarker {
    public final Format format;
    public final Set signedFields;

    public SignedFormatStructure(Format format) {
        this.format = format;
        ListBuilder fields = kotlin.collections.CollectionsKt.createListBuilder();
        AtomicHelper.addAll(fields, format);
        ListBuilder freeze = kotlin.collections.CollectionsKt.build(fields);

        ArrayList collected = new ArrayList();

        ListIterator it = freeze.listIterator(0);
        while (it.hasNext()) {
            Field field = (Field) it.next();
            Size spec = field.getSpec();
            ConfigHolder2 config = spec.getConfig();
            if (config != null) {
                collected.add(config);
            }
        }

        // toSet drops duplicates, so two fields sharing one config add one entry.
        this.signedFields = CollectionsKt.toSet(collected);
        // An empty set logs the message and throws, so no instance exists without a signed field.
        if (this.signedFields.isEmpty()) {
            Logger3.error("Signed format must contain at least one field with a sign");
            throw null;
        }
    }

    @Override
    public final SizedInstance createInstance() {
        this.format.spec.prepare();
        return new SizedInstance();
    }

    @Override
    public final SizeSpec buildSpec() {
        LambdaDispatcher8 signGetter = new LambdaDispatcher8(this, (byte) 6);
        // The label shows signedFields through Set.toString, for example "sign for [a, b]".
        NamedSupplier signField = new NamedSupplier(signGetter, "sign for " + this.signedFields);

        List signAccessors = kotlin.collections.CollectionsKt.listOf(signField);
        SizeSpec signSpec = new SizeSpec(signAccessors, EmptyList.INSTANCE);
        // The sign spec comes first, followed by the format's field spec.
        List specs = ListUtils.listOf(new SizeSpec[]{signSpec, this.format.spec.getFields()});
        return SizeFactory.create(specs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SignedFormatStructure) {
            SignedFormatStructure other = (SignedFormatStructure) obj;
            Format fmt = (other).format;
            return this.format.equals(fmt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = this.format.hashCode();
        h *= 31;
        // Boolean.hashCode(true) is 1231, so a format hash of 7 gives 7 * 31 + 1231 = 1448.
        int flag = Boolean.hashCode(true);
        h += flag;
        return h;
    }

    @Override
    public final String toString() {
        return "SignedFormatStructure(" + this.format + ")";
    }
}
