package app.data.media.model;

/**
 * A video from the media store, by its path. The video list of PageMultiDexApplication holds
 * these.
 */
public class MediaFile {
    public final String path;

    public MediaFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
