/*
 * Function2 that wires a ViewModelOwner to a view-model state, with kind choosing the step. Kind 0
 * reuses or creates a ViewModelState cached on the ByteArrayBuilder argument, attaches and
 * initializes it, and when its key differs from the owner's key, updates the key, refreshes and
 * notifies. Kind 1 sets the handler on that state. Any other kind posts the given action to the
 * builder, tagged with the state's current tag. Kinds 1 and others read the state through
 * getViewModel, so kind 0 must have run first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchInvokeFunction2 implements Function2 {
    public final byte kind;
    public final ViewModelOwner owner;

    public SwitchInvokeFunction2(ViewModelOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ViewModelOwner handler = this.owner;
        switch (kind) {
            case 0: {
                ViewModelKey keyType = handler.key;
                ByteArrayBuilder lifecycle = (ByteArrayBuilder) p1;
                ViewModelOwner owner = (ViewModelOwner) p2;

                ViewModelState cachedState = lifecycle.viewModelCache;
                // Only the first call creates the state; later calls on the same builder reuse the
                // cached one, so state survives repeated wiring.
                if (cachedState == null) {
                    cachedState = new ViewModelState(lifecycle, keyType);
                    lifecycle.viewModelCache = cachedState;
                }

                handler.viewModel = cachedState;
                handler.getViewModel().initialize();

                ViewModelState viewModelVm = handler.getViewModel();
                ViewModelKey keyClass = viewModelVm.key;
                // When the key differs, the new key is stored, refresh runs with false, and the
                // store is notified; when it matches, nothing is refreshed.
                if (keyClass != keyType) {
                    viewModelVm.key = keyType;
                    viewModelVm.refresh(false);
                    ByteArrayBuilder.notifyChanged(viewModelVm.store, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ByteArrayBuilder viewModelStore = (ByteArrayBuilder) p1;
                ScopedTaskHandler viewModelHandler = (ScopedTaskHandler) p2;
                ViewModelState viewmodel = handler.getViewModel();
                viewmodel.handler = viewModelHandler;
                return Unit.INSTANCE;
            }
            default: {
                ByteArrayBuilder viewModelStore = (ByteArrayBuilder) p1;
                Function2 viewModelAction = (Function2) p2;
                ViewModelState viewModelVm = handler.getViewModel();
                String tag = viewModelVm.tag;
                // The tag is read when posting, so a later change of tag does not affect actions
                // already queued.
                viewModelStore.post(new ViewModelAction(viewModelVm, viewModelAction, tag));
                return Unit.INSTANCE;
            }
        }
    }
}
