/*
 * Keeps a handle active while focused: each update reads the current handle under read observation
 * and, if the delegated focus target reports focus, releases the previously active handle and
 * activates the new one.
 */
package unnamed;

public final class FocusChangeNode extends DelegatingNodeBase implements CompositionLocalNode, NodeMarker {

	public PinHandle activeHandle;
	public final Flag focusTarget = new Flag(0, 9, new FunctionReferenceAdapter(2, this, FocusChangeNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0));

	public FocusChangeNode() {
		// Attaching makes focusTarget part of this node, so its focus state is available in
		// onNodeUpdate.
		attachDelegate(this.focusTarget);
	}

	@Override
	public final void onNodeUpdate() {
		ValueHolder valueHolder = new ValueHolder(0);
		// Reads made in the callback are observed; the handle is then taken from valueHolder.
		ObserverNodeUtils.observeReads(this, new ActionCallback(valueHolder, this, (byte) 0));
		PinHandle handle = (PinHandle) valueHolder.value;
		// When not focused, the old handle stays active and the new one is dropped.
		if (this.focusTarget.focusState().isFocused()) {
			// release the previous handle before switching to the new one
			PinHandle previous = this.activeHandle;
			if (previous != null) {
				previous.release();
			}
			if (handle != null) {
				handle.activate();
			}
			this.activeHandle = handle;
		}
	}
}
