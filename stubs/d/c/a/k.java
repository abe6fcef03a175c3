// Stand-in for the image loader's request manager: it keeps the default options set through n and
// makes the request builders.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.s.c_2;

public class k {

    protected final e a_4;
    c_2 defaultOptions;

    public k(e imageLoader, d.c.a.p.h requestTracker, d.c.a.p.m lifecycleTracker) {
        a_4 = imageLoader;
        n(new c_2());
    }

    public void n(c_2 toSet) {
        defaultOptions = toSet;
    }

    public j i(Class resourceClass) {
        return new j<>(a_4, this, resourceClass);
    }

    public j j() {
        return i(Bitmap.class);
    }

    public j k() {
        return i(Drawable.class);
    }

    public j m(Object model) {
        return k().f(model);
    }
}
