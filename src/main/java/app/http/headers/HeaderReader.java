/*
 * Reads header lines from a source until a blank line and gathers them leniently into an OkHttp
 * Headers object.
 */
package app.http.headers;

import java.io.IOException;

import okhttp3.Headers;

import okio.BufferedSource;

public final class HeaderReader {
    public final BufferedSource source;
    // Remaining byte budget shared by all header lines
    public long headerLimit;

    public HeaderReader(BufferedSource source) {
        this.source = source;
        this.headerLimit = 262144L;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = this.source.readUtf8LineStrict(this.headerLimit);
            // The budget starts at 262144 and drops by each line's length, so all lines together
            // must fit; readUtf8LineStrict throws once a line cannot end within what remains.
            this.headerLimit -= line.length();
            if (line.length() == 0) {
                break;
            }
            builder.addLenient$okhttp(line);
        }
        return builder.build();
    }
}
