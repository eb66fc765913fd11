package theme_engine.script.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Theme files are plain XML, so the stream is only buffered; the path is not used.
 */
public final class StreamWrapper {
    private StreamWrapper() {
    }

    public static InputStream wrap(InputStream stream, String path) {
        return new BufferedInputStream(stream);
    }
}
