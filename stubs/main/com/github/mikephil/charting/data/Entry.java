// Stand-in for MPAndroidChart 3.1's Entry, with the x label text (setxValue/getxValue) the app keeps on it.
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;
    private String xValue;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }
}
