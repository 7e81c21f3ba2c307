package app.decode;

import app.decode.ByteDecoder;
import core.value.ValueBase;

import java.nio.ByteBuffer;

/**
 * Input arrives in chunks; decode reports only the status of the last block, and decoded bytes are
 * read through getOutput.
 */
public interface StreamDecoder {
    /**
     * Current status of decoding.
     */
    interface Status {
        /**
         * Each code carries a fixed int: MORE_DATA is 0, DECODED is 1 and ERROR is -1, so only
         * ERROR is negative.
         */
        enum Code {
            /** decoder needs more data to decode current block */
            MORE_DATA(0),

            /** current block decoded */
            DECODED(1),

            /** error decoding current block */
            ERROR(-1);

            private final int value;

            Code(int code) {
                this.value = code;
            }
        }

        Code code();
    }

    /**
     * Returns the output buffer.
     */
    ByteBuffer getOutput();

    /**
     * Submits a data chunk to decode.
     *
     * @param chunk    data chunk to decode
     * @param chunkSize chunk size
     * @param processed holder that receives the number of bytes processed
     * @return status of the last block
     */
    Status.Code decode(ByteBuffer chunk, int chunkSize, ValueBase<Integer> processed);

    /**
     * Returns the decoder.
     */
    ByteDecoder getDecoder();

    /**
     * Closes this stream decoder.
     */
    void close();
}
