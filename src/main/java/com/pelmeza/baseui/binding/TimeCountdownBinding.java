package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding by plain view lookup, with no dirty flags. Every view is required, and each is found
 * once in bind.
 */
public final class TimeCountdownBinding
  implements a.e0.c_2
{
  @androidx.annotation.m0
  public final LinearLayout llRootView;
  @androidx.annotation.m0
  private final LinearLayout rootView;
  @androidx.annotation.m0
  public final TextView tvDay;
  @androidx.annotation.m0
  public final TextView tvDayUnit;
  @androidx.annotation.m0
  public final TextView tvHour;
  @androidx.annotation.m0
  public final TextView tvHourUnit;
  @androidx.annotation.m0
  public final TextView tvMinute;
  @androidx.annotation.m0
  public final TextView tvMinuteUnit;
  
  private TimeCountdownBinding(@androidx.annotation.m0 LinearLayout rootView, @androidx.annotation.m0 LinearLayout llRootView, @androidx.annotation.m0 TextView tvDay, @androidx.annotation.m0 TextView tvDayUnit, @androidx.annotation.m0 TextView tvHour, @androidx.annotation.m0 TextView tvHourUnit, @androidx.annotation.m0 TextView tvMinute, @androidx.annotation.m0 TextView tvMinuteUnit)
  {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMinute = tvMinute;
    this.tvMinuteUnit = tvMinuteUnit;
  }
  
  /**
   * Looks up each child in a fixed order and stops at the first one not found. viewId always holds
   * the id of the last lookup, so the exception names that first missing view. A found view of the
   * wrong type throws ClassCastException instead.
   */
  @androidx.annotation.m0
  public static TimeCountdownBinding bind(@androidx.annotation.m0 View view)
  {
    // id of the view being looked up, reported if it is missing
    int viewId = com.pelmeza.baseui.AppResources.Id.s7;
    LinearLayout llRootView = (LinearLayout)view.findViewById(viewId);
    if (llRootView != null)
    {
      viewId = com.pelmeza.baseui.AppResources.Id.f8;
      TextView tvDay = (TextView)view.findViewById(viewId);
      if (tvDay != null)
      {
        viewId = com.pelmeza.baseui.AppResources.Id.g8;
        TextView tvDayUnit = (TextView)view.findViewById(viewId);
        if (tvDayUnit != null)
        {
          viewId = com.pelmeza.baseui.AppResources.Id.p8;
          TextView tvHour = (TextView)view.findViewById(viewId);
          if (tvHour != null)
          {
            viewId = com.pelmeza.baseui.AppResources.Id.q8;
            TextView tvHourUnit = (TextView)view.findViewById(viewId);
            if (tvHourUnit != null)
            {
              viewId = com.pelmeza.baseui.AppResources.Id.v8;
              TextView tvMinute = (TextView)view.findViewById(viewId);
              if (tvMinute != null)
              {
                viewId = com.pelmeza.baseui.AppResources.Id.w8;
                TextView tvMinuteUnit = (TextView)view.findViewById(viewId);
                if (tvMinuteUnit != null) {
                  // The passed view itself is cast to LinearLayout as the root, so bind works only
                  // on a view whose top is a LinearLayout.
                  return new TimeCountdownBinding((LinearLayout)view, llRootView, tvDay, tvDayUnit, tvHour, tvHourUnit, tvMinute, tvMinuteUnit);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(viewId);
    // Reached only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @androidx.annotation.m0
  public static TimeCountdownBinding inflate(@androidx.annotation.m0 LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.m0
  public static TimeCountdownBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup parent, boolean attachToParent)
  {
    // Inflated with attach false so the parent can still supply layout params, then added by hand.
    // A true flag with a null parent throws NullPointerException at addView.
    View view = inflater.inflate(com.pelmeza.baseui.AppResources.Layout2.n2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @androidx.annotation.m0
  public LinearLayout getRoot()
  {
    return this.rootView;
  }
}
