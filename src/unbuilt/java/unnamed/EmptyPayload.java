package unnamed;

/**
 * Declares no fields or methods of its own, so everything comes from BasePayload.
 */
public final class EmptyPayload extends BasePayload {}
