// Stand-in for SliderView of com.github.smarteist:autoimageslider, which no registry here serves.
// Written from its callers (ForYouAdapter.kt, ItemStoriesBinding): a ViewPager over a
// SliderViewAdapter that moves to the next page every scrollTimeInSec seconds while auto-cycling.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle;
    private int scrollTimeInSec = 3;

    /** Moves one page on, from the last page back to the first, and schedules the next move. */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /** Turning auto-cycling on (re)starts the timer; turning it off stops it. */
    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    public void startAutoCycle() {
        setAutoCycle(true);
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position);
    }

    // A recycled or closed row must not keep cycling.
    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoCycle(autoCycle);
    }
}
