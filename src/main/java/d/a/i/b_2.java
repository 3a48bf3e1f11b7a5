package d.a.i;

import d.a.c_2;

public abstract class b_2<T> extends d.a.a_2<T> implements c_2<T>
{
}
