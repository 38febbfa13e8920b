/*
 * Supplies slides of media files to an image slider. Each slide shows one file's image, which
 * Glide loads from the file's local path and centre-crops. setFiles replaces the list and
 * refreshes the slider, getCount reports the list's size, and onBindViewHolder passes the file at
 * a position to its GridHolder. Slides have no click handling.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.SliderPhotoItemBinding;

import app.data.media.model.MediaFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends SliderViewAdapter<GridAdapter.GridHolder> {
    public final Context context;
    /**
     * Shown while an image loads; it is null until assigned.
     */
    public BitmapDrawable placeholder;
    public List<MediaFile> files = new ArrayList<MediaFile>();

    public GridAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup container) {
        SliderPhotoItemBinding binding = SliderPhotoItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return new GridHolder(binding);
    }

    public void setFiles(List<MediaFile> files) {
        // Keeps the caller's list as given, not a copy, so later changes to it appear at the next
        // bind.
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        holder.bind(files.get(position));
    }

    public class GridHolder extends SliderViewAdapter.ViewHolder {
        public final SliderPhotoItemBinding binding;

        public GridHolder(SliderPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Loads the file's image into the slide
        public void bind(final MediaFile file) {
            try {
                // A file that fails to load shows bg_default instead; exceptions thrown while
                // setting up the load are only logged.
                Glide.with(context).load("file://" + file.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.bg_default).placeholder(placeholder).into(binding.sliderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
