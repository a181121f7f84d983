// Stand-in for the Firebase protobuf encoder (outside library): a sink that only counts the bytes written.
package protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long length;

    public CountingOutputStream() {
    }

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b) {
        length += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        length += len;
    }
}
