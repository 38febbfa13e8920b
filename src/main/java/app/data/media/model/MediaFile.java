package app.data.media.model;

/**
 * A video from the media store: its path, title and duration in milliseconds. The video list of
 * PageMultiDexApplication holds these.
 */
public class MediaFile {
    public final String path;
    public final String title;
    public final long duration;

    public MediaFile(String path, String title, long duration) {
        this.path = path;
        this.title = title;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }
}
