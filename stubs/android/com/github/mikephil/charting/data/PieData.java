// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, served only by JitPack): the
// data a PieChart draws, one PieDataSet.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The sum of the slice values, the whole of the pie. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += Math.abs(entry.getValue());
        }
        return sum;
    }
}
