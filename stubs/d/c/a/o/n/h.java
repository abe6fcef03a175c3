// Stand-in for the image loader's disk cache strategy: a type that options keep.
package d.c.a.o.n;

public class h {
}
