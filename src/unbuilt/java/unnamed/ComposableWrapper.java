/*
 * One Function2 whose behaviour is picked by the kind byte set at construction. Kinds 0, 1, 7 and
 * every unlisted value treat the arguments as a Composer and an int change mask, and run the
 * wrapped content only when the composer says the group must execute. Kind 6 does the same but
 * calls fin.b first. Kinds 2 to 4 forward the content, composer and mask to functions of
 * KoinAndroidScopeKt and KoinScopeKt. Kind 5 instead uses the content as a saver: it checks each
 * returned item against a registry and returns a copy of the list.
 */
package unnamed;

import com.peldevex.core.ComposableFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.androidx.compose.scope.KoinAndroidScopeKt;
import org.koin.compose.scope.KoinScopeKt;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Function2 {
    public final byte kind;
    public final Function2 content;

    public ComposableWrapper(Function2 function2, byte kind) {
        this.kind = kind;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List copy;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                int stable = ComposableFragment.$stable;
                Composer composer = (Composer) obj;
                // The first argument is true unless the low two mask bits are exactly binary 10,
                // and bit 0 goes in as the second argument. For example, mask 2 gives (false, 0),
                // so the composer may skip, while mask 3 gives (true, 1).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                int stable2 = ComposableFragment.$stable;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                return KoinAndroidScopeKt.d(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return KoinAndroidScopeKt.a(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return KoinScopeKt.b(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // The content receives the bookmark and the value, and must return the list of
                // items to save.
                Bookmark bookmark = (Bookmark) obj;
                List list = (List) this.content.invoke(bookmark, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    // Null items are never checked. A non-null item is rejected only when the
                    // bookmark has a registry and that registry says it can't be saved.
                    if (obj3 != null) {
                        SaveableRegistry registry = bookmark.registry;
                        if (registry != null && !registry.canBeSaved(obj3)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + obj3);
                        }
                    }
                }
                // An empty list yields null. Otherwise a new ArrayList copy is returned, so later
                // changes to the result do not reach the content's list.
                if (list.isEmpty()) {
                    copy = null;
                } else {
                    copy = new ArrayList<>(list);
                }
                return copy;
            case 6:
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // fin.b runs with a null first argument and 1 before the content, and only on
                    // the execute path.
                    fin.b(null, composer3, 1);
                    this.content.invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                int intValue4 = ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    this.content.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue5 = ((Integer) obj2).intValue();
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    this.content.invoke(composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
