/*
 * Bridges a tap on a folder row's ripple view to the group listener. A click installs a
 * RippleCompleteListener, which reports the group once the ripple animation completes.
 */
package app.media.adapter;

import android.view.View;

import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;

public class GroupClickListener implements View.OnClickListener {
  public final AlbumGroupAdapter adapter;
  public final AlbumGroupAdapter.GroupViewHolder viewHolder;
  public final ItemGroup<PhotoFile> group;

  public GroupClickListener(AlbumGroupAdapter adapter,
    AlbumGroupAdapter.GroupViewHolder viewHolder, ItemGroup<PhotoFile> group) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.group = group;
  }

  // The group is reported once the ripple animation has finished
  @Override public void onClick(View v) {
    // Each click replaces the ripple's completion listener with a new one tied to this group and
    // view holder.
    viewHolder.binding.ripple.setOnRippleCompleteListener(
      new RippleCompleteListener(this));
  }
}
