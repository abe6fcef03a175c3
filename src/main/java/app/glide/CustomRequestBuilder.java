/*
 * Builder subclass whose a and h overrides run the parent logic and then return this same
 * instance, while c_5 and clone both return the parent's c_5 result cast to CustomRequestBuilder.
 */
package app.glide;

import d.c.a.j;
import d.c.a.k;
import d.c.a.l;

public class CustomRequestBuilder<TranscodeType> extends j<TranscodeType> {

    public CustomRequestBuilder(d.c.a.e imageLoader,
                                k requestManager,
                                Class<TranscodeType> transcodeClass) {
        super(imageLoader, requestManager, transcodeClass);

    }

    @Override
    public j a(d.c.a.s.c_2 requestOptions) {
        super.a(requestOptions);
        return this;
    }

    @Override
    public j h(l transitionOptions) {
        super.h(transitionOptions);
        return this;
    }

    @Override
    public j c_5() {
        return (CustomRequestBuilder) super.c_5();
    }

    @Override
    public Object clone() {
        return (CustomRequestBuilder) super.c_5();
    }

    // stores the model to load and marks it as set
    @Override
    public j f(Object model) {
        // Writes the parent's fields directly instead of calling super.f, so nothing else in the
        // parent's f runs.
        this.h_3 = model;
        i = true;
        return this;
    }
}
