package app.data.media.model;

import app.media.loader.model.MediaItem;

/**
 * A video from the media store: its path, title and duration in milliseconds, as an audio
 * MediaItem has them. The video list of PageMultiDexApplication holds these.
 */
public class MediaFile extends MediaItem {

    public MediaFile(String path, String title, long duration) {
        super(path, title, duration);
    }
}
