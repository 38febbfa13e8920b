package app.mirror.remote.core.task;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.media.model.MediaFile;

/**
 * Deletes video files off the main thread: each file, then its MediaStore row (matched by path),
 * and tells the listener on the main thread when all are done.
 */
public class DeleteFilesTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface CompleteListener {
        void onComplete();
    }

    private final ContentResolver resolver;
    private final List<MediaFile> files;
    private final CompleteListener listener;

    public DeleteFilesTask(Context context, List<MediaFile> files, CompleteListener listener) {
        this.resolver = context.getApplicationContext().getContentResolver();
        this.files = new ArrayList<>(files);
        this.listener = listener;
    }

    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                for (MediaFile file : files) {
                    new File(file.getPath()).delete();
                    try {
                        resolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Video.Media.DATA + " = ?", new String[]{file.getPath()});
                    } catch (RuntimeException e) {
                        // No media provider, or no right to change its row: the file is gone.
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete();
                    }
                });
            }
        });
    }
}
