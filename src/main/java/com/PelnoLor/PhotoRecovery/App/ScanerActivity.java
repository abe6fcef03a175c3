/*
 * Screen that scans for photos, shows them in a grid under an ad banner and restores the selected
 * ones. onCreate loads the banner, wires ScanAdapter to the shared photos list, starts the scan
 * animation and runs ScanTask with "All" and a ScanHandler. The restore menu item hands the
 * current selection and the same handler to RestoreTask. The handler fills the grid when what is
 * 1000, clears every selection on 2000 and shows a found count on 3000; onDestroy releases the
 * banner.
 */
package com.PelnoLor.PhotoRecovery.App;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c.b.k.j;

import com.PelnoLor.PhotoRecovery.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.glide.ScanAdapter;

import app.restore.photo.recovery.model.Photo;
import app.restore.photo.recovery.task.RestoreTask;
import app.restore.photo.recovery.task.ScanTask;

import java.util.ArrayList;

public class ScanerActivity extends j
{

    public GridView gridView;
    public ImageView scanImage;
    public TextView checkText;
    public ScanHandler handler;
    public ArrayList<Photo> photos = new ArrayList<Photo>();
    public ScanAdapter adapter;
    /**
     * Static so ScanAdapter's click listener can set its title and visibility; null until onCreate
     * runs.
     */
    public static Toolbar toolbar;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scaner);

        // refuses to run under any other package name
        if(!"com.PelnoLor.PhotoRecovery".equals(getPackageName()))
        {
            // Outside the try, so this exception is not caught and the screen fails to start.
            throw new NullPointerException();
        }
        try
        {

            // The banner is the first step in the try, so an exception from it skips the grid,
            // handler and scan setup.
            adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.adsView2);
            adContainer.addView(adView);
            adView.loadAd();


            toolbar = findViewById(R.id.tB);

            v(toolbar);
            handler = new ScanHandler();

            gridView = findViewById(R.id.itemGridView);
            // Shares photos with the adapter, so the handler's changes to this list reach the
            // grid.
            adapter = new ScanAdapter(this, photos);
            gridView.setAdapter(adapter);

            checkText = findViewById(R.id.itemCheck);
            scanImage = findViewById(R.id.chargementScan);
            Animation scanAnimation = AnimationUtils.loadAnimation(ScanerActivity.this, R.anim.scan_anim);
            scanImage.startAnimation(scanAnimation);

            ScanTask scanTask = new ScanTask(ScanerActivity.this, handler);
            scanTask.execute("All");
        }
        catch(Exception e)
        {

        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.item_restaurer, menu);
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.menuRestaurer)
        {
            // getSelected gives a new list, but its Photo objects are the same ones the grid
            // shows.
            ArrayList<Photo> restaurerImages = adapter.getSelected();
            RestoreTask restoreTask = new RestoreTask(ScanerActivity.this, restaurerImages, this.handler);
            // Passes no strings; the task gets its photos and handler through the constructor.
            restoreTask.execute(new String[0]);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        ArrayList<Photo> restaurerImages = adapter.getSelected();
        super.onBackPressed();
    }

    public class ScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // There is no try block here, so an obj that is not an ArrayList of Photo throws
            // ClassCastException out of handleMessage.
            if (msg.what == 1000) {
                Animation fadeOut = new AlphaAnimation(1, 0);
                fadeOut.setDuration(500);
                // fillAfter holds the faded state until the listener sets the scan image GONE
                // after 500 ms.
                fadeOut.setFillAfter(true);

                fadeOut.setAnimationListener(new ScanFadeListener());
                photos.clear();
                photos.addAll((ArrayList<Photo>) msg.obj);
                adapter.notifyDataSetChanged();

                checkText.setVisibility(View.GONE);
                scanImage.clearAnimation();
                scanImage.startAnimation(fadeOut);

            } else if(msg.what == 2000) {
                // restore finished: clear the selection
                if(adapter.photos!=null)
                {
                    // After this loop getSelected returns an empty list, so a later restore passes
                    // no photos until the user selects again.
                    for(int i=0;i<adapter.photos.size();i++)
                    {
                        if(adapter.photos.get(i).selected)
                        {
                            adapter.photos.get(i).selected=false;
                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }
            else if (msg.what == 3000) {
                // Shows, for example, "7 Photos Found " when obj is 7; msg.obj must be non-null.
                checkText.setText(msg.obj.toString()+" Photos Found ");
            }
        }

        public class ScanFadeListener implements Animation.AnimationListener {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scanImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreate failed before the AdView was created, so the check avoids
        // a NullPointerException.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
