/*
 * Runs the app's two launcher screens, ScanerActivity and RestaurerScanerActivity, under
 * Robolectric against image files written into the emulated external storage. Helpers write real
 * images and open a screen through its manifest entry or its class. They then wait in finishTasks
 * until AsyncTask's serial executor has drained and the main looper has delivered the handler
 * messages that the scan and restore tasks send. Tests act through grid taps and toolbar menu
 * items, then check the listed paths, the toolbar title, the files on disk and the media-scanner
 * broadcasts. AppStart reuses launcherIntents and start to print what each screen shows.
 */
package com.PelnoLor.PhotoRecovery.App;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.PelnoLor.PhotoRecovery.R;
import com.facebook.ads.AdView;

import app.restore.photo.recovery.model.Photo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Resolves a name relative to the emulated external storage root, the same root that ScanTask
     * walks and that holds RestoreTask's RestoredPhotos folder.
     */
    static File file(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    static File photo(String name) throws Exception {
        // Writes a black 800 by 400 image, making the parent folders first because ImageIO does
        // not create missing folders. The format follows the extension with case ignored: ".png"
        // gives PNG and anything else gives JPEG, so ".hidden/deep/b.JPEG" is a JPEG.
        File file = file(name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB),
                name.toLowerCase().endsWith(".png") ? "png" : "jpg", file);
        return file;
    }

    /** Lets the tasks started so far finish and their messages reach the screen. */
    static void finishTasks() throws Exception {
        // SERIAL_EXECUTOR runs one runnable at a time in the order given, so this countdown runs
        // only after every task queued before it has finished doInBackground; a task still running
        // after 20 seconds fails the test instead of hanging it.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Messages the tasks send through a handler on the main looper (3000 per photo found, 1000
        // with the scan list, 2000 after a restore) wait in the queue until it is idled here, and
        // only then does the screen update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher entries of the manifest, as the home screen starts them. */
    static List<Intent> launcherIntents() {
        // Limits the MAIN/LAUNCHER query to the app's package so only its own manifest entries
        // resolve; each entry becomes an explicit intent that keeps the action and category and
        // adds NEW_TASK, as a home screen would.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.PelnoLor.PhotoRecovery");
        List<Intent> intents = new ArrayList<>();
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(home, 0)) {
            intents.add(new Intent(home).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return intents;
    }

    static Activity start(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume until it is visible;
        // finishTasks then lets any task the screen started while opening, such as its scan,
        // finish and report before the caller reads the screen.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        finishTasks();
        return screen;
    }

    static <T extends Activity> T open(Class<T> screen) throws Exception {
        // Opens a screen by class instead of through the manifest, for tests that read the
        // screen's own fields.
        return screen.cast(start(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    static List<String> paths(ArrayList<Photo> photos) {
        List<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        return paths;
    }

    /**
     * getChildAt counts laid-out children from the first visible item, so the index matches the
     * adapter position only while the grid shows its first item, as it does with the few photos
     * here; idling runs whatever the click posts.
     */
    static void tap(GridView grid, int position) {
        grid.getChildAt(position).findViewById(R.id.noCheckPic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothScreensOpenFromTheirManifestEntriesWithTheirViews() throws Exception {
        List<Intent> entries = launcherIntents();
        assertEquals(2, entries.size());
        for (Intent entry : entries) {
            Activity screen = start(entry);
            assertTrue(screen.findViewById(R.id.tB) instanceof Toolbar);
            assertEquals(screen.getTitle(), screen.getActionBar().getTitle());
            assertTrue(screen.findViewById(R.id.itemGridView) instanceof GridView);
            assertTrue(screen.findViewById(R.id.chargementScan) instanceof ImageView);
            assertTrue(screen.findViewById(R.id.itemCheck) instanceof TextView);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
        // The banner holder's first child must be an AdView, which in this build measures zero and
        // loads nothing.
        LinearLayout banner = open(ScanerActivity.class).findViewById(R.id.adsView2);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void scanScreenListsEveryPhotoButOtherFilesAndRestoredOnes() throws Exception {
        File a = photo("DCIM/a.jpg");
        File b = photo(".hidden/deep/b.JPEG");
        File c = photo("Pictures/c.png");
        Files.write(file("Pictures/notes.txt").toPath(), new byte[] {1});
        photo("RestoredPhotos/old.jpg");

        ScanerActivity screen = open(ScanerActivity.class);
        // The order b, a, c follows ScanTask sorting each folder by path: at the root ".hidden"
        // comes before "DCIM" and "Pictures" because '.' sorts before capitals. notes.txt fails
        // the extension check, b.JPEG passes it after lower-casing, and RestoredPhotos/old.jpg is
        // skipped along with its folder.
        assertEquals(List.of(b.getPath(), a.getPath(), c.getPath()), paths(screen.photos));
        assertEquals(3, screen.gridView.getChildCount());
        // The count text keeps a trailing space and is already GONE once the scan has reported.
        assertEquals("3 Photos Found ", screen.checkText.getText().toString());
        assertEquals(View.GONE, screen.checkText.getVisibility());
        // The scanning image is checked only after one second of main-looper time, so that a
        // delayed hide has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.scanImage.getVisibility());
    }

    @Test
    public void tapSelectsAndCountsThenSecondTapDeselectsAndHidesTheToolbar() throws Exception {
        photo("DCIM/a.jpg");
        photo("DCIM/b.jpg");
        ScanerActivity screen = open(ScanerActivity.class);

        // Each tap toggles one photo; the toolbar title counts the selection as "N Photos
        // Selected", and a selected cell shows its checkPic.
        tap(screen.gridView, 0);
        tap(screen.gridView, 1);
        assertEquals("2 Photos Selected", ScanerActivity.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, screen.gridView.getChildAt(1).findViewById(R.id.checkPic).getVisibility());
        tap(screen.gridView, 0);
        assertEquals("1 Photos Selected", ScanerActivity.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, ScanerActivity.toolbar.getVisibility());
        assertEquals(View.GONE, screen.gridView.getChildAt(0).findViewById(R.id.checkPic).getVisibility());
        // Deselecting the last photo leaves "0 Photos Selected" and hides the static toolbar,
        // which stays shown while any photo is selected.
        tap(screen.gridView, 1);
        assertEquals("0 Photos Selected", ScanerActivity.toolbar.getTitle().toString());
        assertEquals(View.GONE, ScanerActivity.toolbar.getVisibility());
    }

    @Test
    public void restoreCopiesTheSelectedPhotosAndClearsTheSelection() throws Exception {
        File a = photo("DCIM/a.jpg");
        photo("DCIM/b.jpg");
        ScanerActivity screen = open(ScanerActivity.class);
        tap(screen.gridView, 0);

        // The restore menu item copies the selection in the background; finishTasks waits for the
        // copies and the 2000 message, after which the selection is empty.
        assertTrue(ScanerActivity.toolbar.getMenu().performIdentifierAction(R.id.menuRestaurer, 0));
        finishTasks();
        File copy = file("RestoredPhotos/a.jpg");
        // Only the selected a.jpg is copied, under its own name and with identical bytes. The
        // first broadcast asks the media scanner to scan the copy's path.
        assertArrayEquals(new String[] {"a.jpg"}, file("RestoredPhotos").list());
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(copy.toPath()));
        assertTrue(screen.adapter.getSelected().isEmpty());
        Intent scan = shadowOf(screen.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(copy.getPath(), scan.getData().getPath());
    }

    @Test
    public void restoreWithNothingSelectedCopiesNothingAndTheScreenStaysUsable() throws Exception {
        photo("DCIM/a.jpg");
        ScanerActivity screen = open(ScanerActivity.class);

        assertTrue(ScanerActivity.toolbar.getMenu().performIdentifierAction(R.id.menuRestaurer, 0));
        finishTasks();
        // The folder exists, though empty, because RestoreTask calls mkdirs before looping over an
        // empty list, so list() gives an empty array rather than null.
        assertArrayEquals(new String[0], file("RestoredPhotos").list());
        // A tap after the empty restore must still select, showing that the screen was not left
        // stuck.
        tap(screen.gridView, 0);
        assertEquals("1 Photos Selected", ScanerActivity.toolbar.getTitle().toString());
    }

    @Test
    public void restoredScreenListsOnlyTheRestoredPhotos() throws Exception {
        photo("DCIM/a.jpg");
        File restored = photo("RestoredPhotos/r.png");

        RestaurerScanerActivity screen = open(RestaurerScanerActivity.class);
        // Only the RestoredPhotos folder is read on this screen, so DCIM/a.jpg is absent.
        assertEquals(List.of(restored.getPath()), paths(screen.photos));
        assertEquals("1 Photos Found ", screen.checkText.getText().toString());
    }

    @Test
    public void deleteAsksThenNoKeepsAndYesDeletesTheSelectedPhotos() throws Exception {
        File kept = photo("RestoredPhotos/a.jpg");
        File deleted = photo("RestoredPhotos/b.jpg");
        RestaurerScanerActivity screen = open(RestaurerScanerActivity.class);
        // Position 1 is b.jpg, since the folder listing is sorted by path.
        tap(screen.gridView, 1);
        assertEquals("1 Photos Selected", RestaurerScanerActivity.toolbar.getTitle().toString());

        RestaurerScanerActivity.toolbar.getMenu().performIdentifierAction(R.id.menuSupprimer, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete these Photos ?", shadowOf(dialog).getMessage().toString());
        // "No" must leave the selected file in place and keep the screen open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deleted.exists());
        assertFalse(screen.isFinishing());

        RestaurerScanerActivity.toolbar.getMenu().performIdentifierAction(R.id.menuSupprimer, 0);
        // "Yes" deletes only the selected b.jpg, announces its path in the first broadcast,
        // finishes the screen and starts RestaurerScanerActivity again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(deleted.getPath(),
                shadowOf(screen.getApplication()).getBroadcastIntents().get(0).getData().getPath());
        assertTrue(screen.isFinishing());
        assertEquals(RestaurerScanerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thumbnailIsTheCentreCroppedPhotoAndThePlaceholderForAFileThatIsNoImage() throws Exception {
        // With invalid image data refused, Robolectric's decoder reads no size from b.jpg's text
        // bytes, so j.d returns after setting the placeholder; by default Robolectric would make a
        // bitmap from any bytes.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File a = photo("DCIM/a.jpg");
        Files.write(file("DCIM/b.jpg").toPath(), "no image".getBytes());
        ScanerActivity screen = open(ScanerActivity.class);

        // Worked through j.d with its default 256 by 256 and centre crop: the 800 by 400 photo
        // keeps sample size 1 because halving would give a height of 200, below 256. The scale is
        // max(256/800, 256/400) = 0.64, so the crop is 256/0.64 = 400 wide and high, taken from x
        // (800 - 400) / 2 = 200 and y 0, and it scales to 256 by 256.
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) screen.gridView.getChildAt(0)
                .findViewById(R.id.noCheckPic)).getDrawable()).getBitmap();
        assertEquals(256, thumbnail.getWidth());
        assertEquals(256, thumbnail.getHeight());
        assertTrue(shadowOf(thumbnail).getDescription(),
                shadowOf(thumbnail).getDescription().startsWith("Bitmap for file:" + a.getPath() + " at (200,0) with width 400"));
        ImageView placeholder = screen.gridView.getChildAt(1).findViewById(R.id.noCheckPic);
        // The placeholder must come from the picfound drawable resource.
        assertEquals(R.drawable.picfound, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
    }
}
