/*
 * Backs a searchable RecyclerView of media folders. Each row shows a group's name, its item count
 * and a thumbnail of its first file, and reports taps to a FolderItemListener. items holds the
 * full list and filteredItems the rows on screen. setItems sets both to the same list, and the
 * Filter from getFilter replaces filteredItems with the groups whose names contain the query,
 * ignoring case. Counts, binds and positions all read filteredItems, so positions passed to the
 * listener refer to the filtered list.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.FolderItemBaseBinding;

import app.media.gallery.model.ItemGroup;
import app.data.media.model.MediaFile;
import app.listener.FolderItemListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final FolderItemListener listener;
    public BitmapDrawable placeholder;
    /**
     * The unfiltered source that every search runs against.
     */
    public List<ItemGroup<MediaFile>> items = new ArrayList<ItemGroup<MediaFile>>();
    /**
     * What the RecyclerView shows; after setItems or an empty query it is the same list object as
     * items.
     */
    public List<ItemGroup<MediaFile>> filteredItems = new ArrayList<ItemGroup<MediaFile>>();
    public final Context context;

    public FolderAdapter(final Context context, FolderItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(final CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty query restores the full list rather than matching nothing.
                if (constraint != null && constraint.length() != 0) {
                    List<ItemGroup<MediaFile>> filteredList = new ArrayList<>();
                    // Both the query and each name are lowercased, so "cam" matches a folder named
                    // "Camera".
                    final String filterPattern = constraint.toString().toLowerCase();
                    for (ItemGroup<MediaFile> contact : items) {
                        if (contact.getName().toLowerCase().contains(filterPattern)) {
                            filteredList.add(contact);
                        }
                    }
                    results.count = filteredList.size();
                    results.values = filteredList;
                } else {
                    results.count = items.size();
                    results.values = items;
                }
                return results;
            }

            @Override
            public void publishResults(final CharSequence constraint, final FilterResults results) {
                // performFiltering runs on a worker thread and publishResults on the UI thread, so
                // the list swap and refresh happen where the RecyclerView may be touched.
                filteredItems = (List<ItemGroup<MediaFile>>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FolderHolder folderHolder = (FolderHolder) viewHolder;
        folderHolder.bind(filteredItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        FolderItemBaseBinding itemBinding = FolderItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FolderHolder(itemBinding);
    }

    public void setItems(List<ItemGroup<MediaFile>> items) {
        this.items = items;
        // Both fields point at the caller's list, which is not copied, so any active filter is
        // dropped until the next search.
        this.filteredItems = items;
        notifyDataSetChanged();
    }

    public class FolderHolder extends RecyclerView.ViewHolder {
        public final FolderItemBaseBinding binding;

        public FolderHolder(FolderItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ItemGroup<MediaFile> group) {
            binding.title.setText(group.getName());
            // The group's item total is turned into text, e.g. 12 becomes "12".
            binding.itemCount.setText(group.getItems().size() + "");
            try {
                // The first item is the thumbnail; an empty group throws here, the catch logs the
                // exception, and the image view is left as it was.
                Glide.with(context).load("file://" + group.getItems().get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.bg_default).placeholder(placeholder).into(binding.image);
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.rippleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only installs a ripple-complete listener, so the folder is reported
                    // when RippleView signals completion, with the position read at that moment.
                    binding.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            listener.onItemClick(group, FolderHolder.this.getAdapterPosition());
                        }
                    });
                }
            });
        }
    }
}
