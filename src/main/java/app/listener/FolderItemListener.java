package app.listener;

import app.data.media.model.MediaFile;
import app.media.gallery.model.ItemGroup;

/**
 * Hears a tap on a video folder row of FolderAdapter.
 */
public interface FolderItemListener {
    void onItemClick(ItemGroup<MediaFile> group, int position);
}
