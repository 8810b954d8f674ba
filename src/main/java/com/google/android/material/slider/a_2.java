/*
 * Animator update listener for a BaseSlider. On each frame it reads the animated Float, writes it
 * into every element of the slider's R list and invalidates each one, then calls o0_2.k on the
 * slider.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import t0.g1_2;
import t0.o0_2;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider a;

  public a_2(BaseSlider baseSlider) {
    this.a = baseSlider;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    BaseSlider baseSlider = this.a;
    Iterator<d8.a_2> it = ((ArrayList<d8.a_2>) baseSlider.R).iterator();
    while (it.hasNext()) {
      d8.a_2 drawable = it.next();
      drawable.t0 = 1.2f;
      drawable.r0 = floatValue;
      drawable.s0 = floatValue;
      // u0 gets d7.a_2.a applied to the value with the constants 0, 1, 0.19 and 1, while r0 and s0
      // take the raw value and t0 stays at 1.2.
      drawable.u0 = d7.a_2.a(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
      drawable.invalidateSelf();
    }
    WeakHashMap weakHashMap = g1_2.a;
    o0_2.k(baseSlider);
  }
}
