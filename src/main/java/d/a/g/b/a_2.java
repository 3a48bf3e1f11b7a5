package d.a.g.b;

/**
 * A list that can only grow, kept as linked arrays of a fixed size: the last slot of a full array
 * points to the next array.
 */
public class a_2<T>
{
    final int a;
    final Object[] b;
    Object[] c;
    int d_4;

    public a_2(int capacity)
    {
        this.a = capacity;
        this.b = new Object[capacity + 1];
        this.c = this.b;
    }

    /**
     * Appends the value at the end, opening a new array when the last one is full.
     */
    public void a(T value)
    {
        if (this.d_4 == this.a)
        {
            Object[] next = new Object[this.a + 1];
            this.c[this.a] = next;
            this.c = next;
            this.d_4 = 0;
        }
        this.c[this.d_4] = value;
        this.d_4++;
    }

    /**
     * A test on a value that throws no checked exception.
     */
    public interface a_3<T>
    {
        boolean a(T value);
    }
}
