package app.belnolor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.VideoAlbumActivity;

import app.belnolor.adapter.VideoAlbumAdapter;
import app.databinding.AlbumBinding;
import app.listener.VideoGroupClickListener;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.media.gallery.model.VideoItem;

import java.util.List;
import java.util.Objects;

/**
 * Shows video folders. Tapping one opens VideoAlbumActivity for that folder.
 */
public class VideoAlbumFragment extends Fragment implements VideoGroupClickListener {

    public AlbumBinding binding;

    public VideoAlbumAdapter adapter;

    public static VideoAlbumFragment newInstance() {
        final VideoAlbumFragment fragment = new VideoAlbumFragment();
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = AlbumBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        setupRecycler();

        return binding.getRoot();
    }

    @Override
    public void W0() {
        super.W0();

        loadVideoAlbums();
    }

    @Override
    public void onItemClick(final ItemGroup group, final int position) {
        final Intent intent = new Intent(D(), VideoAlbumActivity.class);
        // The extra key is the activity's canonical class name, so the receiving side must read it
        // under the same key.
        intent.putExtra(VideoAlbumActivity.class.getCanonicalName(), group.getFolderName());
        startActivity(intent);
    }

    /**
     * The adapter is created before the first load because the load callback writes into it. W0
     * calls loadVideoAlbums again.
     */
    public final void setupRecycler() {
        adapter = new VideoAlbumAdapter(D(), this);
        binding.folderList.setAdapter(adapter);

        loadVideoAlbums();
    }

    public final void loadVideoAlbums() {
        // The adapter's groups are replaced as a whole on each load.
        MediaLoader.loadVideoGroups(102, Objects.requireNonNull(B1()), new MediaCallback<VideoItem>() {
            @Override
            public void onLoaded(final List<ItemGroup<VideoItem>> groups) {
                adapter.setGroups(groups);
            }
        });
    }
}
