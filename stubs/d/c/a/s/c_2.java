// Stand-in for the image loader's request options. Each option method keeps the value it is given,
// under its own name; a(other) takes over the values set on other.
package d.c.a.s;

import java.util.HashMap;
import java.util.Map;

import d.c.a.o.l;
import d.c.a.o.p.b.k;

public class c_2 implements Cloneable {

    /** Set by i, which locks the options. */
    protected boolean u;
    private HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object name) {
        return values.get(name);
    }

    /**
     * Nothing here checks u, so options locked by i can still change, unlike the image loader's
     * own options, which throw on a change once locked.
     */
    private c_2 set(Object name, Object value) {
        values.put(name, value);
        return this;
    }

    public c_2 a(c_2 other) {
        values.putAll(other.values);
        return this;
    }

    public c_2 b() {
        return set("b", true);
    }

    public c_2 c() {
        return set("c", true);
    }

    public c_2 d_5() {
        try {
            c_2 copy = (c_2) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public c_2 e(Class type) {
        return set("e", type);
    }

    public c_2 f(d.c.a.o.n.h value) {
        return set("f", value);
    }

    public c_2 g(k value) {
        return set("g", value);
    }

    public c_2 i() {
        u = true;
        return this;
    }

    public c_2 j() {
        return n(k.b, new d.c.a.o.p.b.h());
    }

    public c_2 k() {
        return set("k", true);
    }

    public c_2 l() {
        return n(k.a, new d.c.a.o.p.b.m());
    }

    public c_2 m(l value) {
        return set("m", value);
    }

    public c_2 n(k strategy, l transformation) {
        return g(strategy).m(transformation);
    }

    public c_2 o(Class type, l value) {
        return set(type, value);
    }

    public c_2 p(int width, int height) {
        return set("p", new int[] {width, height});
    }

    public c_2 q(int placeholder) {
        return set("q", placeholder);
    }

    public c_2 r(d.c.a.h value) {
        return set("r", value);
    }

    public c_2 t(d.c.a.o.h option, Object value) {
        return set(option, value);
    }

    public c_2 u(d.c.a.o.g value) {
        return set("u", value);
    }

    public c_2 v(boolean flag) {
        return set("v", flag);
    }

    public c_2 w(l value) {
        return set("w", value);
    }
}
