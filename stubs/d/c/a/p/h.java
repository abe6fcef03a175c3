// Stand-in for the image loader's request tracker, handed to each request manager.
package d.c.a.p;

public class h {
}
