package app.decode;

import app.decode.ByteDecoder;
import core.value.ValueBase;

import java.nio.ByteBuffer;

/**
 * Implementations write into the ValueBase holder supplied by the caller; the meaning of the int
 * result is left to them.
 */
public interface Decoder {
    /**
     * Reinitializes decoder.
     */
    void reset(ByteDecoder initState);

    /**
     * Decodes a block into the dst buffer.
     *
     * @param dst destination buffer
     * @param checkBlock block check flag
     * @return decoding result
     */
    int decode(ValueBase<ByteBuffer> dst, int checkBlock);

    /**
     * Finishes decoding.
     */
    void finish();
}
