package app.util.gallery.model;

/**
 * A photo from the media store: its path and title. The photo list of PageMultiDexApplication
 * holds these.
 */
public class PhotoFile {
    public final String path;
    public final String title;

    public PhotoFile(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
