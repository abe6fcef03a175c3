package app.restore.photo.recovery.model;

/**
 * A photo file found by a scan, and whether the user has selected it in the grid.
 */
public class Photo {

    public String path;
    public boolean selected;

    public Photo(String path) {
        this.path = path;
    }
}
