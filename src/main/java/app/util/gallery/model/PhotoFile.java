package app.util.gallery.model;

/**
 * A photo from the media store, by its path. The photo list of PageMultiDexApplication holds
 * these.
 */
public class PhotoFile {
    public final String path;

    public PhotoFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
