/*
 * Shows ChannelFragment in a bare FragmentActivity and checks three things: the channel list has
 * six entries, a channel opens TvWebBrowserActivity with its title and page, and recreating the
 * fragment's view does not duplicate entries. The main looper is idled after every transaction so
 * the adapter and item views are bound before any assertion reads them.
 */
package com.lanbera.guamovie.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelFragmentTest {
    private FragmentActivity host;
    private ChannelFragment fragment;

    @Before
    public void showChannelPage() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ChannelFragment();
        // commitNow adds the fragment synchronously. The idle that follows runs the work the
        // fragment posts while creating its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void channelOpensItsTvPage() {
        RecyclerView list = fragment.binding.channelList;
        assertEquals(6, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("新闻频道", ((TextView) first.itemView.findViewById(R.id.titleText)).getText().toString());
        assertNotNull(((ImageView) first.itemView.findViewById(R.id.coverImage)).getDrawable());

        first.itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TvWebBrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The TV page is built from the exact intent the click started, so it receives the
        // channel's extras.
        TvWebBrowserActivity page = Robolectric.buildActivity(TvWebBrowserActivity.class, intent).setup().get();
        assertEquals("新闻频道", page.getBinding().tvTitle.getText().toString());
        assertEquals("https://live.example.com/news/", shadowOf(page.webView).getLastLoadedUrl());
        // The web view must sit inside the layout's container view, not somewhere else in the
        // hierarchy.
        assertEquals(page.getBinding().llWebContainer, page.webView.getParent());

        // No earlier page: back closes the TV page.
        page.getBinding().ivBack.performClick();
        assertTrue(page.isFinishing());
    }

    /** The data load runs again whenever the page's view is recreated; the list must not grow. */
    @Test
    public void recreatedPageListsEachChannelOnce() {
        // Detaching destroys the fragment's view and attaching creates it again, which reruns the
        // data load on the same fragment instance. The count must stay at 6, not grow to 12.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, fragment.binding.channelList.getAdapter().getItemCount());
    }
}
