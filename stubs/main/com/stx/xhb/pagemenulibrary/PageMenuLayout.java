// Stand-in for PageMenuLayout (AndroidX build): menu items in pages of a grid, swiped with a ViewPager.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is a grid of ROW_COUNT rows of SPAN_COUNT items.
 */
public class PageMenuLayout<T> extends RelativeLayout {

    /**
     * The grid is fixed at 2 rows of 4 items here, and the constructor's attrs reach only the
     * RelativeLayout constructor; the library's PageMenuLayout reads its row and span counts from
     * XML attributes.
     */
    private static final int ROW_COUNT = 2;
    private static final int SPAN_COUNT = 4;

    private final ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    private List<T> mDatas = new ArrayList<>();

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new WrapHeightViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mViewPager.setAdapter(new MenuPagerAdapter(creator));
    }

    public int getPageCount() {
        int pageSize = ROW_COUNT * SPAN_COUNT;
        return (mDatas.size() + pageSize - 1) / pageSize;
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        if (mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    private class MenuPagerAdapter extends PagerAdapter {
        private final PageMenuViewHolderCreator creator;

        MenuPagerAdapter(PageMenuViewHolderCreator creator) {
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            RecyclerView grid = new RecyclerView(getContext());
            grid.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
            grid.setAdapter(new PageItemAdapter(creator, page * ROW_COUNT * SPAN_COUNT));
            container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private class PageItemAdapter extends RecyclerView.Adapter<AbstractHolder> {
        private final PageMenuViewHolderCreator creator;
        private final int start;

        PageItemAdapter(PageMenuViewHolderCreator creator, int start) {
            this.creator = creator;
            this.start = start;
        }

        @NonNull
        @Override
        public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull AbstractHolder holder, int position) {
            holder.bindView(holder, mDatas.get(start + position), start + position);
        }

        @Override
        public int getItemCount() {
            return Math.max(0, Math.min(ROW_COUNT * SPAN_COUNT, mDatas.size() - start));
        }
    }

    /**
     * A ViewPager as tall as its tallest page when its height is not fixed.
     */
    private static class WrapHeightViewPager extends ViewPager {
        WrapHeightViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
