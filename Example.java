/*
 * Encodes each command-line argument with the shared UTF-8 codec and prints its byte count and
 * decoded text.
 */
import app.codec.Utf8StringCodec;
import java.nio.ByteBuffer;

public class Example {
    public static void main(String[] args) {
        for (String text : args) {
            ByteBuffer encoded = Utf8StringCodec.INSTANCE.encode(text);
            // Taken before decoding, which may consume the buffer.
            int length = encoded.remaining();
            String decoded = Utf8StringCodec.INSTANCE.decode(encoded);
            System.out.println(text + ": " + length + " bytes, decoded " + decoded);
        }
    }
}
