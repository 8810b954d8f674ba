/*
 * Runnable that calls the slider's N.x with the value held in H (initially -1) and 4.
 */
package com.google.android.material.slider;

public final class c_2 implements Runnable {
  public int H = -1;
  public final BaseSlider I;

  public c_2(BaseSlider slider) {
    this.I = slider;
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.I.N.x(this.H, 4);
  }
}
