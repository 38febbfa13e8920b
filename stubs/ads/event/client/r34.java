// Stand-in for the media player's (obfuscated) elementary stream reader
package ads.event.client;

public interface r34 {
    /** Packet started at a time (pts) with flags. */
    void c(long pts, int flags);

    /** Seek: forget any partial frame. */
    void zza();

    /** Packet finished. */
    void b();

    /** Creates the tracks on the output. */
    void a(hy3 output, c54 idGenerator);

    /** Consumes data. */
    void d(sb data);
}
