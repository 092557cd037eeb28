/*
 * Tests the shared UTF-8 codec: round-tripping, decoding a sliced buffer from an offset, and null
 * passthrough.
 */
package app.codec;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Utf8StringCodecTest {
    final private static Utf8StringCodec codec = Utf8StringCodec.INSTANCE;

    @Test
    public void encodeThenDecodeRoundTrips() {
        ByteBuffer buffer = codec.encode("héllo");
        // Five characters, but é takes two UTF-8 bytes.
        assertEquals(6, buffer.remaining());
        assertEquals("héllo", codec.decode(buffer));
        // Decoding the encoded buffer consumed all its bytes.
        assertFalse(buffer.hasRemaining());
    }

    @Test
    public void decodeReadsSlicedHeapBufferInPlace() {
        ByteBuffer whole = ByteBuffer.wrap("ab€cd".getBytes(StandardCharsets.UTF_8));
        whole.position(1);
        ByteBuffer slice = whole.slice();
        // The bytes are a, b, € (three bytes), c, d; the slice starts at b, and position 1 skips
        // b.
        slice.position(1);
        assertEquals("€cd", codec.decode(slice));
        // Decoding a slice leaves its position untouched.
        assertEquals(1, slice.position());
    }

    @Test
    public void nullGivesNull() {
        assertNull(codec.encode(null));
        assertNull(codec.decode(null));
    }
}
