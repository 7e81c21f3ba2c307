/*
 * Gives byte arrays value semantics, so wrappers work as hash keys: equals and hashCode compare
 * contents through Arrays.
 */
package protocol.util;

import protocol.Message;

import java.util.Arrays;

public class ByteWrapper {
    private final byte[] bytes;
    private ByteWrapper(byte[] data) {
        bytes = data;
    }
    /**
     * When copy is false the wrapper shares the caller's array, so later writes there change
     * equality and hash code.
     */
    private static ByteWrapper wrap(byte[] data, boolean copy) {
        if (copy) {
            byte[] b = new byte[data.length];
            System.arraycopy(data, 0, b, 0, data.length);
            return new ByteWrapper(b);
        }
        return new ByteWrapper(data);
    }
    /**
     * Copies the serialized message so the wrapper owns its bytes.
     */
    public static ByteWrapper wrap(Message msg) {
        return wrap(msg.toByteArray(), true);
    }
    public static ByteWrapper wrap(byte[] data) {
        return wrap(data, false);
    }
    public int length() {
        return bytes.length;
    }
    /**
     * Returns the internal array itself; writing to it changes this wrapper's hash code.
     */
    public byte[] getBytes() {
        return bytes;
    }
    @Override
    public boolean equals(Object other) {
        if (other instanceof ByteWrapper) {
            return Arrays.equals(this.bytes, ((ByteWrapper) other).bytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
