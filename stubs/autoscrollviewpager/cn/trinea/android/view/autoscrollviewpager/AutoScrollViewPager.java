/*
 * Stand-in for the AutoScrollViewPager library, which no package registry here serves: a small
 * replacement written from the app's calls. After startAutoScroll(interval) it moves to the next
 * page every interval milliseconds and wraps round from the last page to the first.
 */
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class AutoScrollViewPager extends ViewPager {

    private int interval;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 0) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll(int interval) {
        this.interval = interval;
        removeCallbacks(scroll);
        postDelayed(scroll, interval);
    }
}
