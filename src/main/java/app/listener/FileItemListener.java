package app.listener;

import app.data.media.model.MediaFile;

/**
 * Hears a tap on a video thumbnail of FileAdapter2.
 */
public interface FileItemListener {
    void onItemClick(MediaFile file, int position);
}
