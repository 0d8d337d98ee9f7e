/*
 * Drives the recording dialog that a tap on the first playlist row opens. After each button it
 * checks the status text and which of the four buttons are enabled. setUp registers a 1000 ms
 * media entry for the first song so its shadow player can prepare. Tests grant both permissions on
 * the shadow application where they need them. A recording is made playable, or made to fail, by
 * registering its save path with ShadowMediaPlayer.
 */
package com.music.dangdutkaraokeoffline;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecordingPanelTest {

    private PlaylistActivity activity;
    private Dialog panel;

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.music.dangdutkaraokeoffline/" + R.raw.ani),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        ((ListView) activity.findViewById(R.id.list)).performItemClick(null, 0, 0);
        panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
    }

    private void click(int id) {
        panel.findViewById(id).performClick();
    }

    /**
     * The flags follow the buttons in order: button starts recording, button2 stops it, button3
     * plays the recording and button4 stops playback.
     */
    private void assertState(String status, boolean start, boolean stop, boolean play, boolean stopPlaying) {
        assertEquals(status, ((TextView) panel.findViewById(R.id.resultView)).getText().toString());
        assertEquals(start, panel.findViewById(R.id.button).isEnabled());
        assertEquals(stop, panel.findViewById(R.id.button2).isEnabled());
        assertEquals(play, panel.findViewById(R.id.button3).isEnabled());
        assertEquals(stopPlaying, panel.findViewById(R.id.button4).isEnabled());
    }

    @Test
    public void recordWithoutPermissionAsksForBothAndToastsADenial() {
        click(R.id.button);
        // Without granted permissions, the tap only requests both with request code 1, and the
        // panel stays idle.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, RECORD_AUDIO}, request.requestedPermissions);
        assertState("Karaoke", true, false, false, false);

        // The result is fed back by hand; one denial among the two results is enough for the
        // denial toast.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordStopPlayBackAndStop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, RECORD_AUDIO);

        click(R.id.button);
        // The save path is read from the activity's field right after recording starts. The
        // AudioCS folder on external storage must exist by then.
        String path = activity.AudioSavePathInDevice;
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioCS/";
        assertTrue(path, path.startsWith(folder) && path.endsWith(".3gp"));
        assertTrue(new java.io.File(folder).isDirectory());
        assertState("Merekam", false, true, false, false);

        click(R.id.button2);
        assertEquals("onAdFailedToLoad()", ShadowToast.getTextOfLatestToast());
        assertState("Berhenti Rekam", true, false, true, false);

        // Registers the recording's path with a 1000 ms duration so the shadow player can prepare
        // and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(R.id.button3);
        MediaPlayer first = activity.mediaPlayer;
        assertTrue(first.isPlaying());
        // Playing the recording leaves the song player mp not playing.
        assertFalse(activity.mp.isPlaying());
        assertState("Putar Rekam", false, false, true, true);
        // A second playback replaces the first player and leaves the paused song paused.
        click(R.id.button3);
        // The first recording player must reach END before its replacement plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertFalse(activity.mp.isPlaying());
        // Half a second of looper time lets a delayed update replace the status with the saved
        // path.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertState("File tersimpan :" + path, false, false, true, true);

        click(R.id.button4);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        assertState("Berehenti Putar", true, false, true, false);
        // The status falls back to Karaoke within five seconds of looper time, and play stays
        // enabled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertState("Karaoke", true, false, true, false);
    }

    @Test
    public void anUnplayableRecordingSaysSoAndLeavesThePanelIdle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, RECORD_AUDIO);
        click(R.id.button);
        click(R.id.button2);
        // A registered IOException makes the shadow player fail when the saved path is set as its
        // source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity.AudioSavePathInDevice), new IOException());

        click(R.id.button3);
        assertEquals("Playing Failed", ShadowToast.getTextOfLatestToast());
        // After the failure, the panel keeps its stopped-recording state.
        assertState("Berhenti Rekam", true, false, true, false);
    }
}
