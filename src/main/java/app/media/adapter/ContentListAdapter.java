/*
 * Shows a queue of media entries as rows with their title and formatted duration, and passes two
 * kinds of taps to a ContentActionListener. setItems swaps in a new list and redraws every row.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the item at that position to
 * ContentViewHolder.bind, which sets the texts and installs both click handlers. The listener is
 * fixed at construction, and the Context argument is not kept.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAudioQueueBinding;

import com.andexert.library.RippleView;

import app.ads.DurationFormatter;
import app.media.loader.model.MediaItem;
import app.listener.ContentActionListener;

import java.util.ArrayList;
import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole by setItems, which stores the caller's list by reference, so later
     * changes to that list appear only after a notify call.
     */
    public List<MediaItem> items = new ArrayList();
    public final ContentActionListener listener;

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemAudioQueueBinding binding;

        public ContentViewHolder(ItemAudioQueueBinding itemAudioQueueBinding) {
            super(itemAudioQueueBinding.getRoot());
            this.binding = itemAudioQueueBinding;
        }

        /**
         * Tapping the text area reports play at once with the position at tap time, while tapping
         * the root reports delete only after its ripple ends.
         */
        public void bind(final MediaItem mediaItem) {
            binding.tvName.setText(mediaItem.getTitle());
            binding.tvDuration.setText(DurationFormatter.formatDuration(mediaItem.getDuration()));
            this.binding.layoutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, not at bind time, so it reflects any
                    // moves made since the row was bound.
                    listener.onPlayClick(mediaItem, getAdapterPosition());
                }
            });
            this.binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Notify the listener once the ripple animation has finished
                    ContentViewHolder.this.binding.itemRoot.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            listener.onDeleteClick(mediaItem, getAdapterPosition());
                        }
                    });
                }
            });
        }

    }

    public ContentListAdapter(Context context, ContentActionListener contentActionListener) {
        this.listener = contentActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((ContentViewHolder) viewHolder).bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ContentViewHolder(ItemAudioQueueBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setItems(List<MediaItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
