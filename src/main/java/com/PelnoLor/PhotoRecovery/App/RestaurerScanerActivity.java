/*
 * Screen that scans for photos and lets the user delete selected ones. onCreate builds the grid
 * around the shared photos list and RestoreAdapter, starts the scan image animation and runs
 * ScanTask with "Restored" and this screen's RestoreHandler. The handler fills the list and fades
 * the scan image when what is 1000, refreshes on 2000 and shows a found count on 3000. The delete
 * menu item asks for confirmation, deletes the selected files and restarts the screen so the scan
 * runs again.
 */
package com.PelnoLor.PhotoRecovery.App;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c.b.k.i;
import c.b.k.j;

import com.PelnoLor.PhotoRecovery.R;

import app.glide.RestoreAdapter;

import app.restore.photo.recovery.model.Photo;
import app.restore.photo.recovery.task.ScanTask;

import java.io.File;
import java.util.ArrayList;

public class RestaurerScanerActivity extends j
{

    public GridView gridView;
    public ImageView scanImage;
    public TextView checkText;
    public RestoreHandler handler;
    public ArrayList<Photo> photos = new ArrayList<Photo>();
    public RestoreAdapter adapter;
    /**
     * Static so RestoreAdapter's click listener can reach it; it is null until onCreate assigns
     * it.
     */
    public static Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scaner);

        // refuses to run under any other package name
        if(!"com.PelnoLor.PhotoRecovery".equals(getPackageName()))
        {
            // Thrown outside the try block, so the catch below never swallows it and the screen
            // fails to open.
            throw new NullPointerException();
        }

        // Any exception in these steps is caught and ignored, skipping the remaining setup without
        // closing the screen.
        try
        {
            toolbar = findViewById(R.id.tB);
            v(toolbar);
            // Created on the main thread here, so with no Looper argument its messages are handled
            // on the main thread and may touch views.
            handler = new RestoreHandler();

            gridView = findViewById(R.id.itemGridView);
            // The adapter shares this photos list, so the handler's clear and addAll reach the
            // grid.
            adapter = new RestoreAdapter(this, photos);
            gridView.setAdapter(adapter);
            checkText = findViewById(R.id.itemCheck);

            scanImage = findViewById(R.id.chargementScan);
            Animation scanAnimation = AnimationUtils.loadAnimation(RestaurerScanerActivity.this, R.anim.scan_anim);
            scanImage.startAnimation(scanAnimation);

            ScanTask scanTask = new ScanTask(RestaurerScanerActivity.this, handler);
            scanTask.execute("Restored");
        }
        catch(Exception e)
        {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.item_supprimer, menu);
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        if(item.getItemId() == R.id.menuSupprimer)
        {


            i.a alertBuilder = new i.a(RestaurerScanerActivity.this);
            // dialog parameters: h is the message, k/l the negative button, i/j the positive button
            alertBuilder.a.h = "Are you sure you want to delete these Photos ?";


            DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };
            alertBuilder.a.k = "No";
            alertBuilder.a.l = noListener;



            DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Reads the selection when Yes is tapped; with nothing selected the loop is
                    // skipped and the screen still restarts.
                    ArrayList<Photo> restaurerImages = adapter.getSelected();
                    try {
                        for (int i = 0; i < restaurerImages.size(); i++) {
                            File file = new File(restaurerImages.get(i).path);
                            // A false result skips the broadcast for that file and the loop moves
                            // on to the next one.
                            boolean deleted = file.delete();
                            if (deleted) {
                                // Asks the media scanner to rescan the deleted file's URI so the
                                // media store can update its entry.
                                RestaurerScanerActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            }
                        }
                        // restart the screen so the list is scanned again
                        Intent intent = RestaurerScanerActivity.this.getIntent();
                        RestaurerScanerActivity.this.finish();
                        // An exception in the loop jumps past this restart, leaving the screen as
                        // it was.
                        RestaurerScanerActivity.this.startActivity(intent);
                    }catch (Exception e)
                    {

                    }
                }
            };
            alertBuilder.a.i = "Yes";
            alertBuilder.a.j = yesListener;

            i alert = alertBuilder.a();
            alert.show();


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        ArrayList<Photo> restaurerImages = adapter.getSelected();
        super.onBackPressed();
    }

    public class RestoreHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                if (msg.what == 1000) {
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    // Fades from full to zero opacity over 500 ms; setFillAfter keeps the end
                    // state until the listener sets the view GONE.
                    fadeOut.setDuration(500);
                    fadeOut.setFillAfter(true);

                    fadeOut.setAnimationListener(new RestoreFadeListener());
                    photos.clear();
                    // msg.obj must be an ArrayList of Photo; any other type throws
                    // ClassCastException, which the outer catch ignores.
                    photos.addAll((ArrayList<Photo>) msg.obj);
                    adapter.notifyDataSetChanged();

                    checkText.setVisibility(View.GONE);
                    // Stops the running scan animation first so the fade replaces it.
                    scanImage.clearAnimation();
                    scanImage.startAnimation(fadeOut);

                } else if (msg.what == 2000) {
                    adapter.notifyDataSetChanged();
                }
                else if (msg.what == 3000) {
                    // For an obj of 42 this shows "42 Photos Found ".
                    checkText.setText(msg.obj.toString()+" Photos Found ");
                }
            } catch (Exception e) {
            }
        }

        public class RestoreFadeListener implements Animation.AnimationListener {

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
}
