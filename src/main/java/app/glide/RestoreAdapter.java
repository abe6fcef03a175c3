/*
 * Feeds the photo grid of RestaurerScanerActivity: each cell shows a thumbnail loaded from
 * Photo.path and a checkbox visible only while Photo.selected is true. Tapping a thumbnail flips
 * that flag, redraws the grid and writes the getSelected count into RestaurerScanerActivity's
 * static toolbar, hiding it at zero. The list is held by reference, so changes the activity makes
 * to it appear after notifyDataSetChanged.
 */
package app.glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.PelnoLor.PhotoRecovery.App.RestaurerScanerActivity;
import com.PelnoLor.PhotoRecovery.R;

import app.restore.photo.recovery.model.Photo;

import java.util.ArrayList;

public class RestoreAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Photo> photos;
    /**
     * Static, so every instance shares it and each constructor overwrites it with an inflater from
     * its own context.
     */
    public static LayoutInflater inflater;
    /**
     * Returns a new list of the selected photos in grid order, or an empty list when photos is
     * null.
     */
    public ArrayList<Photo> getSelected()
    {
        ArrayList<Photo> restaurerImage = new ArrayList<>();
        if(photos!=null) {
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).selected) {
                    restaurerImage.add(photos.get(i));
                }
            }
        }
        return restaurerImage;
    }
    public RestoreAdapter(Context context, ArrayList<Photo> photos) {
        this.photos = photos;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return photos.size();
    }
    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Photo photo = photos.get(position);
        // A fresh cell is inflated on every call and convertView is ignored, so no reused view
        // carries an old checkbox state.
        View v = inflater.inflate(R.layout.activity_photos_adaptateur, null);
        final ImageView thumbImage = v.findViewById(R.id.noCheckPic);
        final CheckBox selectImage = v.findViewById(R.id.checkPic);

        if(photo.selected)
        {
            selectImage.setVisibility(View.VISIBLE);
        }
        else
        {

            selectImage.setVisibility(View.GONE);
        }
        v.setTag(parent);
        try {

            // A load error thrown here only raises a toast with its message; the cell is still
            // returned.
            d.c.a.e.c(this.context).m(photos.get(position).path)
                    .a(new d.c.a.s.c_2().q(R.drawable.picfound).c()).d(thumbImage);

        } catch (Exception e) {
            Toast.makeText(this.context,"Exception: "+e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        thumbImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                if(photo.selected)
                {
                    photo.selected=false;
                    notifyDataSetChanged();
                    // Runs after the flag flip and redraw, so the count includes this tap: with
                    // one photo already selected, selecting another gives "2 Photos Selected".
                    // This needs RestaurerScanerActivity.toolbar to be set already.
                    RestaurerScanerActivity.toolbar.setTitle(getSelected().size()+" Photos Selected");
                }
                else
                {
                    photo.selected=true;
                    notifyDataSetChanged();
                    RestaurerScanerActivity.toolbar.setTitle(getSelected().size()+" Photos Selected");
                }
                if (getSelected().size()>0)
                {
                    RestaurerScanerActivity.toolbar.setVisibility(View.VISIBLE);
                }
                else
                    RestaurerScanerActivity.toolbar.setVisibility(View.GONE);
            }
        });
        return v;
    }
}
