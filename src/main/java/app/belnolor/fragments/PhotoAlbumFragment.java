/*
 * Lists photo albums and opens PhotoAlbumActivity for the one tapped. setupRecycler binds an
 * AlbumGroupAdapter and asks MediaLoader for photo groups, and the callback passes the whole
 * result to the adapter. onResume loads again, so the first time the fragment appears the load
 * runs twice: once from onCreateView and once from onResume.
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

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.PhotoAlbumActivity;

import app.media.adapter.AlbumGroupAdapter;
import app.databinding.AlbumBinding;
import app.listener.AlbumGroupListener;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;

import java.util.List;
import java.util.Objects;

public class PhotoAlbumFragment extends Fragment implements AlbumGroupListener {

    /**
     * Set in onCreateView. Both setupRecycler and the load callback depend on it through the
     * adapter.
     */
    public AlbumBinding binding;

    public AlbumGroupAdapter adapter;

    public static PhotoAlbumFragment newInstance() {
        final PhotoAlbumFragment fragment = new PhotoAlbumFragment();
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

        loadPhotoAlbums();
    }

    @Override
    public void onItemClick(final ItemGroup group, final int position) {
        final Intent intent = new Intent(getContext(), PhotoAlbumActivity.class);
        // The album path is stored under the activity's canonical class name as its key, so
        // PhotoAlbumActivity has to read it with that same key.
        intent.putExtra(PhotoAlbumActivity.class.getCanonicalName(), group.getPath());
        startActivity(intent);
    }

    /**
     * The adapter is created before the first load because the load callback writes into it. onResume
     * calls loadPhotoAlbums again.
     */
    public final void setupRecycler() {
        adapter = new AlbumGroupAdapter(getContext(), this);
        binding.folderList.setAdapter(adapter);

        loadPhotoAlbums();
    }

    public final void loadPhotoAlbums() {
        // Uses requireActivity, so a load triggered while the fragment is detached throws instead
        // of running.
        MediaLoader.loadPhotoGroups(102, Objects.requireNonNull(requireActivity()), new MediaCallback<PhotoFile>() {
            @Override
            public void onLoaded(final List<ItemGroup<PhotoFile>> groups) {
                // The full group list from each load goes to setGroups. The adapter therefore
                // reflects the most recent load.
                adapter.setGroups(groups);
            }
        });
    }
}
