// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend: when enabled,
// PieChart draws one coloured square and label per entry under the pie.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
