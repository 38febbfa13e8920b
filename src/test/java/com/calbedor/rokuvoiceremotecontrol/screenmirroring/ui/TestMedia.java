/*
 * Provides a ContentProvider for the media authority whose rows live in one static list. The
 * provider instance, the static helpers used by the tests, and the scan-broadcast receiver all
 * share that list, and each of them locks on it. install must run before anything else in a test:
 * it empties the list, registers the provider and starts listening for scan broadcasts. Rows are
 * keyed by an id that only grows and are looked up by linear scan; the files behind the rows are
 * real, and a row whose file is missing stays stored but is left out of queries. phoneAt127 also
 * sets the shadow Wi-Fi connection's address.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The host's MediaStore for tests: a provider for authority "media" over real files. Each row is
 * a file under content://media/external/{images,video,audio}/media/<id>; a query lists the rows of
 * that table whose file exists, newest first for "date_added DESC"; insert (DATA), delete (by id or
 * "_data = ?") and the media-scan broadcast (adds a new file's row, drops a gone file's) change them.
 */
public class TestMedia extends ContentProvider {
    /** One row: id, table (images/video/audio), path, title, duration, date_added. */
    private static final List<Object[]> ROWS = new ArrayList<>();
    /**
     * Holds the last id handed out; addRow increments it under the lock. install leaves it as is,
     * so ids keep rising across installs and an old Uri cannot match a new row.
     */
    private static long nextId;

    /** Registers an empty store, and the media scanner that fills it from the scan broadcast. */
    public static void install() {
        // Only the rows are cleared; the provider is registered again and a new receiver is added
        // on each call.
        synchronized (ROWS) {
            ROWS.clear();
        }
        Robolectric.setupContentProvider(TestMedia.class, MediaStore.AUTHORITY);
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Only file: Uris match this filter, so the receiver can read the path straight from the
        // Uri.
        scan.addDataScheme("file");
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String path = intent.getData().getPath();
                synchronized (ROWS) {
                    // If the file is gone, every row with that path is dropped. If the file exists
                    // and no row holds its path, a row is added with duration 0. paths() takes the
                    // same lock again, which Java monitors allow on the same thread.
                    if (!new File(path).isFile()) ROWS.removeIf(row -> row[2].equals(path));
                    else if (!paths().contains(path)) addRow(table(path), path, 0);
                }
            }
        }, scan);
    }

    /** Writes a file of `bytes` bytes into folder and adds it (the table follows its extension). */
    public static File add(File folder, String name, int bytes, long durationMs) throws IOException {
        File file = new File(folder, name);
        // Creates any missing parent folders so the write can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the low byte of i, so the file is exactly `bytes` long; for example, 3000
            // gives a 3000-byte file.
            for (int i = 0; i < bytes; i++) out.write(i);
        }
        addRow(table(file.getPath()), file.getPath(), durationMs);
        return file;
    }

    /** The file path of a row's content Uri (e.g. a capture intent's EXTRA_OUTPUT), or null. */
    public static String path(Uri uri) {
        Object[] row = row(ContentUris.parseId(uri));
        return row == null ? null : (String) row[2];
    }

    /** The paths of all rows, files present or not, oldest first. */
    public static List<String> paths() {
        List<String> paths = new ArrayList<>();
        // Copies under the lock, so callers can walk the list without holding it while other code
        // changes the rows.
        synchronized (ROWS) {
            for (Object[] row : ROWS) paths.add((String) row[2]);
        }
        return paths;
    }

    /** Gives the phone the Wi-Fi address 127.0.0.1 (NetUtils.getLocalIpAddress reads it). */
    public static void phoneAt127() throws IOException {
        // The address is set on a new shadow WifiInfo, which is then installed as the Wi-Fi
        // manager's connection info.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static String mime(String path) {
        // Takes the text after the last dot in lower case. With no dot, lastIndexOf gives -1 and
        // the whole string is used. MimeTypeMap answers null for an unknown extension.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    private static String table(String path) {
        String mime = mime(path);
        // Unknown types go to "files", image/ types to "images" and video/ types to "video"; any
        // other known type, text included, goes to "audio".
        return mime == null ? "files" : mime.startsWith("image/") ? "images" : mime.startsWith("video/") ? "video" : "audio";
    }

    private static long addRow(String table, String path, long duration) {
        String name = new File(path).getName();
        // Strips only the last extension: "beach.mp4" gives "beach", and "a.b.mp4" gives "a.b".
        String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        synchronized (ROWS) {
            // Pre-increment, so the first id after start is 1.
            long id = ++nextId;
            // date_added rises with the id, so the list's insertion order is also its date order;
            // this is why reversing the list gives newest first.
            ROWS.add(new Object[]{id, table, path, title, duration, 1_700_000_000L + id});
            return id;
        }
    }

    private static Object[] row(long id) {
        synchronized (ROWS) {
            // Returns the first row with that id, or null when there is none.
            for (Object[] row : ROWS) if ((long) row[0] == id) return row;
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        // No setup is needed; the state is held in the static list.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The full column order that the index mapping below depends on.
        String[] all = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        String[] columns = projection == null ? all : projection;
        List<Object[]> rows = new ArrayList<>();
        synchronized (ROWS) {
            for (Object[] row : ROWS) {
                // Path segment 1 is the table, for example "video" in external/video/media. Rows
                // of other tables, and rows whose file does not exist on disk, are skipped.
                if (!row[1].equals(uri.getPathSegments().get(1)) || !new File((String) row[2]).isFile()) continue;
                // Any non-null selection is treated as path equality with args[0].
                if (selection != null && !row[2].equals(args[0])) continue;
                rows.add(row);
            }
        }
        // Only a trailing DESC is checked; any other order leaves the rows oldest first.
        if (sortOrder != null && sortOrder.toUpperCase().endsWith("DESC")) java.util.Collections.reverse(rows);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            File file = new File((String) row[2]);
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                int c = java.util.Arrays.asList(all).indexOf(columns[i]);
                // Maps a known column index c to a value. _ID reads row[0]; c from 1 to 4 reads
                // row[c+1], so DATA gives the path and DATE_ADDED gives row[5]. DISPLAY_NAME,
                // MIME_TYPE and SIZE come from the file itself, and an unknown column gives null.
                values[i] = c < 0 ? null : c < 5 ? row[c == 0 ? 0 : c + 1] : c == 5 ? file.getName()
                        : c == 6 ? mime(file.getPath())
                        : file.length();
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // An id without a row gives a null type.
        String path = path(uri);
        return path == null ? null : mime(path);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Records the row whatever the state of the file, with duration 0. A row inserted before
        // its file is written stays out of queries until the file exists; inserting into
        // external/video/media after three rows answers .../media/4.
        long id = addRow(uri.getPathSegments().get(1), values.getAsString(MediaStore.MediaColumns.DATA), 0);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int deleted = 0;
        synchronized (ROWS) {
            // Iterates over a copy so that rows can be removed from ROWS inside the loop.
            for (Object[] row : new ArrayList<>(ROWS)) {
                // An id match needs a fourth path segment, as in external/video/media/7; a table
                // Uri such as external/video/media matches no row by id.
                boolean byId = uri.getPathSegments().size() > 3 && (long) row[0] == ContentUris.parseId(uri);
                // A path match needs a selection, the same table and a path equal to args[0].
                boolean byPath = selection != null && row[1].equals(uri.getPathSegments().get(1)) && row[2].equals(args[0]);
                if ((byId || byPath) && ROWS.remove(row)) deleted++;
            }
        }
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Changes nothing and reports zero rows updated.
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = path(uri);
        // Unknown ids fail the way a missing file does; otherwise the row's real file is opened
        // with the parsed mode.
        if (path == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }
}
