// Stand-in for one of the image loader's transformations, kept by the options that set it.
package d.c.a.o.p.b;

public class m implements d.c.a.o.l {
}
