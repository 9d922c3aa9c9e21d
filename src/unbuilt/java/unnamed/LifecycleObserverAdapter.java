/*
 * Lifecycle event callback with three behaviours, chosen by kind. The owner, handler and callback
 * fields take different types per kind. Kinds 0 and 1 invoke callback with owner on resume or
 * start and keep its result in a Ref.ObjectRef. They dispose or cancel that result and clear the
 * ref on pause or stop. Any other kind adds a MenuProvider to a host when the event reaches a
 * target state and removes it when that state is left or on destroy. It runs the host's invalidate
 * runnable after each add or remove on the list.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LifecycleObserverAdapter implements EventCallback {

    public final byte kind;
    public final Object owner;
    public final Object callback;
    public final Serializable handler;

    public LifecycleObserverAdapter(Object owner, Serializable handler, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onEvent(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (kind) {
            case 0: {
                ViewModelScope scope = (ViewModelScope) owner;
                Ref.ObjectRef holder = (Ref.ObjectRef) handler;
                Function1 function = (Function1) callback;
                switch (event) {
                    case ON_PAUSE:
                        Disposable disposable = (Disposable)holder.element;
                        // Null when nothing was started since the last pause.
                        if (disposable != null) {
                            disposable.dispose();
                        }

                        // Clearing the ref lets a later pause without a resume skip disposal.
                        holder.element = null;
                        return;
                    case ON_RESUME:
                        holder.element = function.invoke(scope);
                    default:
                        return;
                }
            }
            case 1: {
                StateOwner stateOwner = (StateOwner) owner;
                Ref.ObjectRef holder = (Ref.ObjectRef) handler;
                Function1 function = (Function1) callback;
                switch (event) {
                    case ON_START:
                        holder.element = function.invoke(stateOwner);
                        break;
                    case ON_STOP:
                        Cancellable cancellable = (Cancellable) holder.element;
                        // Null when stop arrives without an earlier start.
                        if (cancellable != null){
                            cancellable.cancel();
                        }

                        holder.element = null;
                        break;
                }
                return;
            }
        }

        // Reached only by kinds other than 0 and 1, since both of those branches return.
        MenuProviderRegistry menuHost = (MenuProviderRegistry) owner;
        LifecycleState lifecycleState = (LifecycleState) handler;
        MenuProvider menuProvider = (MenuProvider) callback;
        menuHost.getClass();
        Runnable onInvalidateMenu = menuHost.onInvalidateMenu;
        CopyOnWriteArrayList providers = menuHost.providers;
        LifecycleEvent upEvent = null;
        // Ordinals 2, 3 and 4 map to the event that enters that state. Any other ordinal leaves
        // upEvent null, so only the destroy and down-event checks can match.
        switch (lifecycleState.ordinal()) {
            case 2:
                upEvent = LifecycleEvent.ON_CREATE;
                break;
            case 3:
                upEvent = LifecycleEvent.ON_START;
                break;
            case 4:
                upEvent = LifecycleEvent.ON_RESUME;
                break;
            default:
                break;
        }

        // For a target state with ordinal 3, ON_START adds the provider. ON_DESTROY removes it
        // through removeProvider, with no direct invalidate call here.
        if (event == upEvent) {
            providers.add(menuProvider);
            onInvalidateMenu.run();
        } else if (event == LifecycleEvent.ON_DESTROY) {
            menuHost.removeProvider(menuProvider);
        }
        else {
            // The provider is removed on whatever event LifecycleEventMapper.downFrom gives for
            // the target state.
            LifecycleEvent hybridEvent = LifecycleEventMapper.downFrom(lifecycleState);
            if (event == hybridEvent) {
                providers.remove(menuProvider);
                onInvalidateMenu.run();
            }
        }
    }
}
