package d.a.i;

import rx.c_2;

public abstract class b_2<T> extends d.a.a_2<T> implements c_2<T>
{
}
