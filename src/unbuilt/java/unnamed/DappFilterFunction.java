/*
 * A one-argument function over a captured list, with its behaviour chosen by the variant byte. The
 * variants test list membership, turn an index into an 11-digit binary string and fill a lazy
 * list. Others wrap the list in loading or request content, append it as a nested JSON string
 * array, cancel every item, and look up a keyed account's key or type label by position.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonArray;

import com.peldevex.wallet.data.dapps.entities.AppConnectEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class DappFilterFunction implements Function1 {
    public final byte variant;
    public final List items;

    public DappFilterFunction(List list, byte variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.variant) {
            case 0: {
                AppConnectEntity entity = (AppConnectEntity)arg;
                entity.getClass();
                // Membership is tested on the entity's connectionKey, so the list holds keys, not
                // entities.
                return this.items.contains(entity.connectionKey);
            }
            case 1: {
                String s = (String)arg;
                s.getClass();
                // Example: index 5 becomes "101" and is padded to "00000000101". Indices up to
                // 2047 fit in 11 digits, and larger ones come out longer because padStart never
                // truncates.
                int index = this.items.indexOf(s);
                RadixChecker.checkRadix(2);
                // binary representation of the index
                String binary = Integer.toString(index, 2);
                binary.getClass();
                return StringsKt.padStart(binary, 11, '0');
            }
            case 2: {
                LazyListScope lazyListBuilder = (LazyListScope)arg;
                lazyListBuilder.getClass();
                FunctionDispatcher2 keyFactory = new FunctionDispatcher2((byte)23);
                int size = this.items.size();
                ComposableContentLambda content = new ComposableContentLambda(true, 802480018, new BatteryItemContent(this.items));
                ((LazyListScope)lazyListBuilder).items(size, new ItemSpec(keyFactory, this.items, (byte)4), new ItemLabelMapper(this.items, (byte)13), content);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Loading)arg).getClass();
                return new LoadingContent(this.items);
            }
            case 4: {
                ((Request3)arg).getClass();
                return new RequestContent(this.items);
            }
            case 5: {
                JsonArrayBuilder parent = (JsonArrayBuilder)arg;
                parent.getClass();
                JsonArrayBuilder child = new JsonArrayBuilder();
                // Each item is cast to String, and the whole list becomes one inner array added to
                // the parent as a single element.
                for(Object item: this.items) {
                    JsonElementBuildersKt.add(child, ((String)item));
                }
                JsonArray params = child.build();
                parent.add(params);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable throwable = (Throwable)arg;
                // Casts each item to Cancellable and cancels it; the throwable argument is not
                // used.
                for(Object item: this.items) {
                    ((Cancellable)item).cancel();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The integer argument is a list position, and the item's own key is returned.
                return ((KeyedAccount)this.items.get(((Integer)arg))).getKey();
            }
            default: {
                // Returns "account" for an AccountItem and "staked" for a Staked item; a null or
                // other item goes to Unreachable.fail().
                KeyedAccount account = (KeyedAccount)this.items.get(((Integer)arg));
                if(account != null) {
                    if(account instanceof AccountItem) {
                        return "account";
                    }
                    if(account instanceof Staked) {
                        return "staked";
                    }
                }
                Unreachable.fail();
                return null;
            }
        }
    }
}
