// Stand-in for the image loader's request builder. d(view) shows the placeholder, then the photo
// decoded from the model's path, downsampled to a thumbnail and centre-cropped when asked.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import d.c.a.s.c_2;

public class j<TranscodeType> implements Cloneable {

    /** Thumbnail width and height when the options set no size through p. */
    static final int THUMBNAIL_SIZE = 256;

    protected Object h_3;
    protected boolean i;
    private c_2 options;

    public j(e imageLoader, k requestManager, Class<TranscodeType> transcodeClass) {
        options = requestManager.defaultOptions.d_5();
    }

    public j a(c_2 requestOptions) {
        options.a(requestOptions);
        return this;
    }

    /** Transitions are not drawn here: the photo shows at once. */
    public j h(l transitionOptions) {
        return this;
    }

    public j c_5() {
        try {
            j copy = (j) super.clone();
            copy.options = options.d_5();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public j f(Object model) {
        h_3 = model;
        i = true;
        return this;
    }

    /**
     * Decodes at once on the calling thread and returns nothing, unlike the image loader's own
     * builder, which loads in the background and hands back the target.
     */
    public void d(ImageView view) {
        Integer placeholder = (Integer) options.get("q");
        if (placeholder != null) {
            view.setImageResource(placeholder);
        }
        int[] size = (int[]) options.get("p");
        int width = size != null ? size[0] : THUMBNAIL_SIZE;
        int height = size != null ? size[1] : THUMBNAIL_SIZE;
        String path = String.valueOf(h_3);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (bounds.outWidth / (decode.inSampleSize * 2) >= width
                && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return;
        }
        if (options.get("c") != null) {
            float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            int cropWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
            int cropHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                    (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight, matrix, true);
        }
        view.setImageBitmap(bitmap);
    }
}
