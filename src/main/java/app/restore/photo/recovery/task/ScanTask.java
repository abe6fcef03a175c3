package app.restore.photo.recovery.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.restore.photo.recovery.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Looks for photos: with "Restored" in the restored-photos folder only, otherwise in the whole
 * external storage, hidden folders included, leaving out the restored-photos folder. Each photo
 * found sends 3000 with the running count; the end sends 1000 with the list.
 */
public class ScanTask extends AsyncTask<String, Void, Void> {

    public Handler handler;
    public ArrayList<Photo> photos = new ArrayList<Photo>();

    public ScanTask(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... args) {
        File restored = RestoreTask.restoredFolder();
        if ("Restored".equals(args[0])) {
            scan(restored, null);
        } else {
            scan(Environment.getExternalStorageDirectory(), restored);
        }
        handler.obtainMessage(1000, photos).sendToTarget();
        return null;
    }

    private void scan(File folder, File skipped) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.equals(skipped)) {
                    scan(file, skipped);
                }
            } else if (isPhoto(file.getName())) {
                photos.add(new Photo(file.getPath()));
                handler.obtainMessage(3000, photos.size()).sendToTarget();
            }
        }
    }

    private static boolean isPhoto(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
