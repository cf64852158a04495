// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, served only by JitPack):
// the key under a chart (a colour box per slice and the data set's label).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
