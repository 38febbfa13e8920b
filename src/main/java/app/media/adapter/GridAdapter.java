package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.SliderPhotoItemBinding;

import app.data.media.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends f.n.a.f_2<GridAdapter.GridHolder> {
    public final Context context;
    public BitmapDrawable placeholder;
    /**
     * Starts empty, so the count is 0 until setFiles supplies a list.
     */
    public List<MediaFile> files = new ArrayList<MediaFile>();

    public GridAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public GridHolder w(ViewGroup container) {
        SliderPhotoItemBinding binding = SliderPhotoItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return new GridHolder(binding);
    }

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setFiles(List<MediaFile> files) {
        this.files = files;
        k();
    }

    @Override
    public int e() {
        return files.size();
    }

    @Override
    public void v(GridHolder holder, int position) {
        holder.bind(files.get(position));
    }

    public class GridHolder extends f.n.a.f_2.b {
        public final SliderPhotoItemBinding binding;

        public GridHolder(SliderPhotoItemBinding binding) {
            super(binding.n());
            this.binding = binding;
        }

        // Loads the file's image into the slide
        public void bind(final MediaFile file) {
            try {
                f.f.a.b.u(context).p("file://" + file.getPath()).f(f.f.a.o.o.j_2.a_4).V(f.f.a.g_2.HIGH).c().h(R.drawable.bg_default).U(placeholder).x0(binding.sliderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
