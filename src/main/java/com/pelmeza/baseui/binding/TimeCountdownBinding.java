/*
 * Plain view binding, without data binding, that finds seven views of one layout by id: a
 * LinearLayout and six TextViews, a value and a unit each for day, hour and minute. bind checks
 * the ids one after another and either builds the binding or throws NullPointerException naming
 * the first id it could not find. inflate inflates layout Layout2.n2, attaches it by hand when
 * asked and passes the new view to bind. getRoot returns the view that bind was given.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TimeCountdownBinding
  implements androidx.viewbinding.ViewBinding
{
  @androidx.annotation.NonNull
  public final LinearLayout llRootView;
  /**
   * Holds the view passed to bind, cast to LinearLayout; llRootView comes from a separate lookup
   * by id.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;
  @androidx.annotation.NonNull
  public final TextView tvDay;
  @androidx.annotation.NonNull
  public final TextView tvDayUnit;
  @androidx.annotation.NonNull
  public final TextView tvHour;
  @androidx.annotation.NonNull
  public final TextView tvHourUnit;
  @androidx.annotation.NonNull
  public final TextView tvMinute;
  @androidx.annotation.NonNull
  public final TextView tvMinuteUnit;
  
  private TimeCountdownBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout llRootView, @androidx.annotation.NonNull TextView tvDay, @androidx.annotation.NonNull TextView tvDayUnit, @androidx.annotation.NonNull TextView tvHour, @androidx.annotation.NonNull TextView tvHourUnit, @androidx.annotation.NonNull TextView tvMinute, @androidx.annotation.NonNull TextView tvMinuteUnit)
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
  
  @androidx.annotation.NonNull
  public static TimeCountdownBinding bind(@androidx.annotation.NonNull View view)
  {
    // id of the view being looked up, reported if it is missing
    int viewId = com.pelmeza.baseui.AppResources.Id.s7;
    // Each lookup runs only after the one before it succeeded, and viewId holds the id last tried,
    // so on fall-through it names the first missing view. For example, if tvHour is absent, the
    // message gives the resource name of id p8.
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
                  // The root is the given view itself, so a view that is not a LinearLayout throws
                  // ClassCastException here.
                  return new TimeCountdownBinding((LinearLayout)view, llRootView, tvDay, tvDayUnit, tvHour, tvHourUnit, tvMinute, tvMinuteUnit);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @androidx.annotation.NonNull
  public static TimeCountdownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull
  public static TimeCountdownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates with attach set to false and adds the view by hand, so bind gets the layout's own
    // root rather than parent. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View view = inflater.inflate(com.pelmeza.baseui.AppResources.Layout2.n2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot()
  {
    return this.rootView;
  }
}
