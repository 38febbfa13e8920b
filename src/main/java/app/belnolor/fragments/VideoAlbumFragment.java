/*
 * Lists video folders and opens VideoAlbumActivity for the one tapped. setupRecycler binds a
 * FolderAdapter and asks MediaLoader for video groups, and the callback passes the whole result to
 * the adapter. onResume loads again, so the first time the fragment appears the load runs twice:
 * once from onCreateView and once from onResume.
 */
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

import app.media.adapter.FolderAdapter;
import app.databinding.AlbumBinding;
import app.listener.FolderItemListener;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.data.media.model.MediaFile;

import java.util.List;
import java.util.Objects;

public class VideoAlbumFragment extends Fragment implements FolderItemListener {

    /**
     * Set in onCreateView. Both setupRecycler and the load callback depend on it through the
     * adapter.
     */
    public AlbumBinding binding;

    public FolderAdapter adapter;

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
    public void onResume() {
        super.onResume();

        loadVideoAlbums();
    }

    @Override
    public void onItemClick(final ItemGroup group, final int position) {
        final Intent intent = new Intent(getContext(), VideoAlbumActivity.class);
        // The folder path is stored under the activity's canonical class name as its key, so
        // VideoAlbumActivity has to read it with that same key.
        intent.putExtra(VideoAlbumActivity.class.getCanonicalName(), group.getPath());
        startActivity(intent);
    }

    /**
     * The adapter is created before the first load because the load callback writes into it. onResume
     * calls loadVideoAlbums again.
     */
    public final void setupRecycler() {
        adapter = new FolderAdapter(getContext(), this);
        binding.folderList.setAdapter(adapter);

        loadVideoAlbums();
    }

    public final void loadVideoAlbums() {
        // Uses requireActivity, so a load triggered while the fragment is detached throws instead
        // of running.
        MediaLoader.loadVideoGroups(102, Objects.requireNonNull(requireActivity()), new MediaCallback<MediaFile>() {
            @Override
            public void onLoaded(final List<ItemGroup<MediaFile>> groups) {
                // The full group list from each load goes to setItems. The adapter therefore
                // reflects the most recent load.
                adapter.setItems(groups);
            }
        });
    }
}
