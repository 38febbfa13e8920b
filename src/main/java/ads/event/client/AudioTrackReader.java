/*
 * Splits a byte stream into frames by finding a 0xFF byte followed by a byte whose top three bits
 * are set, reading a four-byte header, and then copying the frame body to trackOutput. d runs a
 * three-state machine over each buffer until the buffer is empty. state, bytesRead and seenSync
 * carry over between calls, so a sync word, header or frame can span buffers. a creates
 * trackOutput, which every write uses. c sets the time stamp for the next committed frame. The
 * first valid header also sends the track format, once.
 */
package ads.event.client;

import ads.event.client.a5;
import ads.event.client.c5;
import ads.event.client.c54;
import ads.event.client.ea;
import ads.event.client.gz3;
import ads.event.client.hy3;
import ads.event.client.iz3;
import ads.event.client.r34;
import ads.event.client.sb;
import ads.event.client.yy3;

/** Reads an elementary audio stream, locating each frame by its sync word. */
public final class AudioTrackReader implements r34 {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  public final yy3 headerReader;
  public final sb scratch;
  public final String language;

  public String trackId;
    public iz3 trackOutput;

  public int state;
  public int bytesRead;

  // Used to find the header.
  public boolean seenSync;

  public long timeUs;
  public long frameDurationUs;
  public int frameSize;

  public boolean formatSent;

  /**
   * Constructs a new reader for elementary audio streams.
   *
   * @param language Track language
   */
  public AudioTrackReader(String language) {
    state = STATE_FINDING_SYNC;
    scratch = new sb(4);
    // The first sync byte is always 0xFF and is consumed during the scan, so it is preset here and
    // only the second byte is copied in at offset 1.
    scratch.q()[0] = (byte) 0xFF;
    headerReader = new yy3();
    // This value marks the time as unknown: c never stores it, and readFrameRemainder commits no
    // sample while timeUs holds it.
    timeUs = -9223372036854775807L;
    this.language = language;
  }

  @Override
  public void c(long pts, int flags) {
    // An unknown pts keeps the current time, which then keeps advancing by one frame duration per
    // committed frame.
    if (pts != -9223372036854775807L) {
      timeUs = pts;
    }
  }

  @Override
  public void zza() {
    // Parsing restarts with a sync search; formatSent is left set, so the format is not sent
    // again.
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    seenSync = false;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void b() {}

    @Override
  public void a(hy3 output, c54 idGenerator) {
    idGenerator.a();
    trackId = idGenerator.c();
    trackOutput = output.p(idGenerator.b(), 1);
  }

  @Override
  public void d(sb data) {
    ea.e(trackOutput);

    // Each handler either consumes bytes or changes state, and findSync consumes the whole buffer
    // when it finds no sync.
    while (data.l() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          findSync(data);
          break;
        case STATE_READING_HEADER:
          readHeaderRemainder(data);
          break;
        case STATE_READING_SAMPLE:
        default:
          readFrameRemainder(data);
          break;
      }
    }
  }

    private void findSync(sb pba) {
    byte[] adtsData = pba.q();
    int position = pba.o();
    int endOffset = pba.m();
    for (int i = position; i < endOffset; i++) {
      // isSync uses seenSync from the previous byte before it is overwritten. Example: for FF F1,
      // the FF sets seenSync, and then F1 & E0 == E0 completes the sync.
      boolean found = (adtsData[i] & 0xFF) == 0xFF;
      boolean isSync = seenSync && (adtsData[i] & 0xE0) == 0xE0;
      seenSync = found;
      if (isSync) {
        pba.p(i + 1);
        seenSync = false;
        scratch.q()[1] = adtsData[i];
        bytesRead = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }
    // No sync was found in this buffer. seenSync still records whether the last byte was 0xFF, so
    // a sync word split across two buffers is still found.
    pba.p(endOffset);
  }

    private void readHeaderRemainder(sb pba) {
    // Example: with bytesRead 2 and one byte available, one byte is copied, bytesRead becomes 3,
    // and the method waits for more data.
    int currentBytes = Math.min(pba.l(), 4 - bytesRead);
    pba.u(scratch.q(), bytesRead, currentBytes);
    bytesRead += currentBytes;
    if (bytesRead < 4) {
      return;
    }
    scratch.p(0);
    if (!headerReader.a(scratch.D())) {
      // Invalid header.
      bytesRead = 0;
      // bytesRead drops to 0 without a sync search, so the next four input bytes are read as a
      // header starting at offset 0.
      state = STATE_READING_HEADER;
      return;
    }

    // frameSize includes the four header bytes, because bytesRead stays at 4 going into the sample
    // state. Example: with frameSize 417, 413 more bytes are copied.
    frameSize = headerReader.c;
    if (!formatSent) {
      // The duration is computed from the first header only. Example: g 1152 and d 44100 give
      // 1152000000 / 44100 = 26122 µs.
      frameDurationUs = (headerReader.g * 1_000_000L) / headerReader.d;
      a5 builder = new a5();
      builder.d(trackId);
      builder.n(headerReader.b);
      builder.o(4096);
      builder.B(headerReader.e);
      builder.C(headerReader.d);
      builder.g(language);
      c5 format = builder.I();
      trackOutput.d(format);
      formatSent = true;
    }

    // Write the header to the output as the start of the frame.
    scratch.p(0);
    // The position is reset because D() advanced it while the header was parsed.
    gz3.b(trackOutput, scratch, 4);
    state = STATE_READING_SAMPLE;
  }

  /**
   * Writes the rest of the current frame to the output and commits the sample once the whole frame
   * has been written.
   */
    private void readFrameRemainder(sb pba) {
    int currentBytes = Math.min(pba.l(), frameSize - bytesRead);
    gz3.b(trackOutput, pba, currentBytes);
    bytesRead += currentBytes;
    if (bytesRead < frameSize) {
      return;
    }
    if (timeUs != -9223372036854775807L) {
      trackOutput.c(timeUs, 1, frameSize, 0, null);
      // Example: timeUs 0 with a duration of 26122 gives the next frame 26122.
      timeUs += frameDurationUs;
    }
    bytesRead = 0;
    state = STATE_FINDING_SYNC;
  }
}
