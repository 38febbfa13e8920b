package app.media.loader.model;

/**
 * An audio file from the media store: its path, title and duration in milliseconds. The audio
 * queue of PageMultiDexApplication holds these.
 */
public class MediaItem {
    public final String path;
    public final String title;
    public final long duration;

    public MediaItem(String path, String title, long duration) {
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
