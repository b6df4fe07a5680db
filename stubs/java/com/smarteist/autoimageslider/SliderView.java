// Stand-in for the auto image slider library (not served by any registry here): a swipeable row of
// the adapter's pages that can move on by itself every scrollTimeInMillis.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private final ViewPager pager;
    private SliderViewAdapter<?> adapter;
    private boolean autoCycle;
    private int scrollTimeInMillis = 2000;
    private long sliderAnimationDuration;
    private long indicatorAnimationDuration;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || adapter == null || adapter.getCount() < 2) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, scrollTimeInMillis);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) removeCallbacks(cycle);
    }

    public void startAutoCycle() {
        autoCycle = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInMillis);
    }

    public void stopAutoCycle() {
        setAutoCycle(false);
    }

    public int getScrollTimeInMillis() {
        return scrollTimeInMillis;
    }

    public void setScrollTimeInMillis(int scrollTimeInMillis) {
        this.scrollTimeInMillis = scrollTimeInMillis;
    }

    /**
     * Both durations are only kept; the pager scrolls at its own speed, unlike the library.
     */
    public void setSliderAnimationDuration(int duration) {
        sliderAnimationDuration = duration;
    }

    public void setIndicatorAnimationDuration(long duration) {
        indicatorAnimationDuration = duration;
    }

    /** The pager that shows the pages, for swiping by code. */
    public ViewPager getViewPager() {
        return pager;
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onSliderPageChanged(position);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
