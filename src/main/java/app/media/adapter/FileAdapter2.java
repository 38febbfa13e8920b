/*
 * Backs a RecyclerView of media files. Each row shows a centre-cropped thumbnail that Glide loads
 * from the file's local path, and each row reports taps to a FileItemListener. setFiles swaps in a
 * new list and redraws all rows, and onBindViewHolder hands the file at a position to its
 * FileHolder.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.ItemVideoShowBinding;

import app.data.media.model.MediaFile;
import app.listener.FileItemListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FileItemListener listener;
    public final Context context;
    /**
     * Passed to Glide as the image shown while loading; it is null until assigned.
     */
    public BitmapDrawable placeholder;
    public List<MediaFile> files = new ArrayList<MediaFile>();

    public FileAdapter2(final Context context, FileItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only FileHolder instances.
        FileHolder fileHolder = (FileHolder) viewHolder;
        fileHolder.bind(files.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoShowBinding binding = ItemVideoShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FileHolder(binding);
    }

    public void setFiles(List<MediaFile> files) {
        // Keeps the caller's list itself rather than a copy, so later changes to it appear at the
        // next bind.
        this.files = files;
        notifyDataSetChanged();
    }

    public class FileHolder extends RecyclerView.ViewHolder {
        public final ItemVideoShowBinding binding;

        public FileHolder(ItemVideoShowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final MediaFile media) {
            try {
                Glide.with(context).load("file://" + media.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.bg_default).placeholder(placeholder).into(binding.ivPoster);
            } catch (Exception e) {
                // Exceptions thrown while setting up the load are only logged, so one bad row does
                // not stop binding.
                e.printStackTrace();
            }
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so it reflects later moves and is
                    // NO_POSITION if the row has left the adapter.
                    listener.onItemClick(media, FileHolder.this.getAdapterPosition());
                }
            });
        }
    }
}
