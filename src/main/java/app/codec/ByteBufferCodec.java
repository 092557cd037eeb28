/*
 * Contract for converting values to and from ByteBuffer form.
 */
package app.codec;

import java.nio.ByteBuffer;

public interface ByteBufferCodec<T> {
    T decode(ByteBuffer buffer);

    ByteBuffer encode(T value);
}
