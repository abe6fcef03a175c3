// Stand-in for the image loader's cache key: a type that options keep.
package d.c.a.o;

public interface g {
}
