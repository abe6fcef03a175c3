// Stand-in for the image loader's transformation: a type that options keep.
package d.c.a.o;

public interface l {
}
