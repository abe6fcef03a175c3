// Stand-in for the image loader's downsample strategies: two fixed values that options keep.
package d.c.a.o.p.b;

public class k {

    public static final k a = new k();
    public static final k b = new k();
}
