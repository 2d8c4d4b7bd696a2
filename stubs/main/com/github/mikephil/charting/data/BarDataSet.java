// Stand-in for MPAndroidChart 3.1's BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /**
     * Kept for the callers; this stand-in draws no highlight.
     */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }
}
