// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package com.google.android.gms.internal.measurement;

public abstract class q5_2 {
    public Object t;

    public abstract void X1(byte value);

    public abstract void Y1(int value);

    public abstract void Z1(long value);

    public abstract void a2(p5_2 bytes);

    public abstract void g2(int value);

    public abstract void h2(long value);

    public abstract void l2(int value);

    public abstract void m2(int fieldNumber, int wireType);
}
