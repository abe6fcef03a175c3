// Stand-in for the image loader's named option: a key that options keep.
package d.c.a.o;

public class h {
}
