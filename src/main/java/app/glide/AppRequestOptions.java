/*
 * An empty final subclass of d.c.a.q.a that adds no members of its own.
 */
package app.glide;

public final class AppRequestOptions extends d.c.a.q.a {}
