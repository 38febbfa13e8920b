// Stand-in for the media player's (obfuscated) track output: keeps the format, sample bytes and samples
package ads.event.client;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class iz3 {
    public c5 format;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /** Each committed sample: time (us), flags, size, offset. */
    public final List<long[]> samples = new ArrayList<>();

    public void d(c5 format) {
        this.format = format;
    }

    /** Takes {@code length} bytes of sample data from {@code data}. */
    public void e(sb data, int length) {
        bytes.write(data.q(), data.o(), length);
        data.p(data.o() + length);
    }

    public void c(long timeUs, int flags, int size, int offset, Object cryptoData) {
        samples.add(new long[] {timeUs, flags, size, offset});
    }
}
