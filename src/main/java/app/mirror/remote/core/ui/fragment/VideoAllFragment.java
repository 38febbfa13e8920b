package app.mirror.remote.core.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.VideoShowActivity;

import app.belnolor.fragments.DeviceConnectFragment;
import app.data.media.model.MediaFile;
import app.databinding.RecyclerLayoutBinding;
import app.dialog.DeleteConfirmDialog;
import app.listener.VideoFileListener;
import app.media.TextFormatter;
import app.media.adapter.SearchableFileAdapter;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.mirror.remote.core.task.DeleteFilesTask;
import app.network.device.CastDeviceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The "all videos" tab of VideoActivity: every video as one flat list, a camera tile that records
 * a new video into the DCIM folder, a delete button per row, and on tap the cast screen when a
 * device is connected (the device picker otherwise).
 */
public class VideoAllFragment extends Fragment implements VideoFileListener {

    public RecyclerLayoutBinding binding;

    public SearchableFileAdapter adapter;
    public Uri videoUri;
    public String currentVideoPath;

    public static VideoAllFragment newInstance() {
        final VideoAllFragment fragment = new VideoAllFragment();
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentVideoPath = savedInstanceState.getString("current_video_path");
            videoUri = savedInstanceState.getParcelable("video_uri");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current_video_path", currentVideoPath);
        outState.putParcelable("video_uri", videoUri);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState
    ) {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false);

        setupAdapter();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVideos();
    }

    @Override
    public void onCameraClick(final String path) {
        // Ads are switched off before handing over to the camera app.
        PageMultiDexApplication.setAdsEnabled(false);
        recordVideo(path);
    }

    public final void recordVideo(final String path) {
        final Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            if (takeVideoIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                // The file is named VID_yyyyMMdd_HHmmss.mp4 inside the given folder.
                final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                final File videoFile = new File(path + File.separator + "VID_" + timeStamp + ".mp4");
                currentVideoPath = videoFile.getAbsolutePath();
                // The MediaStore row is created first so the camera has a Uri to write into. It is
                // deleted again in onActivityResult if the recording is cancelled.
                final ContentValues values = new ContentValues(1);
                values.put(MediaStore.MediaColumns.DATA, currentVideoPath);
                videoUri = requireContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                if (TextFormatter.canResolveIntent(requireContext(), takeVideoIntent)) {
                    // 513 must match the case in onActivityResult.
                    startActivityForResult(takeVideoIntent, 513);
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_video_app), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (final ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void setupAdapter() {
        // The public DCIM directory is the folder the camera tile records into.
        final String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        adapter = new SearchableFileAdapter(getContext(), this, root);
        binding.rvVideo.setAdapter(adapter);

        loadVideos();
    }

    public final void loadVideos() {
        MediaLoader.loadVideoGroups(101, requireActivity(), new MediaCallback<MediaFile>() {
            @Override
            public void onLoaded(final List<ItemGroup<MediaFile>> groups) {
                // Groups are flattened into one list. No groups gives an empty adapter.
                final List<MediaFile> videos = new ArrayList<>();
                for (final ItemGroup<MediaFile> group : groups) {
                    videos.addAll(group.getItems());
                }

                // The cast screen plays from this application-wide list.
                PageMultiDexApplication.setPurchaseHistory(videos);

                adapter.setFiles(videos);
            }
        });
    }

    public final void showConnectDialog() {
        final DeviceConnectFragment connectFragment = DeviceConnectFragment.newInstance();
        connectFragment.show(requireActivity().getSupportFragmentManager(), connectFragment.getTag());
    }

    @Override
    public void onVideoClick(final MediaFile item, final int position) {
        // Opening VideoShowActivity needs a stored device that is still connected. Otherwise the
        // device picker is shown.
        if (CastDeviceManager.getInstance(getContext()).getDevice() != null && CastDeviceManager.getInstance(getContext()).getDevice().isConnected()) {
            // The tapped position is passed through a static field, not an intent extra.
            PageMultiDexApplication.adsCounter = position;
            startActivity(new Intent(getContext(), VideoShowActivity.class));
        } else {
            showConnectDialog();
        }
    }

    @Override
    public void onDeleteClick(final MediaFile item) {
        new DeleteConfirmDialog(requireContext(), getResources().getString(R.string.delete_confirm),
                new DeleteConfirmDialog.DeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        final List<MediaFile> files = new ArrayList<>();
                        files.add(item);
                        // The list reloads once the files are gone, if the tab is still shown.
                        new DeleteFilesTask(requireContext(), files, new DeleteFilesTask.CompleteListener() {
                            @Override
                            public void onComplete() {
                                if (isAdded()) loadVideos();
                            }
                        }).execute();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 513) {
            if (resultCode == Activity.RESULT_OK) {
                // The new file is scanned so it appears in the media listing, then the list is
                // reloaded.
                final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(new File(currentVideoPath)));
                Objects.requireNonNull(requireContext()).sendBroadcast(mediaScanIntent);

                loadVideos();
            } else {
                // Removes the placeholder row when no video was recorded.
                requireContext().getContentResolver().delete(videoUri, null, null);
            }
        }
    }
}
