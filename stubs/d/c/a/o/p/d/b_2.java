// Stand-in for the image loader's drawable transition options.
package d.c.a.o.p.d;

public class b_2 extends d.c.a.l {
}
