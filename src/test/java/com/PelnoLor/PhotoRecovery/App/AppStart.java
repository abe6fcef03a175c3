package com.PelnoLor.PhotoRecovery.App;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.PelnoLor.PhotoRecovery.R;

import app.restore.photo.recovery.model.Photo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its host: copies the files of the folder given as
 * -Dphotos into the emulated storage, opens each launcher screen of the manifest in turn and
 * prints what it shows once its scan is done. Kept out of the test run; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File dcim = new File(storage, "DCIM");
        dcim.mkdirs();
        for (File file : new File(System.getProperty("photos", ".")).listFiles(File::isFile)) {
            Files.copy(file.toPath(), new File(dcim, file.getName()).toPath());
        }
        for (Intent intent : ScreensTest.launcherIntents()) {
            Activity screen = ScreensTest.start(intent);
            TextView count = screen.findViewById(R.id.itemCheck);
            GridView grid = screen.findViewById(R.id.itemGridView);
            System.out.println("== " + intent.getComponent().getShortClassName());
            System.out.println("toolbar title: " + screen.getActionBar().getTitle());
            System.out.println("count text: \"" + count.getText() + "\""
                    + (count.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
            System.out.println("grid: " + grid.getCount() + " photos");
            for (int i = 0; i < grid.getCount(); i++) {
                String path = ((Photo) grid.getAdapter().getItem(i)).path;
                System.out.println("  " + path.substring(storage.getPath().length() + 1));
            }
        }
    }
}
