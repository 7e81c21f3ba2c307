/*
 * Exercises two decoders: a direct stream decoder that reads what was put into its own output, and
 * the reset and finish hooks of an anonymous AbstractDecoder.
 */
package app.decode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import core.errors.ErrorCode;
import core.value.ValueBase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DecoderTest {

    @Test
    void directStreamDecoderDecodesWhatIsPutIntoItsOutput() {
        DirectStreamDecoder decoder = new DirectStreamDecoder(16);
        ByteBuffer output = decoder.getOutput();
        output.put(new byte[] {1, 2, 3}).flip();
        ValueBase<Integer> processed = new ValueBase<>();

        // Decoding three bytes must report DECODED and a count of 3, leave a base that holds
        // exactly those bytes, and leave an output with all 16 bytes free again.
        assertEquals(StreamDecoder.Status.Code.DECODED, decoder.decode(output, 3, processed));
        assertEquals(3, processed.get());
        assertArrayEquals(new byte[] {1, 2, 3}, decoder.getBase().toByteArray());
        assertEquals(16, decoder.getOutput().remaining());
    }

    @Test
    void hooksRunTheSubclassOverrides() {
        List<String> calls = new ArrayList<>();
        AbstractDecoder decoder = new AbstractDecoder(ErrorCode.defaultCode(), 8) {
            @Override
            protected void onReset() {
                calls.add("reset");
            }

            @Override
            protected void onFinish() {
                calls.add("finish");
            }

            @Override
            protected void prepare() {
            }

            @Override
            protected void fillBuffer() {
            }
        };
        // Running the hook fields directly must reach the overrides, in the order they are run.
        decoder.resetHook.run();
        decoder.finishHook.run();

        assertEquals(List.of("reset", "finish"), calls);
    }
}
