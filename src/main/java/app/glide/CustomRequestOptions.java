/*
 * Options subclass that re-exposes the parent's chainable setters, casting each result back to
 * CustomRequestOptions so a chain started here keeps this type. Most overrides just delegate to
 * super; i instead sets field u on this instance, and j and l call n with a fixed k constant and a
 * new h or m object.
 */
package app.glide;

import d.c.a.o.g;
import d.c.a.o.l;
import d.c.a.o.n.h;
import d.c.a.o.p.b.k;
import d.c.a.o.p.b.m;

/**
 * Request options whose chained calls keep returning {@link CustomRequestOptions}.
 */
public final class CustomRequestOptions extends d.c.a.s.c_2 {

    /**
     * Each cast in this class assumes the parent returns an object of this runtime class; any
     * other result throws ClassCastException.
     */
    @Override
    public d.c.a.s.c_2 b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public d.c.a.s.c_2 c() {
        return (CustomRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // Delegates to the parent's d_5 rather than Object.clone, so clone and d_5 give the same
        // result.
        return (CustomRequestOptions) super.d_5();
    }

    @Override
    public d.c.a.s.c_2 d_5() {
        return (CustomRequestOptions) super.d_5();
    }

    @Override
    public d.c.a.s.c_2 e(Class type) {
        return (CustomRequestOptions) super.e(type);
    }

    @Override
    public d.c.a.s.c_2 f(h value) {
        return (CustomRequestOptions) super.f(value);
    }

    @Override
    public d.c.a.s.c_2 g(k value) {
        return (CustomRequestOptions) super.g(value);
    }

    // marks the options as locked
    @Override
    public d.c.a.s.c_2 i() {
        // Skips super.i, so only u changes and the same instance comes back.
        u = true;
        return this;
    }

    @Override
    public d.c.a.s.c_2 j() {
        return (CustomRequestOptions) n(k.b, new d.c.a.o.p.b.h());
    }

    @Override
    public d.c.a.s.c_2 k() {
        return (CustomRequestOptions) super.k();
    }

    @Override
    public d.c.a.s.c_2 l() {
        return (CustomRequestOptions) n(k.a, new m());
    }

    @Override
    public d.c.a.s.c_2 m(l value) {
        return (CustomRequestOptions) super.m(value);
    }

    @Override
    public d.c.a.s.c_2 o(Class type, l value) {
        return (CustomRequestOptions) super.o(type, value);
    }

    @Override
    public d.c.a.s.c_2 p(int first, int second) {
        return (CustomRequestOptions) super.p(first, second);
    }

    @Override
    public d.c.a.s.c_2 q(int value) {
        return (CustomRequestOptions) super.q(value);
    }

    @Override
    public d.c.a.s.c_2 r(d.c.a.h value) {
        return (CustomRequestOptions) super.r(value);
    }

    @Override
    public d.c.a.s.c_2 t(d.c.a.o.h option, Object value) {
        return (CustomRequestOptions) super.t(option, value);
    }

    @Override
    public d.c.a.s.c_2 u(g value) {
        return (CustomRequestOptions) super.u(value);
    }

    @Override
    public d.c.a.s.c_2 v(boolean flag) {
        return (CustomRequestOptions) super.v(flag);
    }

    @Override
    public d.c.a.s.c_2 w(l value) {
        return (CustomRequestOptions) super.w(value);
    }

    /**
     * The narrower return type hands callers CustomRequestOptions directly; CustomRequestManager.n
     * uses this to wrap options of other types.
     */
    @Override
    public CustomRequestOptions a(d.c.a.s.c_2 options) {
        return (CustomRequestOptions) super.a(options);
    }
}
