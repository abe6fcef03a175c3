// Stand-in for the image loader's lifecycle tracker, handed to each request manager.
package d.c.a.p;

public class m {
}
