package app.listener;

import app.media.gallery.model.ItemGroup;
import app.media.loader.model.MediaItem;

/**
 * Hears a tap on an audio folder row of GroupListAdapter.
 */
public interface GroupActionListener {
    void openAlbum(ItemGroup<MediaItem> group, int position);
}
