// Stand-in for MPAndroidChart 3.1's DataSet/BaseDataSet: a labelled list of entries and its look.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet<E> {

    protected List<E> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;
    private ValueFormatter mValueFormatter;
    private boolean mHighlightEnabled = true;

    public DataSet(List<E> values, String label) {
        mValues = values == null ? new ArrayList<E>() : values;
        mLabel = label;
    }

    public void setValues(List<E> values) {
        mValues = values == null ? new ArrayList<E>() : values;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public E getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Stores the size as given, where MPAndroidChart converts these dp to pixels.
     */
    @Override
    public void setValueTextSize(float sizeDp) {
        mValueTextSize = sizeDp;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    /**
     * Gives null until a formatter is set, where MPAndroidChart falls back to its default
     * formatter.
     */
    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /**
     * Kept for the callers; this stand-in draws no highlight.
     */
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
