package d.a.d;

/**
 * Marks a resource that can be disposed. It declares no method: d.a.i.a_2.a_3 keeps its own
 * disposed flag.
 */
public interface a_2
{
}
