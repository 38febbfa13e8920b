/*
 * Shows images loaded through Glide from each item's content URL, and reports taps to an
 * ImageListener with the item and its current position. The Context passed in is kept for the
 * Glide requests. setItems replaces the list and redraws, and ImageViewHolder.bind starts the
 * image load and installs the click handler for each row.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.PhotoItemBinding;

import app.model.ImageItem;
import app.listener.ImageListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<ImageItem> items = new ArrayList();
    public final ImageListener listener;
    /**
     * Read on each bind, so a drawable assigned here affects only rows bound afterwards; nothing
     * in this class assigns it.
     */
    public BitmapDrawable placeholder;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final PhotoItemBinding binding;

        public ImageViewHolder(PhotoItemBinding photoItemBinding) {
            super(photoItemBinding.getRoot());
            this.binding = photoItemBinding;
        }

        public void bind(final ImageItem imageItem) {
            try {
                // Caches both the source and the transformed images on disk, crops to fill the
                // view, and falls back to bg_default when loading fails.
                Glide.with(context).load(imageItem.getContentUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.bg_default).placeholder(placeholder).into(this.binding.photo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set outside the try block, so a row stays clickable even if starting the image load
            // throws.
            this.binding.photoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageClicked(imageItem, getAdapterPosition());
                }
            });
        }

    }

    public ImageListAdapter(Context context, ImageListener imageListener) {
        this.context = context;
        this.listener = imageListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ((ImageViewHolder) viewHolder).bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(PhotoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setItems(List<ImageItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
