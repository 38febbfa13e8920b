/*
 * Called by the ripple view when its animation ends. It hands the clicked group and the row's
 * current adapter position to the AlbumGroupAdapter's listener.
 */
package app.media.adapter;

import com.andexert.library.RippleView;

public class RippleCompleteListener implements RippleView.OnRippleCompleteListener {
  public final GroupClickListener clickListener;

  public RippleCompleteListener(GroupClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override public void onComplete(RippleView rippleView) {
    clickListener.adapter.listener.onItemClick(clickListener.group,
      clickListener.viewHolder.getAdapterPosition());
  }
}
