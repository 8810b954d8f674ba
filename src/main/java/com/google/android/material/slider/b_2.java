/*
 * When the slider's animation ends, this gets an overlay for the slider from q6.g_2.B and passes
 * each element of the slider's R list, in order, to that overlay's a method.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import c4.p0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class b_2 extends AnimatorListenerAdapter {
  public final BaseSlider a;

  public b_2(BaseSlider baseSlider) {
    this.a = baseSlider;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    BaseSlider baseSlider = this.a;
    p0_2 overlay = q6.g_2.B(baseSlider);
    Iterator<d8.a_2> it = ((ArrayList<d8.a_2>) baseSlider.R).iterator();
    while (it.hasNext()) {
      overlay.a(it.next());
    }
  }
}
