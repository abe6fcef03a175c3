// Stand-in for the image loader's transition options: a type that builders keep.
package d.c.a;

public class l {
}
