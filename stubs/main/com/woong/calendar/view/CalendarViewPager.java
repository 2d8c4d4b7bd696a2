// Stand-in for the woong calendar's CalendarViewPager: a pager of weeks, one row of seven day cells a page.
package com.woong.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.woong.calendar.adapter.BaseItemAdapter;
import com.woong.calendar.listener.CalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarViewPager extends ViewPager {

    private BaseItemAdapter mItemAdapter;
    private CalendarListener mListener;
    private int mStartWeek = 0;
    private int mEndWeek = 0;
    private Date mSelected;
    private final List<LinearLayout> mPages = new ArrayList<>();

    public CalendarViewPager(Context context) {
        this(context, null);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelected = startOfDay(new Date());
    }

    public void setItemAdapter(BaseItemAdapter adapter) {
        mItemAdapter = adapter;
        rebuild();
    }

    /**
     * Weeks shown, counted from the current week: e.g. (-1, 5) is last week to five weeks ahead.
     */
    public void setTotalWeeks(int startWeek, int endWeek) {
        mStartWeek = Math.min(startWeek, endWeek);
        mEndWeek = Math.max(startWeek, endWeek);
        rebuild();
    }

    public void setCalendarListener(CalendarListener listener) {
        mListener = listener;
    }

    private void rebuild() {
        mPages.clear();
        setAdapter(new WeekAdapter());
        setCurrentItem(Math.max(0, -mStartWeek));
    }

    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private Date dayOf(int page, int index) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfDay(new Date()));
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        c.add(Calendar.WEEK_OF_YEAR, mStartWeek + page);
        c.add(Calendar.DAY_OF_MONTH, index);
        return c.getTime();
    }

    private void bindPage(LinearLayout row, int page) {
        Date today = startOfDay(new Date());
        for (int i = 0; i < row.getChildCount(); i++) {
            Date date = dayOf(page, i);
            int type = date.equals(mSelected) ? BaseItemAdapter.TYPE_SELECTED
                    : date.equals(today) ? BaseItemAdapter.TYPE_TODAY : BaseItemAdapter.TYPE_NORMAL;
            mItemAdapter.bindView(date, row.getChildAt(i), type);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mItemAdapter == null ? 0 : mEndWeek - mStartWeek + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int page) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                View cell = mItemAdapter.getView(page * 7 + i, null, row);
                final Date date = dayOf(page, i);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelected = date;
                        for (LinearLayout shown : mPages) {
                            bindPage(shown, (Integer) shown.getTag());
                        }
                        if (mListener != null) {
                            mListener.onDateSelected(date);
                        }
                    }
                });
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            row.setTag(page);
            bindPage(row, page);
            mPages.add(row);
            container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            mPages.remove(object);
            container.removeView((View) object);
        }
    }
}
