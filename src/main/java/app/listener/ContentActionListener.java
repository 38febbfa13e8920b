package app.listener;

import app.media.loader.model.MediaItem;

/**
 * Hears the two tap targets of an audio queue row of ContentListAdapter: the text plays the
 * entry, the rest of the row deletes it.
 */
public interface ContentActionListener {
    void onPlayClick(MediaItem item, int position);

    void onDeleteClick(MediaItem item, int position);
}
