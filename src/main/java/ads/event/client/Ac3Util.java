/*
 * Parses AC-3 and E-AC-3 audio headers into track formats, sync-frame descriptions and frame
 * sizes. The two create methods consume a few bytes from a ParsableByteArray, look up the sample
 * rate and channel count in the static tables, and build a TrackFormat carrying the given track
 * id, language and DRM data. parseSyncHeader peeks at the 5-bit stream id 40 bits into the header,
 * rewinds, and then walks either the E-AC-3 or the AC-3 field layout with a BitReader to produce a
 * SyncFrameInfo. getAc3FrameSize applies the same stream id test to raw bytes, and its AC-3 branch
 * shares getFrameSize with parseSyncHeader.
 */
package ads.event.client;

public final class Ac3Util {
    /**
     * Indexed by half the frame size code in getFrameSize. Its 19 entries match the index bound
     * there, and an entry is multiplied by 4 at 48000 or by 6 at 32000 to give the frame size.
     */
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Blocks per E-AC-3 frame, indexed by the 2-bit block count code. Each block adds 256 samples,
     * so code 3 gives 6 × 256 = 1536.
     */
    public static final int[] BLOCK_COUNTS = {1, 2, 3, 6};
    public static final int CHANNEL_MODE_NONE = 0;
    /**
     * Indexed by a 3-bit channel mode from 0 to 7. Callers add one more channel when the lfeOn bit
     * that follows the mode is set.
     */
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Used only at 44100, where getFrameSize adds the frame size code's low bit to an entry and
     * doubles the sum.
     */
    public static final int[] FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    /**
     * Chosen when the E-AC-3 sample rate code is 3; a second 2-bit code then indexes this table.
     */
    public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    /**
     * Indexed by a 2-bit sample rate code. Only codes 0 to 2 have entries, and code 3 is handled
     * separately in parseSyncHeader and getFrameSize.
     */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};

    /**
     * Reads exactly two bytes. The top two bits of the first byte pick the sample rate, bits 5–3
     * of the second pick the base channel count, and bit 2 adds one channel. Example: bytes 0x40
     * and 0x3C give (0x40 & 192) >> 6 = 1, so 44100, and (0x3C & 56) >> 3 = 7, so 5 channels; 0x3C
     * & 4 is set, which makes 6.
     */
    public static TrackFormat createAc3Format(ParsableByteArray parsableByteArray, String trackId, String language, DrmInfo drmInitData) {
        int sampleRate = SAMPLE_RATES[(parsableByteArray.readUnsignedByte() & 192) >> 6];
        int nextByte = parsableByteArray.readUnsignedByte();
        int channelCount = CHANNEL_COUNTS[(nextByte & 56) >> 3];
        if ((nextByte & 4) != 0) {
            channelCount++;
        }
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.setTrackId(trackId);
        builder.setMimeType("audio/ac3");
        builder.setChannelCount(channelCount);
        builder.setSampleRate(sampleRate);
        builder.setDrmInfo(drmInitData);
        builder.setLanguage(language);
        return builder.build();
    }

    /**
     * Skips two bytes, then takes the sample rate from the top two bits of the next byte. The
     * channel count comes from bits 3–1 of the byte after that, and bit 0 of that byte adds one
     * channel.
     */
    public static TrackFormat createEac3Format(ParsableByteArray parsableByteArray, String trackId, String language, DrmInfo drmInitData) {
        String mimeType;
        parsableByteArray.skipBytes(2);
        int sampleRate = SAMPLE_RATES[(parsableByteArray.readUnsignedByte() & 192) >> 6];
        int nextByte = parsableByteArray.readUnsignedByte();
        int channelCount = CHANNEL_COUNTS[(nextByte & 14) >> 1];
        if ((nextByte & 1) != 0) {
            channelCount++;
        }
        // Because && short-circuits, the second byte is read only when bits 4–1 of the first are
        // non-zero, so how many bytes this step consumes depends on the data. Two channels are
        // added only when bit 1 of that second byte is also set.
        if (((parsableByteArray.readUnsignedByte() & 30) >> 1) > 0 && (2 & parsableByteArray.readUnsignedByte()) != 0) {
            channelCount += 2;
        }
        // With no bytes left, plain audio/eac3 is chosen without reading. Otherwise bit 0 of one
        // more byte selects audio/eac3-joc.
        if (parsableByteArray.bytesLeft() <= 0 || (parsableByteArray.readUnsignedByte() & 1) == 0) {
            mimeType = "audio/eac3";
        } else {
            mimeType = "audio/eac3-joc";
        }
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.setTrackId(trackId);
        builder.setMimeType(mimeType);
        builder.setChannelCount(channelCount);
        builder.setSampleRate(sampleRate);
        builder.setDrmInfo(drmInitData);
        builder.setLanguage(language);
        return builder.build();
    }

    /**
     * Reads the 5-bit stream id and rewinds to the starting position, so both branches parse from
     * the start of the header. The reader must hold the whole header, and it ends up just past the
     * last field read, which varies with the flags found.
     */
    public static SyncFrameInfo parseSyncHeader(BitReader bits) {
        int initialPosition = bits.getPosition();
        bits.skipBits(40);
        int streamId = bits.readBits(5);
        bits.setPosition(initialPosition);
        int streamType = -1;
        String mimeType;
        int frameSize;
        int sampleCount;
        int sampleRate;
        int channelCount;
        // A stream id above 10 marks an E-AC-3 frame
        if (streamId > 10) {
            // After 16 skipped bits, the 2-bit type maps 0, 1 and 2 to streamType 0, 1 and 2; a
            // value of 3 leaves streamType at -1.
            bits.skipBits(16);
            int typeBits = bits.readBits(2);
            if (typeBits != 0) {
                if (typeBits != 1) {
                    if (typeBits == 2) {
                        streamType = 2;
                    }
                } else {
                    streamType = 1;
                }
            } else {
                streamType = 0;
            }
            bits.skipBits(3);
            // The 11-bit field plus one, doubled, is the frame size: a field of 767 gives 768 and
            // a frameSize of 1536.
            int frameWords = bits.readBits(11) + 1;
            frameSize = frameWords + frameWords;
            int sampleRateCode = bits.readBits(2);
            int blockCountCode;
            int blockCount;
            // Code 3 takes the rate from HALF_SAMPLE_RATES via a second 2-bit field and fixes six
            // blocks with blockCountCode 3. Any other code reads a 2-bit block count code and
            // indexes SAMPLE_RATES directly.
            if (sampleRateCode == 3) {
                sampleRate = HALF_SAMPLE_RATES[bits.readBits(2)];
                blockCountCode = 3;
                blockCount = 6;
            } else {
                blockCountCode = bits.readBits(2);
                blockCount = BLOCK_COUNTS[blockCountCode];
                sampleRate = SAMPLE_RATES[sampleRateCode];
            }
            // Block count code 2 gives 3 blocks, so 3 × 256 = 768 samples.
            sampleCount = blockCount * 256;
            int channelMode = bits.readBits(3);
            int lfeOn = bits.readBit() ? 1 : 0;
            channelCount = CHANNEL_COUNTS[channelMode] + lfeOn;
            // Every field from here on is skipped only to reach the flags that decide the mime
            // type at the end. Each skip width and condition must match the header layout, because
            // one wrong width shifts every later read.
            bits.skipBits(10);
            if (bits.readBit()) {
                bits.skipBits(8);
            }
            int mode;
            // Channel mode 0 carries an extra 5-bit field and an optional 8-bit field.
            if (channelMode == 0) {
                bits.skipBits(5);
                if (bits.readBit()) {
                    bits.skipBits(8);
                }
                mode = 0;
                channelMode = 0;
            } else {
                mode = channelMode;
            }
            int type;
            // Only streamType 1 has an optional 16-bit field here.
            if (streamType == 1) {
                if (bits.readBit()) {
                    bits.skipBits(16);
                }
                type = 1;
            } else {
                type = streamType;
            }
            // A set flag opens a block whose fields depend on mode, lfeOn and type; only type 0
            // reads the longer nested part below.
            if (bits.readBit()) {
                if (mode > 2) {
                    bits.skipBits(2);
                }
                if ((mode & 1) != 0 && mode > 2) {
                    bits.skipBits(6);
                }
                if ((mode & 4) != 0) {
                    bits.skipBits(6);
                }
                if (lfeOn != 0 && bits.readBit()) {
                    bits.skipBits(5);
                }
                if (type == 0) {
                    if (bits.readBit()) {
                        bits.skipBits(6);
                    }
                    if (mode == 0 && bits.readBit()) {
                        bits.skipBits(6);
                    }
                    if (bits.readBit()) {
                        bits.skipBits(6);
                    }
                    int mixType = bits.readBits(2);
                    if (mixType == 1) {
                        bits.skipBits(5);
                    } else if (mixType == 2) {
                        bits.skipBits(12);
                    } else if (mixType == 3) {
                        int mixDataSize = bits.readBits(5);
                        if (bits.readBit()) {
                            bits.skipBits(5);
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                if (bits.readBit()) {
                                    bits.skipBits(4);
                                }
                                if (bits.readBit()) {
                                    bits.skipBits(4);
                                }
                            }
                        }
                        if (bits.readBit()) {
                            bits.skipBits(5);
                            if (bits.readBit()) {
                                bits.skipBits(7);
                                if (bits.readBit()) {
                                    bits.skipBits(8);
                                }
                            }
                        }
                        // Skips mixDataSize + 2 bytes (16 bits when the size is 0), then byteAlign
                        // moves to the next byte boundary before the remaining fields.
                        bits.skipBits((mixDataSize + 2) * 8);
                        bits.byteAlign();
                    }
                    if (mode < 2) {
                        if (bits.readBit()) {
                            bits.skipBits(14);
                        }
                        if (channelMode == 0 && bits.readBit()) {
                            bits.skipBits(14);
                        }
                    }
                    // When blockCountCode is 0, one 5-bit field is skipped. Otherwise each of the
                    // blockCount blocks has its own flag and an optional 5-bit field.
                    if (bits.readBit()) {
                        if (blockCountCode == 0) {
                            bits.skipBits(5);
                            type = 0;
                            blockCountCode = 0;
                        } else {
                            for (int block = 0; block < blockCount; block++) {
                                if (bits.readBit()) {
                                    bits.skipBits(5);
                                }
                            }
                            type = 0;
                        }
                    } else {
                        type = 0;
                    }
                }
            }
            // A set flag opens a block whose extra skips depend on mode and on whether
            // sampleRateCode is below 3.
            if (bits.readBit()) {
                bits.skipBits(5);
                if (mode == 2) {
                    bits.skipBits(4);
                    mode = 2;
                }
                if (mode >= 6) {
                    bits.skipBits(2);
                }
                if (bits.readBit()) {
                    bits.skipBits(8);
                }
                if (mode == 0 && bits.readBit()) {
                    bits.skipBits(8);
                }
                if (sampleRateCode < 3) {
                    bits.skipBit();
                }
            }
            // For type 0, one bit is skipped unless there are six blocks (blockCountCode 3).
            if (type == 0 && blockCountCode != 3) {
                bits.skipBit();
            }
            // For type 2, six bits are skipped when there are six blocks or when a flag bit is
            // set. The flag is read only when blockCountCode is not 3.
            if (type == 2 && (blockCountCode == 3 || bits.readBit())) {
                bits.skipBits(6);
            }
            // JOC is chosen only when a flag bit is set and the following 6-bit and 8-bit fields
            // both equal 1. Short-circuiting consumes fewer bits when an earlier test fails.
            mimeType = bits.readBit() && bits.readBits(6) == 1 && bits.readBits(8) == 1 ? "audio/eac3-joc" : "audio/eac3";
        } else {
            // The AC-3 branch skips 32 bits to the 2-bit sample rate code. Code 3 leaves mimeType
            // null and sampleRate -1, and getFrameSize returns -1 for it.
            bits.skipBits(32);
            int sampleRateCode = bits.readBits(2);
            mimeType = sampleRateCode == 3 ? null : "audio/ac3";
            frameSize = getFrameSize(sampleRateCode, bits.readBits(6));
            bits.skipBits(8);
            int channelMode = bits.readBits(3);
            // The channel mode decides how many 2-bit fields come before the lfeOn bit: odd modes
            // other than 1, modes with bit 2 set, and mode 2 each add one. For example, mode 7
            // skips 4 bits.
            if ((channelMode & 1) != 0 && channelMode != 1) {
                bits.skipBits(2);
            }
            if ((channelMode & 4) != 0) {
                bits.skipBits(2);
            }
            if (channelMode == 2) {
                bits.skipBits(2);
            }
            sampleRate = sampleRateCode < 3 ? SAMPLE_RATES[sampleRateCode] : -1;
            int lfeOn = bits.readBit() ? 1 : 0;
            channelCount = CHANNEL_COUNTS[channelMode] + lfeOn;
            streamType = -1;
            // AC-3 frames get no stream type and a fixed 1536 samples (6 × 256).
            sampleCount = 1536;
        }
        return new SyncFrameInfo(mimeType, streamType, channelCount, sampleRate, frameSize, sampleCount, null);
    }

    /**
     * Returns -1 for fewer than 6 bytes. It reads the same stream id as parseSyncHeader from the
     * top 5 bits of byte 5. Above 10, the low 3 bits of byte 2 and all of byte 3 form the length
     * field: bytes 0x02 and 0xFF give (0x2FF + 1) × 2 = 1536. Otherwise byte 4 splits into the
     * 2-bit sample rate code and the 6-bit frame size code for getFrameSize.
     */
    public static int getAc3FrameSize(byte[] data) {
        if (data.length < 6) {
            return -1;
        }
        if (((data[5] & 248) >> 3) > 10) {
            return (((data[3] & 255) | ((data[2] & 7) << 8)) + 1) * 2;
        }
        return getFrameSize((data[4] & 192) >> 6, data[4] & 63);
    }

    /**
     * Returns -1 for a sample rate code outside 0–2, a negative frame size code, or a code of 38
     * or more, since code / 2 must stay under 19. At 44100, code 9 gives (FRAME_SIZES[4] + 1) × 2
     * = (139 + 1) × 2 = 280. At 48000, code 8 gives BITRATES[4] × 4 = 64 × 4 = 256; at 32000 the
     * same code gives 64 × 6 = 384.
     */
    public static int getFrameSize(int sampleRateCode, int frameSizeCode) {
        int index = frameSizeCode / 2;
        if (sampleRateCode < 0 || sampleRateCode >= 3 || frameSizeCode < 0 || index >= 19) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[sampleRateCode];
        if (sampleRate == 44100) {
            return (FRAME_SIZES[index] + (frameSizeCode % 2)) * 2;
        }
        int bitrate = BITRATES[index];
        if (sampleRate == 32000) {
            return bitrate * 6;
        }
        return bitrate * 4;
    }
}
