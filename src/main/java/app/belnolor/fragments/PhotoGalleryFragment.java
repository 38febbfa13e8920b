/*
 * Shows every photo from all groups as one flat list. It lets the user take a new photo, and it
 * opens PhotoShowActivity for a tapped photo when a device is connected, otherwise the
 * DeviceConnectFragment sheet. Before the camera starts, capturePhoto inserts a MediaStore row,
 * passes its Uri to the camera and keeps the path and Uri in fields. onActivityResult then either
 * scans the file and reloads, or deletes the row. Both fields are saved and restored across
 * recreation, because the result can arrive in a new instance.
 */
package app.belnolor.fragments;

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

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.PhotoShowActivity;

import app.media.adapter.FolderPhotoAdapter;
import app.databinding.FragmentPhotoItemBinding;
import app.listener.PhotoFileListener;
import app.media.TextFormatter;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;
import app.network.device.CastDeviceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PhotoGalleryFragment extends Fragment implements PhotoFileListener {

    public FragmentPhotoItemBinding binding;

    public FolderPhotoAdapter adapter;
    /**
     * Uri of the MediaStore row inserted before the camera starts. It is deleted again when the
     * capture does not return RESULT_OK.
     */
    public Uri photoUri;
    /**
     * Absolute path of the same photo file, used to announce it to the media scanner after a
     * successful capture.
     */
    public String currentPhotoPath;

    public static PhotoGalleryFragment newInstance() {
        final PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending capture, so onActivityResult still knows which file and row to
        // handle if the fragment was recreated while the camera was open.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("current_photo_path");
            photoUri = savedInstanceState.getParcelable("photo_uri");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current_photo_path", currentPhotoPath);
        outState.putParcelable("photo_uri", photoUri);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState
    ) {
        binding = FragmentPhotoItemBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        setupAdapter();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPhotos();
    }

    @Override
    public void onCameraRequested(final String path) {
        // Ads are switched off through PageMultiDexApplication before the camera activity is
        // launched.
        PageMultiDexApplication.setAdsEnabled(false);
        capturePhoto(path);
    }

    public final void capturePhoto(final String path) {
        final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Nothing happens, and no row is inserted, unless some activity can handle
            // ACTION_IMAGE_CAPTURE.
            if (takePictureIntent.resolveActivity(Objects.requireNonNull(requireContext()).getPackageManager()) != null) {
                // The English locale keeps the digits ASCII. The file becomes IMG_ plus the
                // capture time in the form yyyyMMdd_HHmmss, plus .jpg, inside the given folder.
                final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                final File photoFile = new File(path + File.separator + "IMG_" + timeStamp + ".jpg");
                currentPhotoPath = photoFile.getAbsolutePath();
                final ContentValues values = new ContentValues(1);
                // The row is inserted with only the DATA column set to the chosen path. Its Uri
                // becomes EXTRA_OUTPUT, so the camera writes the image through it.
                values.put(MediaStore.Images.Media.DATA, currentPhotoPath);
                photoUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // A second check through TextFormatter.canResolveIntent decides between launching
                // the camera with request code 257 and showing a short toast.
                if (TextFormatter.canResolveIntent(requireContext(), takePictureIntent)) {
                    startActivityForResult(takePictureIntent, 257);
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_photo_app), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (final ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is created before the first load because the callback writes into it. onResume
     * loads again, so the first display loads twice.
     */
    public final void setupAdapter() {
        final String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        // The adapter receives the absolute path of the public DCIM directory as its root.
        adapter = new FolderPhotoAdapter(getContext(), this, root);
        binding.itemList.setAdapter(adapter);

        loadPhotos();
    }

    public final void loadPhotos() {
        MediaLoader.loadPhotoGroups(101, Objects.requireNonNull(requireActivity()), new MediaCallback<PhotoFile>() {
            @Override
            public void onLoaded(final List<ItemGroup<PhotoFile>> groups) {
                // Joins the groups in order into one list. For example, groups of 3 and 2 photos
                // give 5 items, and an empty group list gives an empty list.
                final List<PhotoFile> photos = new ArrayList<>();
                for (final ItemGroup<PhotoFile> group : groups) {
                    photos.addAll(group.getItems());
                }

                // The same flat list is stored on PageMultiDexApplication before the adapter
                // receives it.
                PageMultiDexApplication.setSkuDetailsList(photos);

                adapter.setFiles(photos);
            }
        });
    }

    public final void showConnectDialog() {
        final DeviceConnectFragment connectAdd = DeviceConnectFragment.newInstance();
        // The sheet is shown through the activity's fragment manager with the new fragment's tag,
        // which is still null at this point.
        connectAdd.show(Objects.requireNonNull(requireActivity()).getSupportFragmentManager(), connectAdd.getTag());
    }

    @Override
    public void onPhotoClick(final PhotoFile item, final int position) {
        // A stored device that is not connected counts the same as no device, so the connect sheet
        // appears.
        if (CastDeviceManager.getInstance(getContext()).getDevice() != null && CastDeviceManager.getInstance(getContext()).getDevice().isConnected()) {
            final Intent intent = new Intent(getContext(), PhotoShowActivity.class);
            // The tapped position goes into PageMultiDexApplication.adsCounter, because the intent
            // itself carries no extras.
            PageMultiDexApplication.adsCounter = position;
            startActivity(intent);
        } else {
            showConnectDialog();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 257: {
                // On RESULT_OK, the new file is sent to the media scanner and the list reloads.
                // Any other result deletes the row created in capturePhoto. Request codes other
                // than 257 are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(new File(currentPhotoPath)));
                    Objects.requireNonNull(requireContext()).sendBroadcast(mediaScanIntent);

                    loadPhotos();
                } else {
                    Objects.requireNonNull(requireContext()).getContentResolver().delete(photoUri, null, null);
                }

                break;
            }
        }
    }
}
