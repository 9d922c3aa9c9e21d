/*
 * A runnable that performs one encoder operation, chosen by kind: a pending reset, an input-buffer
 * request, a stop, a release, or a stop request. Each branch reads the MediaEncoder's state and
 * flags and acts only when the state allows it, so running these tasks on the encoder's executor
 * keeps the checks and updates in order. Any kind without its own case does not reset directly but
 * posts a new kind-0 task to the executor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EncoderTask implements Runnable {
    public final byte kind;
    public final MediaEncoder encoder;

    public EncoderTask(MediaEncoder encoder, byte kind) {
        this.kind = kind;
        this.encoder = encoder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaEncoder encoder = this.encoder;
        switch (this.kind) {
            case 0:
                // The reset runs only if one is still pending, so a reset task queued twice resets
                // once; the pending timeout is dropped first.
                if (encoder.resetPending) {
                    encoder.pendingTimeout = null;
                    encoder.reset();
                    encoder.resetPending = false;
                }
                return;
            case 1: {
                // Requests an input buffer, or fails according to the current state.
                ExecutorWrapper executor = encoder.executor;
                FutureResult result;
                switch (ComposeErrors.ordinal(encoder.state)) {
                    case 0: {
                        IllegalStateException error = new IllegalStateException("Encoder is not started yet.");
                        result = new FailedResult(error, (byte) 1);
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        // For the running states a completer is built whose future becomes the
                        // result, and the completer itself is queued in bufferRequests for
                        // processRequests to fulfil.
                        AtomicReference reference = new AtomicReference<>();
                        ResultCompleter completer = new ResultCompleter();
                        completer.backing = new SettableResult();
                        CompleterResult future = new CompleterResult(completer);
                        completer.result = future;
                        completer.tag = ComposeErrors.class;
                        try {
                            reference.set(completer);
                            completer.tag = "acquireInputBuffer";
                        } catch (Exception e) {
                            future.fail(e);
                        }
                        ResultCompleter acquired = (ResultCompleter) reference.get();
                        acquired.getClass();
                        encoder.bufferRequests.offer(acquired);
                        // The kind-15 ResultTask listener runs on the executor once the completer
                        // finishes.
                        acquired.addListener(new ResultTask(encoder, acquired, (byte) 15), executor);
                        encoder.processRequests();
                        result = future;
                        break;
                    }
                    case 7: {
                        IllegalStateException error = new IllegalStateException("Encoder is in error state.");
                        result = new FailedResult(error, (byte) 1);
                        break;
                    }
                    case 8: {
                        IllegalStateException error = new IllegalStateException("Encoder is released.");
                        result = new FailedResult(error, (byte) 1);
                        break;
                    }
                    default:
                        Logger3.error("Unknown state: ".concat(JsonFields.name(encoder.state)));
                        // An unknown state is only logged and returns early, so no callback is
                        // attached.
                        return;
                }
                // Whether the result is failed or pending, it gets a StateCallback listener that
                // runs on the executor.
                StateCallback callback = new StateCallback(encoder, (byte) 18);
                result.addListener(new ResultCallbackTask(result, callback, (byte) 0), executor);
                return;
            }
            case 2: {
                int state = ComposeErrors.ordinal(encoder.state);
                // Only state ordinal 1 stops the encoder; ordinals 6 and 8 are logged, and all
                // other ordinals are ignored.
                if (state != 1) {
                    if (state == 6 || state == 8) {
                        Logger3.error("Encoder is released");
                    }
                } else {
                    encoder.handleStop();
                }
                return;
            }
            case 3:
                // Ordinals 0, 1, 2 and 7 release immediately, 3 to 5 only move the encoder to
                // state 7, and 6 and 8 do nothing.
                switch (ComposeErrors.ordinal(encoder.state)) {
                    case 0:
                    case 1:
                    case 2:
                    case 7:
                        encoder.releaseNow();
                        break;
                    case 3:
                    case 4:
                    case 5:
                        encoder.setState(7);
                        break;
                    case 6:
                    case 8:
                        break;
                    default:
                        Logger3.error("Unknown state: ".concat(JsonFields.name(encoder.state)));
                        break;
                }
                return;
            case 4:
                // The request is recorded even when readyToStop is false; only when it is true
                // does the codec stop, unless alreadyStopped is set, followed by onStopped.
                encoder.stopRequested = true;
                if (encoder.readyToStop) {
                    if (!encoder.alreadyStopped) {
                        encoder.codec.stop();
                    }
                    encoder.onStopped();
                }
                return;
            default:
                encoder.executor.execute(new EncoderTask(encoder, (byte) 0));
                return;
        }
    }
}
