/*
 * Pins down the behaviour that callers expect from library classes, with one test per class, plus
 * a helper that builds ValueBase values by setting them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tunnel.UnsupportedTunnel;
import auth.gssapi.GssApiMechanism;
import auth.gssapi.GssApiSessionMechanism;
import core.Options;
import core.slot.Cell;
import core.slot.Slot;
import core.tunnel.IoThread;
import core.value.ValueBase;
import messaging.MechanismOptions;
import posix.core.Errno;
import protocol.util.ByteWrapper;
import protocol.util.Time;
import zap.metadata.Metadata;

import java.nio.ByteBuffer;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class LibraryTest {

    private static ValueBase<String> value(String text) {
        ValueBase<String> value = new ValueBase<>();
        value.set(text);
        return value;
    }

    @Test
    void cellKeepsTheNewestValueUntilTakenAndAFilledOneUnlessForced() {
        Slot<ValueBase<String>> slot = new Cell<>();
        ValueBase<String> first = value("first");
        ValueBase<String> second = value("second");
        ValueBase<String> third = value("third");
        assertTrue(slot.isEmpty());

        // An unforced set on a filled cell is expected to be ignored, so last stays first and
        // nothing sits behind it.
        slot.set(first, false);
        slot.set(second, false);
        assertSame(first, slot.last());
        assertNull(slot.get());
        // A forced set replaces the value and moves the old one to get.
        slot.set(second, true);
        assertSame(second, slot.last());
        assertSame(first, slot.get());

        // take empties the cell, yet last still reports the taken value; the next unforced set
        // fills the cell again, and get then returns the taken value.
        assertSame(second, slot.take());
        assertNull(slot.take());
        assertFalse(slot.isFilled());
        assertSame(second, slot.last());
        slot.set(third, false);
        assertSame(third, ((Cell<ValueBase<String>>) slot).peek());
        assertSame(second, slot.get());
        assertFalse(slot.isEmpty());
    }

    @Test
    void unsupportedTunnelAndGssApiMechanismsRefuseConstruction() {
        assertThrows(UnsupportedOperationException.class, () -> new UnsupportedTunnel(new IoThread(), new Options()));
        // The messages are compared exactly, so changing the text breaks these asserts; the
        // session constructor must throw even with a null session and address.
        assertEquals("GSSAPI mechanism is not yet implemented", assertThrows(UnsupportedOperationException.class,
                () -> new GssApiMechanism(new MechanismOptions())).getMessage());
        assertEquals("GSSAPI mechanism is not yet implemented", assertThrows(UnsupportedOperationException.class,
                () -> new GssApiSessionMechanism(null, null, new MechanismOptions())).getMessage());
    }

    @Test
    void errnoIsPerThreadAndZeroUntilSet() throws InterruptedException {
        // A different Errno instance in the same thread must see 7, so the value belongs to the
        // thread, while a new thread starts at 0.
        new Errno().setErrno(7);
        AtomicInteger other = new AtomicInteger(-1);
        Thread thread = new Thread(() -> {
            other.set(new Errno().getErrno());
            new Errno().setErrno(3);
        });
        thread.start();
        thread.join();

        assertEquals(0, other.get());
        assertTrue(new Errno().is(7));
    }

    @Test
    void byteWrapperKeysByContentsAndCopiesOnlyMessages() {
        byte[] bytes = {1, 2};
        ByteWrapper shared = ByteWrapper.wrap(bytes);
        assertEquals(Set.of(shared), Set.of(ByteWrapper.wrap(new byte[] {1, 2})));
        // Wrapping raw bytes is expected to keep the very same array.
        assertSame(bytes, shared.getBytes());

        ValueBase<String> message = new ValueBase<>(2);
        // read copies into the message's own two-byte array, so bytes itself stays {1, 2}.
        message.read(ByteBuffer.wrap(bytes));
        // Wrapping a message copies it: after the message's first byte becomes 9, the copy still
        // equals {1, 2}, and a fresh wrap of {9, 2} differs.
        ByteWrapper copy = ByteWrapper.wrap(message);
        message.toByteArray()[0] = 9;
        assertEquals(shared, copy);
        assertNotEquals(ByteWrapper.wrap(message), copy);
    }

    @Test
    void metadataCopiesPropertiesAndPutAllOverwrites() {
        Properties properties = new Properties();
        properties.setProperty("a", "1");
        Metadata metadata = new Metadata(properties);
        // A change to the source after construction must not show, so Metadata keeps its own copy.
        properties.setProperty("a", "2");
        assertEquals("1", metadata.getProperty("a"));

        Metadata other = new Metadata();
        other.setProperty("a", "3");
        other.setProperty("b", "4");
        // putAll overwrites a from 1 to 3 and adds b, so both maps are equal, with equal hash
        // codes, until c is added.
        metadata.putAll(other);
        assertEquals("3", metadata.getProperty("a"));
        assertEquals(other, metadata);
        assertEquals(other.hashCode(), metadata.hashCode());
        metadata.setProperty("c", "5");
        assertNotEquals(other, metadata);
    }

    @Test
    void microsIsNanoTimeInMicroseconds() {
        // micros must lie between two nanoTime readings divided by 1000, one taken before the call
        // and one after it.
        long before = System.nanoTime() / 1000;
        long micros = Time.micros();
        assertTrue(before <= micros && micros <= System.nanoTime() / 1000);
    }
}
