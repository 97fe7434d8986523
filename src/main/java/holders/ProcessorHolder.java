/*
 * Carries a processor, a completer, an encoder callback and a sample source; running it passes the
 * source bytes to the callback, which appends them and then completes the callback's own
 * completer.
 */
package holders;

import completer.CompleterHolder;
import listeners.EncoderCallback;
import video.CaptureSource;

/** As the audio task, hands the samples to the encoder. */
public final class ProcessorHolder implements Runnable {

    public final Object processor;
    public final CompleterHolder completer;
    public final EncoderCallback callback;
    public final CaptureSource source;

    @Override
    public void run() {
        // Throws NullPointerException if the holder was built with a null callback or source.
        this.callback.onData(this.source.data);
    }

    public ProcessorHolder(Object processor, CompleterHolder completer, EncoderCallback callback, CaptureSource source) {
        this.processor = processor;
        this.completer = completer;
        this.callback = callback;
        this.source = source;
    }
}
