// Stand-in for a bundled library type used by com/google/android/material/slider/d_2.java; holds only what that file uses.
package z0;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import u0.m_2;

public abstract class b_2 {
    public b_2(View host) {
    }

    public abstract int n(float x, float y);

    public abstract void o(ArrayList ids);

    public abstract boolean s(int id, int action, Bundle arguments);

    public abstract void u(int id, m_2 node);

    public void p(int id) {
    }

    public void x(int id, int eventType) {
    }
}
