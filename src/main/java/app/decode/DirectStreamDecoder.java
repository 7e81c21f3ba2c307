package app.decode;

import app.decode.StreamDecoder;

import core.value.ValueBase;

import java.nio.ByteBuffer;

public class DirectStreamDecoder implements StreamDecoder {

    private final ByteBuffer buffer;
    protected ValueBase base;

    public DirectStreamDecoder(int bufsize) {
        buffer = ByteBuffer.allocateDirect(bufsize);
        base = new ValueBase();
    }

    @Override
    public ByteBuffer getOutput() {
        // Resets position and limit on every call, so each caller can fill the full capacity.
        buffer.clear();
        return buffer;
    }

    // Reports the whole size as processed and reads a fresh value of that size from the given buffer.
    @Override
    public StreamDecoder.Status.Code decode(ByteBuffer buffer, int size, ValueBase<Integer> processed) {
        processed.set(size);
        // Here buffer is the parameter, not the field returned by getOutput.
        base = new ValueBase(size);
        base.read(buffer);
        return StreamDecoder.Status.Code.DECODED;
    }

    public ValueBase getBase() {
        return base;
    }

    // This decoder wraps no ByteDecoder.
    @Override
    public ByteDecoder getDecoder() {
        return null;
    }

    @Override
    public void close() {}
}
