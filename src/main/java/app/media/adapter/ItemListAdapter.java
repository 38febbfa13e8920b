/*
 * Lists media items by title and formatted duration, filters them with a case-insensitive title
 * search, and reports a tapped item and its position to an ItemActionListener once the row's
 * ripple ends. allItems holds the full set from setItems, and visibleItems is what getItemCount
 * and onBindViewHolder read. The Filter from getFilter computes matches from allItems off the main
 * thread, and publishResults swaps in visibleItems and redraws. The Context argument is not kept.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAudioBinding;

import com.andexert.library.RippleView;

import app.ads.DurationFormatter;
import app.media.loader.model.MediaItem;
import app.listener.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The full set used as the search source; filtering reads it without changing it.
     */
    public List<MediaItem> allItems = new ArrayList<>();
    /**
     * Either the same object as allItems or a new list of matches, replaced each time a filter
     * result is published.
     */
    public List<MediaItem> visibleItems = new ArrayList<>();
    public final ItemActionListener listener;

    public ItemListAdapter(Context context, ItemActionListener itemActionListener) {
        this.listener = itemActionListener;
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is returned on each call; Android runs performFiltering on a worker
        // thread and publishResults on the main thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Null or empty text restores the full list by returning allItems itself, not a
                // copy.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = ItemListAdapter.this.allItems.size();
                    filterResults.values = ItemListAdapter.this.allItems;
                } else {
                    ArrayList arrayList = new ArrayList();
                    // Lowercasing both the title and the query makes this a case-insensitive
                    // contains test: "love" keeps "Lovely Day" and "Endless Love".
                    String lowerCase = charSequence.toString().toLowerCase();
                    for (MediaItem mediaItem : ItemListAdapter.this.allItems) {
                        if (mediaItem.getTitle().toLowerCase().contains(lowerCase)) {
                            arrayList.add(mediaItem);
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                ItemListAdapter.this.visibleItems = (List) filterResults.values;
                ItemListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((ItemViewHolder) viewHolder).bind(visibleItems.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(ItemAudioBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Resets both lists to the new one, so any search in effect is dropped until the filter runs
     * again.
     */
    public void setItems(List<MediaItem> list) {
        this.allItems = list;
        this.visibleItems = list;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemAudioBinding binding;

        public ItemViewHolder(ItemAudioBinding itemAudioBinding) {
            super(itemAudioBinding.getRoot());
            this.binding = itemAudioBinding;
        }

        public void bind(final MediaItem mediaItem) {
            binding.tvName.setText(mediaItem.getTitle());
            binding.tvDuration.setText(DurationFormatter.formatDuration(mediaItem.getDuration()));
            this.binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Notify the listener once the ripple animation has finished
                    ItemViewHolder.this.binding.itemRoot.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            // The position is read when the ripple completes, so it reflects moves
                            // made since bind, and it can be RecyclerView.NO_POSITION if the row
                            // was removed in the meantime.
                            listener.onItemClick(mediaItem, getAdapterPosition());
                        }
                    });
                }
            });
        }

    }
}
