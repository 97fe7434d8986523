/*
 * Writes audio samples to the recorder's output path and reports through the completer: onStart
 * truncates the file, and onData appends to it and then resolves the future with the output Uri.
 */
package listeners;

import java.io.FileOutputStream;
import java.io.IOException;

import completer.CompleterHolder;
import video.AudioRecorder;

/** Writes the samples to the output file. */
public final class EncoderCallback {

    public final int kind;
    public final AudioRecorder recorder;
    public final CompleterHolder completer;

    public void onStart() {
        try {
            // Opening without append mode truncates an existing file to zero bytes; an open
            // failure fails the resolver instead.
            new FileOutputStream(this.recorder.outputUri.getPath()).close();
        } catch (IOException e) {
            this.completer.resolver.fail(e);
        }
    }

    public void onData(byte[] data) {
        // Append mode keeps any bytes already in the file and adds the samples after them.
        try (FileOutputStream out = new FileOutputStream(this.recorder.outputUri.getPath(), true)) {
            out.write(data);
        } catch (IOException e) {
            this.completer.resolver.fail(e);
            return;
        }
        // This line is reached only when the write succeeded, so the future receives either the
        // Uri or the IOException, never both.
        this.completer.resolver.set(this.recorder.outputUri);
    }

    public EncoderCallback(int kind, AudioRecorder recorder, CompleterHolder completer) {
        this.kind = kind;
        this.recorder = recorder;
        this.completer = completer;
    }
}
