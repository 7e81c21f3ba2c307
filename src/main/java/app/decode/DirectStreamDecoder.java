package app.decode;

import app.decode.StreamDecoder;

import support.ValueBase;
import support.util.Holder;

import java.nio.ByteBuffer;

public class DirectStreamDecoder implements StreamDecoder {

    private final ByteBuffer buffer;
    protected ValueBase base;

    public DirectStreamDecoder(int bufsize) {
        buffer = ByteBuffer.allocateDirect(bufsize);
        base = new ValueBase();
    }

    @Override
    public ByteBuffer getBuffer() {
        // Resets position and limit on every call, so each caller can fill the full capacity.
        buffer.clear();
        return buffer;
    }

    // Reports the whole size as processed and reads a fresh value of that size from the given buffer.
    @Override
    public StreamDecoder.Result.Status decode(ByteBuffer buffer, int size, Holder<Integer> processed) {
        processed.set(size);
        // Here buffer is the parameter, not the field returned by getBuffer.
        base = new ValueBase(size);
        base.read(buffer);
        return StreamDecoder.Result.Status.DECODED;
    }

    @Override
    public ValueBase getBase() {
        return base;
    }

    @Override
    public void reset() {}
}
