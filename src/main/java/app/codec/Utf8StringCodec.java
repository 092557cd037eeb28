/*
 * Converts Java strings to and from UTF-8 bytes in ByteBuffers through one shared instance; a null
 * input gives null in both directions.
 */
package app.codec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class Utf8StringCodec implements ByteBufferCodec<String> { 
    final private static Charset charset = Charset.forName("UTF8");
    final public static Utf8StringCodec INSTANCE = new Utf8StringCodec();
    
    private Utf8StringCodec() { }
    
    @Override
    public String decode(ByteBuffer buffer) {
        if (buffer == null) return null;
        
        String ret;
        int length = buffer.remaining();
        
        // A heap buffer is read in place from its backing array at arrayOffset plus position,
        // leaving its position unchanged; any other buffer is copied out with get, which moves its
        // position to the limit.
        if (buffer.hasArray()) {
            byte[] serialized = buffer.array();
            ret = new String(serialized, buffer.arrayOffset() + buffer.position(), length, charset);
        } else {            
            byte[] serialized = new byte[length];
            buffer.get(serialized);
            ret = new String(serialized, 0, length, charset);
        }
        return ret;
    }

    @Override
    public ByteBuffer encode(String value) {
        ByteBuffer ret = null;
        
        if (value != null) {
            byte[] serialized = value.getBytes(charset);
            ret = ByteBuffer.allocateDirect(serialized.length);
            ret.put(serialized);
            // flip sets the limit to the byte count and the position to zero, so callers can read
            // the returned buffer at once.
            ret.flip();
        }
        return ret;
    }
}
