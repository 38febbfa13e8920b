/*
 * Lists the videos of one album, chosen by a path passed in the launch intent, and lets the user
 * cast, record or delete them. loadVideos asks MediaLoader for video groups and shows the group
 * whose path matches; it runs on create, on every resume, after a deletion and after a successful
 * recording. Recording inserts a MediaStore row first and hands its Uri to the camera app, keeping
 * path and Uri across recreation so onActivityResult can scan the file or remove the row. Casting
 * needs a connected device; otherwise the device chooser opens.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;
import app.databinding.ActivityVideoAlbumBinding;
import app.listener.VideoFileListener;
import app.mirror.remote.core.task.DeleteFilesTask;
import app.media.adapter.SearchableFileAdapter;
import app.dialog.DeleteConfirmDialog;
import app.belnolor.fragments.DeviceConnectFragment;
import app.media.TextFormatter;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.data.media.model.MediaFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoAlbumActivity extends androidx.appcompat.app.AppCompatActivity implements VideoFileListener {

    /**
     * Folder path of the shown album, read from the intent extra keyed by this class's canonical
     * name; the adapter receives it and loadVideos compares it with each group's path.
     */
    public String albumPath;
    public SearchableFileAdapter adapter;
    /**
     * Absolute file path and MediaStore Uri of the recording in progress; set by recordVideo,
     * saved in onSaveInstanceState, and read by onActivityResult.
     */
    public String capturedFilePath;
    public Uri capturedUri;
    public ActivityVideoAlbumBinding binding;

    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                updateConnectionIcon();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app runs in front of this activity, which may be destroyed meanwhile;
        // restoring the capture path and Uri here lets onActivityResult still find the recording.
        if (savedInstanceState != null) {
            capturedFilePath = savedInstanceState.getString("capturedFilePath");
            capturedUri = savedInstanceState.getParcelable("capturedUri");
        }
        binding = ActivityVideoAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(deviceConnectedReceiver, intentFilter);

        albumPath = getIntent().getStringExtra(VideoAlbumActivity.class.getCanonicalName());

        // setupAdapter passes albumPath to the adapter, so it must run after the extra has been
        // read.
        setupAdapter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capturedFilePath", capturedFilePath);
        outState.putParcelable("capturedUri", capturedUri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch prints it so onDestroy finishes.
            unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the ads that onCameraClick switched off before recording, and reloads so that
        // files added or removed while away are listed.
        PageMultiDexApplication.setAdsEnabled(true);
        updateConnectionIcon();
        loadVideos();
    }

    @OnClick
    public void btnHeaderCastClicked() {
        // The tap installs a ripple-complete listener; the disconnect dialog opens only for a
        // non-null, connected device, otherwise the device chooser.
        binding.btnHeaderCast.setOnRippleCompleteListener(rippleView -> {
            if (CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice() != null
                    && CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice()
                    .isConnected()) {
                showDisconnectDialog();
            } else {
                openDeviceChooser();
            }
        });
    }

    @OnClick
    public void btnCastClicked() {
        // The bottom buttons open MainActivity with index extras 2, 0, 1 and 3, the same values
        // VideoActivity uses.
        binding.btnCast.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoAlbumActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 2);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnRemoteClicked() {
        binding.btnRemote.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoAlbumActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 0);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnChannelClicked() {
        binding.btnChannel.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoAlbumActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 1);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnSettingClicked() {
        binding.btnSetting.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoAlbumActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 3);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnBackClicked() {
        binding.btnBack.setOnRippleCompleteListener(rippleView -> {
            // Goes through onBackPressed, which this class does not override, so the standard back
            // handling applies.
            onBackPressed();
        });
    }

    @Override
    public void onVideoClick(final MediaFile item, int position) {
        if (CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice() != null
                && CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice()
                .isConnected()) {
            // The tapped position is stored in PageMultiDexApplication.adsCounter before
            // VideoShowActivity starts; with no connected device the chooser opens instead.
            PageMultiDexApplication.adsCounter = position;
            startActivity(new Intent(VideoAlbumActivity.this, VideoShowActivity.class));
        } else {
            openDeviceChooser();
        }
    }

    @Override
    public void onCameraClick(String path) {
        // Ads stay disabled while the camera app is in front and are turned back on in onResume.
        PageMultiDexApplication.setAdsEnabled(false);
        recordVideo(path);
    }

    @Override
    public void onDeleteClick(MediaFile item) {
        confirmDeleteVideo(item);
    }

    public final void confirmDeleteVideo(MediaFile item) {
        new DeleteConfirmDialog(this,
                getResources().getString(R.string.delete_confirm),
                new DeleteConfirmDialog.DeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // DeleteFilesTask takes a list, so the single item is wrapped; on
                        // completion loadVideos refreshes the list from MediaLoader.
                        List<MediaFile> files = new ArrayList<>();
                        files.add(item);
                        new DeleteFilesTask(VideoAlbumActivity.this, files, new DeleteFilesTask.CompleteListener() {
                            @Override
                            public void onComplete() {
                                loadVideos();
                            }
                        }).execute();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    public final void openDeviceChooser() {
        DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    public final void showDisconnectDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));
        // Called only from btnHeaderCastClicked after a non-null, connected device was found, so a
        // friendly name is available.
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                // The icon changes before disconnecting, and the chooser reopens afterwards so
                // another device can be picked.
                binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(VideoAlbumActivity.this).disconnect();
                openDeviceChooser();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final void recordVideo(String path) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            // When no app handles ACTION_VIDEO_CAPTURE, resolveActivity returns null and the
            // method does nothing, without a toast.
            if (intent.resolveActivity(getPackageManager()) != null) {
                // A fixed English locale keeps the name independent of the device locale; for
                // folder /p and timestamp S the file becomes /p/VID_S.mp4.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                File videoFile = new File(path + File.separator + "VID_" + timeStamp + ".mp4");
                capturedFilePath = videoFile.getAbsolutePath();
                ContentValues contentValues = new ContentValues(1);
                // The DATA column registers the target path, and the returned content Uri goes
                // into EXTRA_OUTPUT so the camera app writes the video there.
                contentValues.put(MediaStore.MediaColumns.DATA, capturedFilePath);
                capturedUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedUri);
                if (TextFormatter.canResolveIntent(VideoAlbumActivity.this, intent)) {
                    // Request code 513 is the value onActivityResult matches to handle this
                    // recording.
                    startActivityForResult(intent, 513);
                } else {
                    Toast.makeText(VideoAlbumActivity.this, getResources().getString(R.string.no_video_app), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void setupAdapter() {
        adapter = new SearchableFileAdapter(this, this, albumPath);
        binding.rvVideo.setAdapter(adapter);
        loadVideos();
    }

    public final void updateConnectionIcon() {
        if (CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice() != null) {
            if (CastDeviceManager.getInstance(VideoAlbumActivity.this).getDevice().isConnected()) {
                binding.ivHeaderCast.setImageResource(R.drawable.ic_connect);
            } else {
                binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
        }
    }

    public final void loadVideos() {
        MediaLoader.loadVideoGroups(103, this, new MediaCallback<MediaFile>() {
            @Override
            public void onLoaded(List<ItemGroup<MediaFile>> list) {
                // Show only the group that matches this album
                for (ItemGroup<MediaFile> group : list) {
                    // The first group whose path equals albumPath wins and the loop stops; if none
                    // matches, title and list keep their previous contents. The matching group's
                    // items also go to PageMultiDexApplication.setPurchaseHistory.
                    if (albumPath.equals(group.getPath())) {
                        binding.headerTitle.setText(group.getName());
                        adapter.setFiles(group.getItems());
                        PageMultiDexApplication.setPurchaseHistory(group.getItems());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 513) {
            if (resultCode == RESULT_OK) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // ACTION_MEDIA_SCANNER_SCAN_FILE with the file Uri asks the media scanner to index
                // the new video before the list is reloaded.
                File file = new File(capturedFilePath);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                loadVideos();
            } else {
                // On cancel or failure the row inserted by recordVideo is deleted, so the
                // placeholder entry does not stay in MediaStore.
                getContentResolver().delete(capturedUri, null, null);
            }
        }
    }
}
