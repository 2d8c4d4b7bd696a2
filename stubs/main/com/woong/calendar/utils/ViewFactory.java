// Stand-in for the woong calendar's ViewFactory: finds a cell's child views.
package com.woong.calendar.utils;

import android.content.Context;
import android.view.View;

public class ViewFactory {

    private static ViewFactory instance;

    public static synchronized ViewFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ViewFactory();
        }
        return instance;
    }

    private ViewFactory() {
    }

    public View getView(View parent, int id) {
        return parent.findViewById(id);
    }
}
