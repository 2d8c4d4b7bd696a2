/*
 * A ScrollView that stops intercepting down, move and up events while a drag is flagged, so the
 * child doing the drag keeps getting them and the view does not scroll. startDrag sets the flag
 * and endDrag clears it; both ignore their x argument. Every intercepted event's action code is
 * logged.
 */
package com.brirovel.agent.view.wighet.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 拖动开始后，不拦截触摸事件
 */
public class DragForScrollView extends ScrollView {

    private boolean isDrag;

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("isDrag",ev.getAction()+"");
        // Other actions, such as cancel, still go through ScrollView's normal interception even
        // during a drag.
        if ((ev.getAction()==MotionEvent.ACTION_DOWN
                ||ev.getAction()== MotionEvent.ACTION_UP
                ||ev.getAction()==MotionEvent.ACTION_MOVE)&&isDrag){
            return false;
        }
        // Without a drag, normal scrolling interception applies.
        return super.onInterceptTouchEvent(ev);
    }

    public void startDrag(int x) {
        isDrag = true;
    }

    public void endDrag(int x) {
        isDrag = false;
    }
}
