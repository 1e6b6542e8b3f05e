// Stand-in for Kotlin's kotlin.io.ByteStreamsKt (name used by the app's code: L0.b_2; B = copyTo).
package L0;

import java.io.InputStream;
import java.io.OutputStream;

public final class b_2 {
    private b_2() {}

    public static long B(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
