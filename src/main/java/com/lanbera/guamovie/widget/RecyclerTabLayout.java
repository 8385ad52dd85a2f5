/*
 * The constructors fix the layout and scrolling, and setUpWithAdapter is the one call that ties a
 * strip to a pager. Each call to it adds another page listener to that pager and removes none of
 * the earlier ones.
 */
package com.lanbera.guamovie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs drawn by a RecyclerView and tied to a ViewPager: the adapter's tabs
 * move the pager, and the strip scrolls so that the pager's current page keeps its tab in view.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A horizontal, non-reversed list lays the tabs out left to right in adapter order; the
        // scroll calls below treat adapter position as the page index.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // No over-scroll glow at the strip's ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Shows the adapter's tabs and follows the adapter's pager from now on. */
    public void setUpWithAdapter(Adapter adapter) {
        setAdapter(adapter);
        adapter.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For pages selected later, scrolls with animation just far enough to bring that
                // tab into view.
                smoothScrollToPosition(position);
            }
        });
        // The first placement jumps to the tab of the page already showing, without animation,
        // because no page-selected event fires for that page.
        scrollToPosition(adapter.viewPager.getCurrentItem());
    }

    /** Tabs of one pager; a tab selects its page through {@link #viewPager}. */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Set once; setUpWithAdapter reads it both to register its listener and to find the
         * current page.
         */
        public final ViewPager viewPager;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }
    }
}
