// Uses the library as a caller would and prints each result.
import app.decode.DirectStreamDecoder;
import app.decode.StreamDecoder;
import app.tunnel.UnsupportedTunnel;
import auth.gssapi.GssApiMechanism;
import core.Options;
import core.errors.ErrorCode;
import core.slot.Cell;
import core.slot.Slot;
import core.tunnel.IoThread;
import core.value.ValueBase;
import decode.buffer.DecodeBuffer;
import messaging.MechanismOptions;
import posix.core.Errno;
import protocol.util.ByteWrapper;
import zap.metadata.Metadata;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class LibraryExample {

    public static void main(String[] args) throws InterruptedException {
        // Each pass writes a chunk into this decoder's own output buffer and decodes it from
        // there, as DecoderTest does; 64 bytes leaves room for either five-byte chunk.
        DirectStreamDecoder decoder = new DirectStreamDecoder(64);
        Slot<ValueBase> slot = new Cell<>();
        Set<ByteWrapper> values = new HashSet<>();
        for (String chunk : new String[] {"hello", "world"}) {
            ByteBuffer output = decoder.getOutput();
            // flip sets the limit to the five bytes just written and moves the position back to
            // zero, so decode reads the chunk and not the empty space after it.
            output.put(chunk.getBytes()).flip();
            ValueBase<Integer> processed = new ValueBase<>();
            StreamDecoder.Status.Code code = decoder.decode(output, chunk.length(), processed);
            // The previous pass took the value out, so this unforced set always finds the cell
            // empty and stores the new base.
            slot.set(decoder.getBase(), false);
            System.out.println("decoded '" + chunk + "': " + code + ", " + processed.get() + " bytes processed");
            // LibraryTest expects wrapping a message to copy its bytes and wrappers to compare by
            // content, and the contains check below relies on both.
            values.add(ByteWrapper.wrap(slot.take()));
        }
        System.out.println("slot: last '" + new String(slot.last().toByteArray()) + "', before it '"
                + new String(slot.get().toByteArray()) + "'");
        System.out.println("wrapped values: " + values.size() + ", holds 'hello': "
                + values.contains(ByteWrapper.wrap("hello".getBytes())));

        Properties properties = new Properties();
        properties.setProperty("mode", "fast");
        Metadata metadata = new Metadata(properties);
        metadata.setProperty("user", "alice");
        Metadata copy = new Metadata();
        copy.putAll(metadata);
        System.out.println("copy: " + copy + ", equal: " + copy.equals(metadata));

        Errno errno = new Errno();
        errno.setErrno(2);
        // Errno is expected to be per thread: the new thread sees 0 rather than the 2 set here,
        // and its 11 never reaches the main thread.
        Thread other = new Thread(() -> {
            Errno own = new Errno();
            System.out.print("other thread: " + own);
            own.setErrno(11);
            System.out.println(", then " + own);
        });
        other.start();
        // join makes the other thread's lines print before the main thread's line.
        other.join();
        System.out.println("main thread: " + errno);

        System.out.println("built a " + new DecodeBuffer(ErrorCode.defaultCode(), 64).getClass().getSimpleName());
        try {
            new UnsupportedTunnel(new IoThread(), new Options());
        } catch (UnsupportedOperationException e) {
            System.out.println("UnsupportedTunnel refused");
        }
        try {
            new GssApiMechanism(new MechanismOptions());
        } catch (UnsupportedOperationException e) {
            System.out.println("GssApiMechanism refused: " + e.getMessage());
        }
    }
}
