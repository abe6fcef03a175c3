// Stand-in for the image loader's base of an app's module.
package d.c.a.q;

public class a {
}
