// Stand-in for the image loader's entry point. c(context) hands out the app's own request manager,
// in place of the factory that the loader would generate for the app's module.
package d.c.a;

import android.content.Context;

import app.glide.CustomRequestManager;

public class e {

    public static k c(Context context) {
        return new CustomRequestManager(new e(), new d.c.a.p.h(), new d.c.a.p.m());
    }
}
