/*
 * Wraps a FileOutputStream as an OutputStream. Writes and flushes pass straight through, but close
 * is ignored, so code that closes this wrapper leaves the file stream open for whoever owns it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileStreamWrapper(FileOutputStream stream) {
        this.stream = stream;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        stream.flush();
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        // A null buffer fails here with NullPointerException before it reaches the stream.
        buffer.getClass();
        stream.write(buffer);
    }

    @Override
    public final void write(int value) throws IOException {
        stream.write(value);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        stream.write(buffer, offset, length);
    }
}
