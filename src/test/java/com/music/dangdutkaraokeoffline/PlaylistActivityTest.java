/*
 * Exercises the playlist screen's own behaviour without playback. setUp gives each test a freshly
 * built and fully set-up activity. The tests read rows through the list's adapter and call the
 * key, menu and focus callbacks directly instead of sending real input.
 */
package com.music.dangdutkaraokeoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {

    private PlaylistActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
    }

    private String titleOfRow(int position) {
        ListView list = activity.findViewById(R.id.list);
        // Asks the adapter for a fresh row with no recycled view. The title therefore comes from
        // what getView binds at that position, not from rows the ListView happens to have laid
        // out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listShowsTheSixtyOneTitles() {
        assertEquals(61, ((ListView) activity.findViewById(R.id.list)).getCount());
        // The titles keep a trailing space, so the expected strings must keep it too.
        assertEquals("Ani ", titleOfRow(0));
        assertEquals("Kegagalan Cinta ", titleOfRow(60));
    }

    @Test
    public void backFinishesThePlaylist() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        // A PopupMenu supplies a real Menu for the activity to inflate into; btnPlay serves only
        // as its anchor.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.btnPlay)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void frameAnimationRunsWhileTheWindowHasFocus() {
        activity.onWindowFocusChanged(true);
        assertTrue(activity.animAnimation.isRunning());
        activity.onWindowFocusChanged(false);
        assertFalse(activity.animAnimation.isRunning());
    }

    @Test
    public void randomFileNameHasTheAskedLengthFromTheSixteenLetters() {
        String name = activity.CreateRandomAudioFileName(12);
        assertEquals(12, name.length());
        assertTrue(name.matches("[A-P]+"));
    }
}
