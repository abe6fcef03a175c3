package app.restore.photo.recovery.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.restore.photo.recovery.model.Photo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies the given photos into the restored-photos folder under their own file names, announces
 * each copy to the media scanner, skips a file that fails to copy, then sends 2000.
 */
public class RestoreTask extends AsyncTask<String, Void, Void> {

    public Context context;
    public ArrayList<Photo> photos;
    public Handler handler;

    public RestoreTask(Context context, ArrayList<Photo> photos, Handler handler) {
        this.context = context;
        this.photos = photos;
        this.handler = handler;
    }

    /** The folder the photos are restored into, at the root of the external storage. */
    public static File restoredFolder() {
        return new File(Environment.getExternalStorageDirectory(), "RestoredPhotos");
    }

    @Override
    protected Void doInBackground(String... args) {
        File folder = restoredFolder();
        folder.mkdirs();
        for (Photo photo : photos) {
            File source = new File(photo.path);
            File copy = new File(folder, source.getName());
            try {
                copy(source, copy);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(copy)));
            } catch (IOException e) {
                // skipped: nothing is announced for a file that was not copied
            }
        }
        handler.obtainMessage(2000).sendToTarget();
        return null;
    }

    private static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
    }
}
