/*
 * A no-argument callback whose work is chosen by switchingField, with every case casting the
 * stored object to its own type and consulting the boolean flag. The cases range from a near-end
 * check on a lazy list's layout, to building a timeout message from connection pool dumps, to
 * emitting on shared flows and forwarding to other handlers. The two constructors differ only in
 * parameter order and fill the same three fields.
 */
package unnamed;

import android.database.SQLException;

import androidx.fragment.app.Fragment;

import com.peldevex.tonkeeper.ui.screen.nft.NftScreen;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.koin.androidx.scope.FragmentExtKt;

public final class ActionFunction implements Function0 {
    public final byte switchingField;
    public final Object this_final;
    public final boolean isEnd;


    public ActionFunction(Object this_final, boolean isEnd, byte switchingField) {
        this.switchingField = switchingField;
        this.this_final = this_final;
        this.isEnd = isEnd;
    }

    public ActionFunction(boolean isEnd, Object this_final, byte switchingField) {
        this.switchingField = switchingField;
        this.isEnd = isEnd;
        this.this_final = this_final;
    }


    @Override
    public final Object invoke() {
        // Stays false unless case 0 finds the list near its end, and is returned boxed as a
        // Boolean.
        boolean z = false;

        switch(this.switchingField){
            case 0:{
                oq9 state = (oq9) this.this_final;
                // With isEnd false, case 0 skips the check and returns false.
                if(this.isEnd){
                    LazyItemInfo info = (LazyItemInfo) CollectionsKt.V(state.layoutInfo().visibleItems);
                    // A null result leaves index at -1. With total 20 the test passes for index 15
                    // or more, but with total 3 even -1 passes, because 3 - 5 is -2.
                    int index= info!= null ? info.index : -1;
                    int total = state.layoutInfo().totalCount;

                    // near the end when the last visible item is within 5 of the total
                    if(total > 0 && index >= total - 5){
                        z=true;
                    }
                }

                return z;
            }
            case 1:{
                ConnectionPools pools = (ConnectionPools) this.this_final;
                // isEnd picks the pool named in the message: true gives reader, false gives
                // writer.
                String str = this.isEnd? "reader":"writer";

                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                // Both pools dump into the same builder, writer first, so one message carries the
                // state of both at the timeout.
                sb.append("\n\nWriter pool:\n");
                pools.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pools.readerPool.dump(sb);
                String builder = sb.toString();
                // An SQLException from throwSqlError is printed and rethrown to the caller.
                try{
                    ArrayUtils2.throwSqlError(5, builder);
                    throw null;
                }catch (SQLException ignore){
                    ignore.printStackTrace();
                    throw ignore;
                }
            }

            case 2:{
                EventOwner owner = (EventOwner) this.this_final;
                // Emits only when isEnd is true. tryEmit does not suspend and its result is
                // ignored, so an emission the flow cannot take is dropped.
                if(this.isEnd){
                    MutableSharedFlow flow= ((kx) owner).getEventFlow();
                    if(flow!=null){
                        flow.tryEmit(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }

            case 3:
                Fragment frgm = (Fragment) this.this_final;
                return FragmentExtKt.a(frgm, this.isEnd);

            case 4:{
                NftScreen nf = (NftScreen) this.this_final;
                return NftScreen.onFlagChanged(this.isEnd, nf);
            }

            case 5:{
                ActionOwner actionOwner = (ActionOwner) this.this_final;
                // handle receives 26 only when isEnd is true, and the case returns Unit either
                // way.
                if (this.isEnd)
                    ((ActionHandler) actionOwner).handle(26);
                return Unit.INSTANCE;
            }

            // Any switchingField value outside 0 to 5 lands here.
            default:{
                TokenRepositoryImpl ri =  (TokenRepositoryImpl) this.this_final;
                // Emits the inverse of isEnd, so true publishes false. As in case 2, the tryEmit
                // result is ignored.
                ri.toggleFlow.tryEmit(!this.isEnd);
                return Unit.INSTANCE;
            }
        }
    }
}
