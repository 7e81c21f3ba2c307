/*
 * Checks that a DecodeBuffer starts in the default mode, with DEFAULT as code, FALLBACK as
 * fallback and filled set, and that prepare throws. The test sits in package decode so that it can
 * read BaseDecoder's protected members.
 */
package decode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.errors.ErrorCode;
import decode.buffer.DecodeBuffer;

import org.junit.jupiter.api.Test;

class DecodeBufferTest {

    @Test
    void isBuiltInTheDefaultModeWithTheDefaultCodesAndRefusesToPrepare() {
        // FALLBACK is passed as errno, yet DEFAULT is expected as code.
        BaseDecoder buffer = new DecodeBuffer(ErrorCode.fallbackCode(), 64);

        assertEquals(buffer.defaultMode, buffer.mode);
        assertEquals(ErrorCode.defaultCode(), buffer.code);
        assertEquals(ErrorCode.fallbackCode(), buffer.fallback);
        assertTrue(buffer.filled);
        assertThrows(UnsupportedOperationException.class, buffer::prepare);
    }
}
