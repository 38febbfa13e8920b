/*
 * Lists media groups by name and item count, supports a case-insensitive name search, and opens a
 * group through a GroupActionListener after the row's ripple finishes. Two lists are kept:
 * allGroups is the full set from setGroups, and visibleGroups is what the RecyclerView shows.
 * getItemCount and onBindViewHolder read only visibleGroups. getFilter builds a Filter whose
 * performFiltering picks matches from allGroups and whose publishResults replaces visibleGroups
 * and redraws.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFolderAudioBinding;

import com.andexert.library.RippleView;

import app.media.gallery.model.ItemGroup;
import app.media.loader.model.MediaItem;
import app.listener.GroupActionListener;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Source set for searching; the filter reads it but never changes it.
     */
    public List<ItemGroup<MediaItem>> allGroups = new ArrayList();
    /**
     * The rows actually displayed: either the same list object as allGroups or a fresh list of
     * matches.
     */
    public List<ItemGroup<MediaItem>> visibleGroups = new ArrayList();
    public final GroupActionListener listener;

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ItemFolderAudioBinding binding;

        public GroupViewHolder(ItemFolderAudioBinding itemFolderAudioBinding) {
            super(itemFolderAudioBinding.getRoot());
            this.binding = itemFolderAudioBinding;
        }

        public void bind(final ItemGroup<MediaItem> itemGroup) {
            binding.folderName.setText(itemGroup.getName());
            // Appending an empty string turns the int count into text, since passing the int
            // straight to setText would be read as a string resource id.
            binding.countItem.setText(itemGroup.getItems().size() + "");
            this.binding.ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Notify the listener once the ripple animation has finished
                    GroupViewHolder.this.binding.ripple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            listener.openAlbum(itemGroup, getAdapterPosition());
                        }
                    });
                }
            });
        }

    }

    public GroupListAdapter(Context context, GroupActionListener groupActionListener) {
        this.listener = groupActionListener;
    }

    @Override
    public int getItemCount() {
        return this.visibleGroups.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; Android's Filter runs performFiltering on a worker
        // thread and publishResults on the main thread, where changing the adapter is allowed.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null or empty query shows every group by handing back allGroups itself rather
                // than a copy.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = GroupListAdapter.this.allGroups.size();
                    filterResults.values = GroupListAdapter.this.allGroups;
                } else {
                    ArrayList arrayList = new ArrayList();
                    // Both sides are lowercased, so the match is a case-insensitive substring
                    // test: the query "mus" keeps a group named "My Music".
                    String lowerCase = charSequence.toString().toLowerCase();
                    for (ItemGroup itemGroup : GroupListAdapter.this.allGroups) {
                        if (itemGroup.getName().toLowerCase().contains(lowerCase)) {
                            arrayList.add(itemGroup);
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                GroupListAdapter.this.visibleGroups = (List) filterResults.values;
                GroupListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((GroupViewHolder) viewHolder).bind(visibleGroups.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupViewHolder(ItemFolderAudioBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Both lists now point at the new list, which clears any active search until the filter runs
     * again.
     */
    public void setGroups(List<ItemGroup<MediaItem>> list) {
        this.allGroups = list;
        this.visibleGroups = list;
        notifyDataSetChanged();
    }
}
