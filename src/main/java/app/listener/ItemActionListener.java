package app.listener;

import app.media.loader.model.MediaItem;

/**
 * Hears a tap on an audio row of ItemListAdapter.
 */
public interface ItemActionListener {
    void onItemClick(MediaItem item, int position);
}
