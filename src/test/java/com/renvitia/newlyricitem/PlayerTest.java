/*
 * Plays two generated songs on the settings screen and checks the player, the time bar, seeking,
 * the play modes, the backlight and text fitting. a.wav lasts five seconds and b.wav one. Before
 * each test the playback is stopped, the playlist is set to A then B, and the play mode is put
 * back to 0 by reflection. Media times are in microseconds, as the Player API gives them, and the
 * seek checks allow 300000 of slack for playback that goes on between a call and its check.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.nokia.mid.ui.DeviceControl;

import unnamed.Phone;

/**
 * Playing the playlist, the time bar, seeking and the backlight, on the player's screen.
 */
public class PlayerTest {
    static SettingsScreen screen;
    static final String A = "file:///c/a.wav";
    static final String B = "file:///c/b.wav";

    @BeforeClass
    public static void startBehindTheLicence() throws Exception {
        File songs = new File("target/phone-player/c");
        // The last argument is the length in seconds; the duration check for A reads 5000000.
        Songs.wav(songs, "a.wav", 5);
        Songs.wav(songs, "b.wav", 1);
        screen = (SettingsScreen) Phone.startBehindTheLicence(songs.getParentFile());
    }

    @Before
    public void playlistOfTwo() {
        screen.stopPlayback();
        Vector list = new Vector();
        list.addElement(A);
        list.addElement(B);
        screen.setPlaylist(list);
        setMode(0);
    }

    @Test
    public void okOnTheChosenSongPlaysItWithTheLightsOnAndPauseHoldsIt() throws Exception {
        PlaylistView playlist = SettingsScreen.getPlaylistOf(screen);
        screen.selectItem(playlist);
        Phone.press(-4);
        Phone.press(-3);
        // The assertion below expects the cursor to be on A when -5 plays the song after -4 and
        // -3.
        Phone.press(-5);
        assertEquals(A, playlist.getSelected());
        final Player player = SettingsScreen.getPlayer(screen);
        assertEquals(Player.STARTED, player.getState());
        // lastLevel is reset to -1 to show whether the backlight task sets a level; with music
        // playing it sets 65.
        DeviceControl.lastLevel = -1;
        new BacklightTimerTask((MidletEX) Phone.midlet).run();
        assertEquals(65, DeviceControl.lastLevel);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return player.getMediaTime() > 500000;
            }
        }));

        screen.pausePlaybackNow();
        long paused = player.getMediaTime();
        // While paused the task sets no level, so -1 stays.
        DeviceControl.lastLevel = -1;
        new BacklightTimerTask((MidletEX) Phone.midlet).run();
        assertEquals(-1, DeviceControl.lastLevel);
        Thread.sleep(500);
        assertEquals(paused, player.getMediaTime());
        ((ImageButton) LyricsTest.button(screen, "play")).perform();
        assertTrue(SettingsScreen.getPlayer(screen) == player);
        assertEquals(Player.STARTED, player.getState());
        // Play resumes the same Player from where it paused, not from the start.
        assertTrue(player.getMediaTime() >= paused);
    }

    @Test
    public void theTimeBarFollowsAStartedPlayer() throws Exception {
        screen.startMedia(A);
        Player player = SettingsScreen.getPlayer(screen);
        assertEquals(5000000, player.getDuration());
        final ControlBar bar = controlBar();
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return bar.getPosition() > 1000000;
            }
        }));
        // The bar is expected not to run ahead of the player's own time.
        assertTrue(bar.getPosition() <= player.getMediaTime());
    }

    @Test
    public void atASongsEndTheNextFollowsThePlayMode() throws Exception {
        screen.startMedia(B);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // In mode 0, after the last song the player is released and left null.
                return SettingsScreen.getPlayer(screen) == null;
            }
        }));

        setMode(1);
        screen.startMedia(B);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // In mode 1, the end of B, the last song, moves on to A, the first.
                return A.equals(SettingsScreen.getPlaylistOf(screen).getSelected());
            }
        }));

        setMode(2);
        screen.startMedia(B);
        final Player same = SettingsScreen.getPlayer(screen);
        Thread.sleep(1300); // past the end of the one-second song
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // In mode 2, the same Player restarts B from the beginning and no new one is made.
                return same.getState() == Player.STARTED;
            }
        }));
        assertEquals(B, SettingsScreen.getPlaylistOf(screen).getSelected());
        assertTrue(SettingsScreen.getPlayer(screen) == same);
        assertTrue(same.getMediaTime() < 1000000);
    }

    @Test
    public void stopEndsThePlaybackAndResetsTheTime() throws Exception {
        screen.startMedia(A);
        controlBar().setPosition(3000000);
        screen.stopPlayback();
        assertNull(SettingsScreen.getPlayer(screen));
        assertFalse(Utils.playing);
        assertEquals(0, controlBar().getPosition());
    }

    @Test
    public void seekingMovesThePlayersTimeAndClampsAtBothEnds() throws Exception {
        screen.startMedia(A);
        Player player = SettingsScreen.getPlayer(screen);
        screen.selectItem(controlBar());
        Phone.press(-5);
        // Fire on the focused time bar pauses the player for seeking, leaving it PREFETCHED.
        assertEquals(Player.PREFETCHED, player.getState());
        Thread.sleep(400); // the time bar stays where the pause left it
        long start = controlBar().getPosition();
        assertTrue(Math.abs(player.getMediaTime() - start) < 300000);
        Phone.press(-4);
        Phone.press(-4);
        // Each -4 moves the bar one second ahead, so two presses give start plus 2000000.
        assertEquals(start + 2000000, controlBar().getPosition());
        for (int i = 0; i < 5; i++) {
            Phone.press(-3);
        }
        // Five one-second steps back from start plus two seconds stop at 0 instead of going
        // negative.
        assertEquals(0, controlBar().getPosition());
        for (int i = 0; i < 9; i++) {
            Phone.press(-4);
        }
        // Nine seconds forward from 0 pass the five-second end, so the bar stops at 4999999, one
        // below the duration.
        assertEquals(player.getDuration() - 1, controlBar().getPosition());
        // One step back gives 3999999, that is the duration minus 1000001, where fire resumes
        // playback.
        Phone.press(-3);
        Phone.press(-5);
        assertEquals(Player.STARTED, player.getState());
        assertTrue(Utils.playing);
        assertTrue(Math.abs(player.getMediaTime() - (player.getDuration() - 1000001)) < 300000);
    }

    @Test
    public void tapsOnTheFocusedTimeBarBeginAndEndASeek() throws Exception {
        screen.startMedia(A);
        Player player = SettingsScreen.getPlayer(screen);
        screen.selectItem(controlBar());
        // The first tap on the focused bar starts a seek and pauses; the second ends it and plays
        // from the bar's position.
        Phone.tap(100, 10);
        assertEquals(Player.PREFETCHED, player.getState());
        Phone.press(-4);
        Phone.press(-4);
        long target = controlBar().getPosition();
        Phone.tap(100, 10);
        assertEquals(Player.STARTED, player.getState());
        assertTrue(Math.abs(player.getMediaTime() - target) < 300000);
    }

    @Test
    public void aTapOnTheScrollBarPicksTheSongThereAndTapsBesideTheRowsPickNone() throws Exception {
        PlaylistView playlist = SettingsScreen.getPlaylistOf(screen);
        screen.selectItem(playlist);
        Phone.tap(230, 200); // low on the scroll bar: the second of two songs
        assertEquals(B, playlist.getCurrent());
        Phone.tap(21, 70); // left of the first row
        assertEquals(B, playlist.getCurrent());
        Phone.tap(100, 50); // above the first row, on the time bar
        assertTrue(screen.getSelected() == controlBar());
    }

    @Test
    public void aLongNameIsCutAndWrappedAtTheWidestTextThatFits() {
        String name = "song0_with_a_rather_long_title_here.wav";
        // fitText keeps the longest prefix whose character widths sum to at most 200 pixels.
        assertEquals(name.substring(0, widest(name, 200)), Utils.fitText(name, 0, 200));
        Vector lines = Utils.splitLines(name, 0, 100, Font.getDefaultFont());
        String rest = name;
        for (int i = 0; i < lines.size(); i++) {
            assertEquals(rest.substring(0, widest(rest, 100)), lines.elementAt(i));
            rest = rest.substring(widest(rest, 100));
        }
        // splitLines must cut the whole name into such widest pieces of 100 pixels, leaving
        // nothing over.
        assertEquals("", rest);
    }

    /**
     * Counts the leading characters that fit, stopping before the one that overflows: with widths
     * 60 and 50 and a width of 100, the first fits at 60, the second reaches 110, so 1 comes back.
     */
    private static int widest(String text, int width) {
        int count = 0;
        for (int used = 0; count < text.length(); count++) {
            used += Font.getDefaultFont().charWidth(text.charAt(count));
            if (used > width) {
                break;
            }
        }
        return count;
    }

    private static ControlBar controlBar() throws Exception {
        // controlBar is private in SettingsScreen, so it is read by reflection.
        return (ControlBar) field("controlBar").get(screen);
    }

    private static void setMode(int mode) {
        try {
            field("playMode").setInt(screen, mode);
        } catch (Exception e) {
            // Wraps the checked reflection exceptions so that callers need no throws clause.
            throw new IllegalStateException(e.toString());
        }
    }

    private static Field field(String name) throws Exception {
        Field field = SettingsScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
