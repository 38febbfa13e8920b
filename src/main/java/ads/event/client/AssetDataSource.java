/*
 * Streams a byte range of an app asset named by a request URI through the AssetManager. open
 * resolves the asset path, opens the stream, skips to the requested position and sets
 * bytesRemaining, where -1 means unbounded. read clamps each read to bytesRemaining and counts it
 * down. close releases the stream. The BaseDataSource transfer callbacks fire in the order
 * initializing, started, bytes transferred and ended.
 */
package ads.event.client;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assetManager;
    public long bytesRemaining;
    public InputStream inputStream;
    public boolean opened;
    public Uri uri;

    public AssetDataSource(Context context) {
        super(false);
        this.assetManager = context.getAssets();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataRequest request) throws DataReadException {
        try {
            this.uri = request.uri;
            String path = this.uri.getPath();
            Objects.requireNonNull(path);
            if (path.startsWith("/android_asset/")) {
                // substring(15) drops the 15 characters of /android_asset/, so
                // /android_asset/a/b.mp3 becomes a/b.mp3.
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            onTransferInitializing(request);
            // Mode 1 is AssetManager.ACCESS_RANDOM.
            this.inputStream = this.assetManager.open(path, 1);
            // A skip shorter than the requested position counts as failure and raises code 2008.
            if (this.inputStream.skip(request.position) < request.position) {
                throw new DataReadException((Throwable) null, 2008);
            }
            long length = request.length;
            if (length != -1) {
                this.bytesRemaining = length;
            } else {
                // With no requested length, the remaining size comes from the stream's available
                // count.
                this.bytesRemaining = (long) this.inputStream.available();
                // available() reports Integer.MAX_VALUE when the size is unknown
                if (this.bytesRemaining == 2147483647L) {
                    this.bytesRemaining = -1;
                }
            }
            this.opened = true;
            onTransferStarted(request);
            return this.bytesRemaining;
        } catch (DataReadException e) {
            // DataReadException passes through unchanged, so the IOException handler below never
            // re-wraps it.
            throw e;
        } catch (IOException e2) {
            // FileNotFoundException maps to code 2005; any other I/O failure maps to 2000.
            throw new DataReadException((Throwable) e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataReadException {
        // A zero-length read returns 0 before the end check. Once bytesRemaining reaches 0, -1
        // signals the end.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        int read;
        try {
            if (remaining != -1) {
                // Clamping keeps reads inside the requested range: with 10 bytes remaining and a
                // length of 4096, at most 10 bytes are read.
                length = (int) Math.min(remaining, (long) length);
            }
            int platformLevel = Util.PLATFORM_LEVEL;
            read = this.inputStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new DataReadException((Throwable) e, 2000);
        }
        // End of stream returns -1 without touching the counters or notifying listeners.
        if (read == -1) {
            return -1;
        }
        long remainingAfterRead = this.bytesRemaining;
        if (remainingAfterRead != -1) {
            this.bytesRemaining = remainingAfterRead - ((long) read);
        }
        onBytesTransferred(read);
        return read;
    }

    @Override
    public final void close() throws DataReadException {
        // The finally block clears the stream even when close throws. onTransferEnded fires only
        // after a successful open, so a second close does not report the end again.
        this.uri = null;
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException e) {
            throw new DataReadException((Throwable) e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                onTransferEnded();
            }
        }
    }
}
