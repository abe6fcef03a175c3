/*
 * Request manager that hands out CustomRequestBuilder instances and stores only
 * CustomRequestOptions. Every builder comes from i; k builds a Drawable builder through i and
 * passes a new b_2 to its h, and m starts from k and then sets the model with f.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import d.c.a.j;
import d.c.a.k;
import d.c.a.p.h;
import d.c.a.p.m;

public class CustomRequestManager extends k {
    /**
     * Ensures that only options that are instances of {@link CustomRequestOptions} are
     * set on this {@link CustomRequestManager}.
     */
    @Override
    public void n(d.c.a.s.c_2 toSet) {
        if (!(toSet instanceof CustomRequestOptions)) {
            // Copies the given options onto a fresh CustomRequestOptions through its a, so the
            // parent never stores a plain c_2.
            toSet = new CustomRequestOptions().a(toSet);
        }
        super.n(toSet);
    }

    public CustomRequestManager(d.c.a.e imageLoader,
                                h requestTracker,
                                m lifecycleTracker) {
        super(imageLoader, requestTracker, lifecycleTracker);
    }

    @Override
    public j k() {
        j drawableBuilder = i(Drawable.class);
        drawableBuilder.h(new d.c.a.o.p.d.b_2());
        return (CustomRequestBuilder) drawableBuilder;
    }

    @Override
    public j j() {
        return (CustomRequestBuilder) super.j();
    }

    @Override
    public j m(Object model) {
        j builder = k();
        builder.f(model);
        return (CustomRequestBuilder) builder;
    }

    @Override
    public j i(Class resourceClass) {
        return new CustomRequestBuilder<>(a_4, this, resourceClass);
    }
}
