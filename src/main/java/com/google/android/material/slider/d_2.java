/*
 * Accessibility support for BaseSlider that treats each entry of slider.g() as its own virtual
 * node, keyed by list index. n maps a touch point to an index and o lists every index. u fills a
 * node with range, actions, label and bounds, and s applies scroll or set-progress actions and
 * then refreshes the slider. The single Rect r is refilled by slider.u on every use, so its
 * contents only hold until the next call.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import app.res.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import u0.g_2;
import u0.m_2;

import z0.b_2;
import z9.r_2;

public final class d_2 extends b_2 {
  public final Rect r = new Rect();
  public final BaseSlider q;

  public d_2(BaseSlider slider) {
    super(slider);
    this.q = slider;
  }

  @Override
  public final int n(float x, float y) {
    // Indexes are tested in ascending order, so where rectangles overlap the lowest index wins; -1
    // means no node lies under the point.
    for (int i = 0; i < this.q.g().size(); i++) {
      Rect rect = this.r;
      this.q.u(i, rect);
      if (rect.contains((int) x, (int) y)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final void o(ArrayList arrayList) {
    for (int i = 0; i < this.q.g().size(); i++) {
      arrayList.add(Integer.valueOf(i));
    }
  }

  @Override
  public final boolean s(int virtualViewId, int action, Bundle arguments) {
    BaseSlider slider = this.q;
    if (!slider.isEnabled()) {
      return false;
    }
    // 4096 and 8192 are the standard scroll-forward and scroll-backward actions. The step is x0,
    // or 1 when x0 is 0, multiplied by round(steps/20) once the range holds more than 20 steps: a
    // range of 0 to 100 with x0 of 0 gives 100 steps and a step of 5.
    if (action == 4096 || action == 8192) {
      int ignored = BaseSlider.P0;
      float f = slider.x0;
      if (f == 0.0f) {
        f = 1.0f;
      }
      float f2 = (slider.t0_3 - slider.s0) / f;
      float f3 = 20;
      if (!(f2 <= f3)) {
        f *= (float) Math.round(f2 / f3);
      }
      if (action == 8192) {
        f = -f;
      }
      // When slider.j() is true the sign flips again, so forward moves the value the other way.
      if (slider.j()) {
        f = -f;
      }
      // Value plus step goes through r_2.u with the bounds s0 and t0_3. If slider.s returns false,
      // the action fails and nothing is refreshed.
      if (!slider.s(
          virtualViewId,
          r_2.u(((Float) slider.g().get(virtualViewId)).floatValue() + f, slider.s0, slider.t0_3))) {
        return false;
      }
    } else {
      if (action != android.R.id.accessibilityActionSetProgress) {
        return false;
      }
      // A missing bundle or progress key refuses the action; otherwise the float reaches slider.s
      // unchanged.
      if (arguments == null
          || !arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
        return false;
      }
      float f4 = arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
      int ignored = BaseSlider.P0;
      if (!slider.s(virtualViewId, f4)) {
        return false;
      }
    }
    slider.v();
    slider.postInvalidate();
    p(virtualViewId);
    return true;
  }

  @Override
  public final void u(int i, m_2 node) {
    node.b(g_2.o);
    BaseSlider slider = this.q;
    List values = slider.g();
    float floatValue = ((Float) values.get(i)).floatValue();
    float s0 = slider.s0;
    float t0 = slider.t0_3;
    // Scroll actions are offered only while enabled and not already at that end, so a value equal
    // to s0 gets only 4096.
    if (slider.isEnabled()) {
      if (floatValue > s0) {
        node.a(8192);
      }
      if (floatValue < t0) {
        node.a(4096);
      }
    }
    AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, s0, t0, floatValue);
    AccessibilityNodeInfo accessibilityNodeInfo = node.a;
    accessibilityNodeInfo.setRangeInfo(rangeInfo);
    node.i(SeekBar.class.getName());
    StringBuilder sb = new StringBuilder();
    if (slider.getContentDescription() != null) {
      sb.append(slider.getContentDescription());
      sb.append(",");
    }
    // Whole values drop decimals: 3.0 reads "3", and 3.25 reads "3.25".
    String format =
        String.format((int) floatValue == floatValue ? "%.0f" : "%.2f", Float.valueOf(floatValue));
    String string = slider.getContext().getString(k_2.material_slider_value);
    // With several values, the last gets the range-end label and the first the range-start label,
    // checked in that order. Middle ones get an empty label, and a single value keeps the plain
    // value label.
    if (values.size() > 1) {
      if (i == slider.g().size() - 1) {
        string = slider.getContext().getString(k_2.material_slider_range_end);
      } else if (i == 0) {
        string = slider.getContext().getString(k_2.material_slider_range_start);
      } else {
        string = "";
      }
    }
    sb.append(String.format(Locale.US, "%s, %s", string, format));
    node.k(sb.toString());
    Rect rect = this.r;
    slider.u(i, rect);
    accessibilityNodeInfo.setBoundsInParent(rect);
  }
}
