package app.listener;

import app.util.gallery.model.PhotoFile;

/**
 * Hears a tap on a photo (FileAdapter, FolderPhotoAdapter) or on the camera tile, which names the
 * folder a new photo goes to.
 */
public interface PhotoFileListener {
    void onPhotoClick(PhotoFile photo, int position);

    void onCameraRequested(String folder);
}
