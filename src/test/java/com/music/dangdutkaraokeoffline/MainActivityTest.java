/*
 * Drives the launcher end to end under Robolectric. A click on the playlist button must produce an
 * intent naming PlaylistActivity, and a playlist started from that same intent must list 61 rows.
 */
package com.music.dangdutkaraokeoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher and taps through to the playlist. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherButtonOpensThePlaylist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.buttonPlaylist).performClick());
        // Robolectric records the started intent instead of opening a screen, so the playlist is
        // built from this intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaylistActivity.class.getName(), next.getComponent().getClassName());

        PlaylistActivity playlist = Robolectric.buildActivity(PlaylistActivity.class, next).setup().get();
        assertEquals(61, ((ListView) playlist.findViewById(R.id.list)).getCount());
    }
}
