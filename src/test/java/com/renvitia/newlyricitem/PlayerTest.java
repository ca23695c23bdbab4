package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.media.PlayerListener;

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
        Songs.wav(songs, "a.wav", 2);
        Songs.wav(songs, "b.wav", 2);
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
        Phone.press(-5);
        assertEquals(B, playlist.getSelected());
        assertTrue(SettingsScreen.getPlayer(screen) != null);
        assertTrue(Utils.playing);
        DeviceControl.lastLevel = -1;
        new BacklightTimerTask((MidletEX) Phone.midlet).run();
        assertEquals(65, DeviceControl.lastLevel);

        screen.pausePlaybackNow();
        assertFalse(Utils.playing);
        DeviceControl.lastLevel = -1;
        new BacklightTimerTask((MidletEX) Phone.midlet).run();
        assertEquals(-1, DeviceControl.lastLevel);
        Thread.sleep(2500);
        assertEquals(B, playlist.getSelected());
    }

    @Test
    public void theTimeAdvancesWithAStartedPlayer() throws Exception {
        TestPlayer player = playing(A);
        player.time = 1500000;
        Thread.sleep(700);
        assertEquals(1500000, controlBar().getPosition());
        player.time = 2500000;
        Thread.sleep(700);
        assertEquals(2500000, controlBar().getPosition());
        player.state = TestPlayer.PREFETCHED;
        player.time = 4000000;
        Thread.sleep(700);
        assertEquals(2500000, controlBar().getPosition());
    }

    @Test
    public void atASongsEndTheNextFollowsThePlayMode() throws Exception {
        Songs.wav(new File("target/phone-player/c"), "a.wav", 1);
        screen.startMedia(A);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return B.equals(SettingsScreen.getPlaylistOf(screen).getSelected());
            }
        }));
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return SettingsScreen.getPlayer(screen) == null;
            }
        }));

        setMode(1);
        TestPlayer last = playing(B);
        screen.playerUpdate(last, PlayerListener.END_OF_MEDIA, null);
        assertEquals(A, SettingsScreen.getPlaylistOf(screen).getSelected());

        setMode(2);
        TestPlayer same = playing(B);
        screen.playerUpdate(same, PlayerListener.END_OF_MEDIA, null);
        assertEquals(B, SettingsScreen.getPlaylistOf(screen).getSelected());
        assertTrue(SettingsScreen.getPlayer(screen) != same);
    }

    @Test
    public void stopEndsThePlaybackAndResetsTheTime() throws Exception {
        playing(A);
        controlBar().setPosition(3000000);
        screen.stopPlayback();
        assertNull(SettingsScreen.getPlayer(screen));
        assertFalse(Utils.playing);
        assertEquals(0, controlBar().getPosition());
    }

    @Test
    public void seekingMovesThePlayersTimeAndClampsAtBothEnds() throws Exception {
        TestPlayer player = playing(A);
        player.time = 1000000;
        screen.selectItem(controlBar());
        Thread.sleep(700);
        Phone.press(-5);
        assertEquals(TestPlayer.PREFETCHED, player.state);
        Phone.press(-4);
        Phone.press(-4);
        assertEquals(3000000, controlBar().getPosition());
        for (int i = 0; i < 5; i++) {
            Phone.press(-3);
        }
        assertEquals(0, controlBar().getPosition());
        for (int i = 0; i < 9; i++) {
            Phone.press(-4);
        }
        assertEquals(player.duration - 1, controlBar().getPosition());
        Phone.press(-3);
        Phone.press(-5);
        assertEquals(player.duration - 1000001, player.time);
        assertEquals(TestPlayer.STARTED, player.state);
    }

    /**
     * Puts a test player in the screen's place, as startMedia leaves a playing song.
     */
    private static TestPlayer playing(String song) throws Exception {
        TestPlayer player = new TestPlayer();
        SettingsScreen.getPlaylistOf(screen).setSelected(song);
        field("player").set(screen, player);
        controlBar().setDuration(player.duration);
        Utils.playing = true;
        return player;
    }

    private static ControlBar controlBar() throws Exception {
        return (ControlBar) field("controlBar").get(screen);
    }

    private static void setMode(int mode) {
        try {
            field("playMode").setInt(screen, mode);
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    private static Field field(String name) throws Exception {
        Field field = SettingsScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
