/*
 * Keeps two independent things: a byte array of fixed size that read fills, and a typed value that
 * set stores. validate turns true after either one, and toByteArray hands out the byte array
 * itself, not a copy.
 */
package core.value;

import protocol.Message;

import java.nio.ByteBuffer;

/**
 * A message value read from a buffer, and a holder of one value of type T.
 */
public class ValueBase<T> implements Message {

    private final byte[] bytes;
    private T value;
    private boolean held;

    public ValueBase() {
        this(0);
    }

    public ValueBase(int size) {
        bytes = new byte[size];
    }

    // Takes size bytes from the buffer's position.
    public void read(ByteBuffer buffer) {
        // Throws BufferUnderflowException if fewer bytes than the array's size remain, and held
        // then stays false.
        buffer.get(bytes);
        held = true;
    }

    public void set(T value) {
        this.value = value;
        held = true;
    }

    public T get() {
        return value;
    }

    // True once a value was set or bytes were read.
    public boolean validate() {
        return held;
    }

    @Override
    public byte[] toByteArray() {
        return bytes;
    }
}
