// Stand-in for the image loader's request priority: a type that options keep.
package d.c.a;

public class h {
}
