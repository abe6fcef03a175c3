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

    @Override
    public d.c.a.s.c_2 b() {
        return super.b();
    }

    @Override
    public d.c.a.s.c_2 c() {
        return super.c();
    }

    @Override
    public Object clone() {
        // clone gives the same result as d_5 rather than calling Object.clone.
        return super.d_5();
    }

    @Override
    public d.c.a.s.c_2 d_5() {
        return super.d_5();
    }

    @Override
    public d.c.a.s.c_2 e(Class type) {
        return super.e(type);
    }

    @Override
    public d.c.a.s.c_2 f(h value) {
        return super.f(value);
    }

    @Override
    public d.c.a.s.c_2 g(k value) {
        return super.g(value);
    }

    // marks the options as locked
    @Override
    public d.c.a.s.c_2 i() {
        // Sets the field directly and returns this, so none of the parent's logic for i runs.
        u = true;
        return this;
    }

    @Override
    public d.c.a.s.c_2 j() {
        // j and l each pass a fixed member of k, together with a new instance, to n.
        return n(k.b, new d.c.a.o.p.b.h());
    }

    @Override
    public d.c.a.s.c_2 k() {
        return super.k();
    }

    @Override
    public d.c.a.s.c_2 l() {
        return n(k.a, new m());
    }

    @Override
    public d.c.a.s.c_2 m(l value) {
        return super.m(value);
    }

    @Override
    public d.c.a.s.c_2 o(Class type, l value) {
        return super.o(type, value);
    }

    @Override
    public d.c.a.s.c_2 p(int first, int second) {
        return super.p(first, second);
    }

    @Override
    public d.c.a.s.c_2 q(int value) {
        return super.q(value);
    }

    @Override
    public d.c.a.s.c_2 r(d.c.a.h value) {
        return super.r(value);
    }

    @Override
    public d.c.a.s.c_2 t(d.c.a.o.h option, Object value) {
        return super.t(option, value);
    }

    @Override
    public d.c.a.s.c_2 u(g value) {
        return super.u(value);
    }

    @Override
    public d.c.a.s.c_2 v(boolean flag) {
        return super.v(flag);
    }

    @Override
    public d.c.a.s.c_2 w(l value) {
        return super.w(value);
    }

    @Override
    public CustomRequestOptions a(d.c.a.s.c_2 options) {
        // CustomRequestManager.n calls this on a fresh instance to turn options of any other class
        // into this one.
        return (CustomRequestOptions) super.a(options);
    }
}
