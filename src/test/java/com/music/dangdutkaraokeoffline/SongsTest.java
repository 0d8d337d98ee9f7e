/*
 * Checks song playback from the playlist through the activity's player mp and the play button.
 * setUp registers 1000 ms entries for three songs so their shadow players can prepare. Row taps go
 * straight to the ListView. The seek bar is read after real time passes and the main looper has
 * run the updates posted meanwhile.
 */
package com.music.dangdutkaraokeoffline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    private PlaylistActivity activity;
    private ListView list;
    private ImageButton btnPlay;

    @Before
    public void setUp() {
        for (int song : new int[] {R.raw.ani, R.raw.air_mata_darah, R.raw.kerinduan}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.music.dangdutkaraokeoffline/" + song),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        btnPlay = activity.findViewById(R.id.btnPlay);
    }

    private void tapRow(int position) {
        // No row view is needed here; position and id are both the row index.
        list.performItemClick(null, position, position);
    }

    /** Lets the song's timer tick for a while, then runs the bar updates it posted. */
    private int barAfterTicks() throws InterruptedException {
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        return ((SeekBar) activity.findViewById(R.id.mBar)).getProgress();
    }

    private int buttonImage() {
        // Returns the drawable resource the button image was created from, so the play and pause
        // icons can be told apart.
        return shadowOf(btnPlay.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void secondRowReplacesTheFirstSong() {
        tapRow(0);
        MediaPlayer first = activity.mp;
        assertEquals(R.raw.ani, shadowOf(first).getSourceResId());
        tapRow(1);
        // Tapping a second row must put the first player in END and point mp at a new player on
        // the next song.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.air_mata_darah, shadowOf(activity.mp).getSourceResId());
        assertTrue(activity.mp.isPlaying());
    }

    @Test
    public void kerinduanPlays() {
        tapRow(26);
        assertEquals(R.raw.kerinduan, shadowOf(activity.mp).getSourceResId());
        assertTrue(activity.mp.isPlaying());
    }

    @Test
    public void barRisesWhilePlayingAndStandsStillWhilePaused() throws InterruptedException {
        tapRow(0);
        int playing = barAfterTicks();
        assertTrue(playing > 0);
        btnPlay.performClick();
        int paused = barAfterTicks();
        // While paused, two reads taken 200 ms apart must match.
        assertEquals(paused, barAfterTicks());

        // A new song starts its bar again from 0, even though the song before was left paused.
        tapRow(1);
        // The progress field must already be 0 right after the tap, before the looper runs.
        assertEquals(0, activity.progress);
        assertTrue(barAfterTicks() > 0);
    }

    @Test
    public void btnPlayPausesAndResumes() {
        btnPlay.performClick();
        // With no song chosen, the button must leave mp null instead of creating a player.
        assertNull(activity.mp);

        tapRow(0);
        // Starting a song shows the pause icon; each later click toggles both playback and icon.
        assertEquals(R.drawable.btn_pause, buttonImage());
        btnPlay.performClick();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.btn_play, buttonImage());
        btnPlay.performClick();
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.btn_pause, buttonImage());
    }
}
