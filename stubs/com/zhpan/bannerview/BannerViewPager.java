// Small stand-in for the BannerViewPager library (com.zhpan.bannerview), which the registry does not
// serve. Written for this project with only the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A banner: a horizontal ViewPager2 over the pages of a {@link BaseBannerAdapter} that moves to the
 * next page every {@link #setInterval interval} ms and wraps around. The auto-scroll runs only while
 * the view is attached, holds more than one item, is not being touched, and (when a lifecycle was
 * given) the lifecycle is at least RESUMED.
 */
public class BannerViewPager<T> extends RelativeLayout {

    private static final int DEFAULT_INTERVAL = 3000;

    private final ViewPager2 viewPager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            looping = false;
            showNextPage();
            updateLoop();
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
            }
            updateLoop();
        }
    };

    private BaseBannerAdapter<T> adapter;

    private Lifecycle lifecycle;

    private int interval = DEFAULT_INTERVAL;

    private boolean looping;

    private boolean touching;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No page indicator is added here, unlike the library's banner, which shows one by default.
     */
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        return this;
    }

    /**
     * Ties the auto-scroll to a lifecycle: it pauses below RESUMED and stops for good on destroy.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
        updateLoop();
        return this;
    }

    /** Time in ms between two automatic page changes. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = Math.max(0, interval);
        restartLoop();
        return this;
    }

    /**
     * Shows these items as the banner's pages, starting at the first one.
     *
     * @throws NullPointerException when no adapter was set
     */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setData(data);
        adapter.onDataChanged();
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(startPage(), false);
        restartLoop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                updateLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                restartLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateLoop();
    }

    /** The first item's page in the middle of the looping range, or 0 when not looping. */
    private int startPage() {
        int size = adapter.getListSize();
        if (adapter.getItemCount() <= size || size == 0) {
            return 0;
        }
        int middle = BaseBannerAdapter.LOOP_PAGE_COUNT / 2;
        return middle - middle % size;
    }

    private void showNextPage() {
        if (adapter == null || adapter.getListSize() < 2) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            // End of the looping range (or of the items): jump back to the same item's start.
            viewPager.setCurrentItem(startPage() + adapter.getRealPosition(next), false);
        } else {
            viewPager.setCurrentItem(next, true);
        }
    }

    private boolean shouldLoop() {
        return adapter != null
                && adapter.getListSize() > 1
                && isAttachedToWindow()
                && !touching
                && (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    private void restartLoop() {
        handler.removeCallbacks(loopTask);
        looping = false;
        updateLoop();
    }

    private void updateLoop() {
        boolean run = shouldLoop();
        if (run && !looping) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        } else if (!run && looping) {
            handler.removeCallbacks(loopTask);
            looping = false;
        }
    }
}
