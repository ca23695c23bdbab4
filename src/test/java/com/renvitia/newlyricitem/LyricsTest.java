/*
 * Tests the lyric parser, text decoding, the lyric view, the lyrics button and the track info
 * panel. One settings screen is started past the licence for the whole class, with a two-second
 * song and its lyric file. Private fields are reached by reflection through field, and buttons are
 * found by name through button.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Graphics;
import unnamed.Phone;

/**
 * Reading, parsing and showing a song's lyrics, the track info and the lyrics button.
 */
public class LyricsTest {
    /**
     * Timed lines with a title tag, one line under two time stamps, and one line without a stamp
     * that the parser is expected to drop.
     */
    static final String LRC = "[ti:Song]\r\n[00:01.00]one\r\n[00:03.00][00:07.50]three and seven\r\n"
            + "[00:05.00]five\r\nno time here\r\n";
    static SettingsScreen screen;

    @BeforeClass
    public static void start() throws Exception {
        File songs = new File("target/phone-lyrics/c");
        Songs.wav(songs, "song.wav", 2);
        // The lyric text goes into a file named song, next to song.wav.
        Songs.text(songs, "song", LRC);
        screen = (SettingsScreen) Phone.startBehindTheLicence(songs.getParentFile());
    }

    @Test
    public void theLyricFileBesideASongFollowsItsTime() throws Exception {
        Vector list = new Vector();
        list.addElement("file:///c/song.wav");
        screen.setPlaylist(list);
        screen.startMedia("file:///c/song.wav");
        LyricView view = SettingsScreen.getLyricItem(screen);
        assertTrue(view.hasLyrics());
        // The parsed lyrics sit in LyricView's private lyricModel field.
        final LyricParser lyrics = (LyricParser) field(LyricView.class, "lyricModel").get(view);
        // Before playback reaches the first stamp at one second, there is no current line.
        assertEquals("", lyrics.currentLine());
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return lyrics.currentLine().equals("one");
            }
        }));
        // lineAt(0) is the line after the current one, here the one stamped at three seconds.
        assertEquals("three and seven", lyrics.lineAt(0));
        assertEquals("song.wav", field(TrackInfoPanel.class, "title").get(SettingsScreen.getIndicator(screen)));
    }

    @Test
    public void currentAndNextLinesBeforeAtBetweenAndAfterTheLines() {
        LyricParser lyrics = new LyricParser();
        lyrics.parse(LRC);
        // Four timed entries: the untimed line is gone, and the line with two stamps counts twice.
        assertEquals(4, lyrics.size());
        assertEquals("Song", lyrics.tag("ti"));
        assertEquals("", lyrics.tag("ar"));

        // Positions are in hundredths of a second, so 50 is 0.50 s, before the first line.
        lyrics.updatePosition(50);
        assertEquals("", lyrics.currentLine());
        assertEquals("one", lyrics.lineAt(0));
        // At 100, that is 1.00 s, one is current and the following lines come in time order, 3.00
        // then 5.00.
        lyrics.updatePosition(100);
        assertEquals("one", lyrics.currentLine());
        assertEquals("three and seven", lyrics.lineAt(0));
        assertEquals("five", lyrics.lineAt(1));
        // At 6.00 s five is current, and the next line is the 7.50 copy of three and seven.
        lyrics.updatePosition(600);
        assertEquals("five", lyrics.currentLine());
        assertEquals("three and seven", lyrics.lineAt(0));
        // Past the last stamp that line stays current, and there is no next line.
        lyrics.updatePosition(90000);
        assertEquals("three and seven", lyrics.currentLine());
        assertEquals("", lyrics.lineAt(0));
    }

    @Test
    public void aSongWithoutLyricsShowsEmptyLines() {
        LyricParser lyrics = new LyricParser();
        lyrics.parse("no time here\r\n");
        lyrics.updatePosition(100);
        assertEquals("", lyrics.currentLine());
        assertEquals("", lyrics.lineAt(0));
    }

    @Test
    public void theBytesAreReadByTheEncodingTheyCarry() throws Exception {
        String text = "[00:01.00]歌词";
        // One decoder handles all three forms, going by the byte order mark or its absence.
        TextDecoder decoder = TextDecoder.forData(new byte[0]);
        byte[] utf16 = ("\uFEFF" + text).getBytes("UTF-16LE");
        assertEquals(text, decoder.decode(utf16, 0, utf16.length));
        byte[] utf8 = ("\uFEFF" + text).getBytes("UTF-8");
        assertEquals(text, decoder.decode(utf8, 0, utf8.length));
        byte[] plain = text.getBytes("UTF-8");
        assertEquals(text, decoder.decode(plain, 0, plain.length));
    }

    @Test
    public void theLyricsButtonSwitchesTheLyricAreaOnAndOff() throws Exception {
        Vector list = new Vector();
        list.addElement("file:///c/song.wav");
        screen.setPlaylist(list);
        CyclingButton button = (CyclingButton) button(screen, "lyric");
        LyricView view = SettingsScreen.getLyricItem(screen);
        Graphics g = new Graphics(Image.createImage(240, 320).getGraphics());

        // Each press flips between showing the lyric view and the playlist; the screen is painted
        // before visibility is checked.
        button.perform();
        screen.paint(g);
        assertTrue(view.isVisible());
        assertFalse(SettingsScreen.getPlaylistOf(screen).isVisible());
        button.perform();
        screen.paint(g);
        assertFalse(view.isVisible());
        assertTrue(SettingsScreen.getPlaylistOf(screen).isVisible());
    }

    @Test
    public void theTrackInfoShowsArtistAndAlbumInTheirLabelsAndClearsThemWithNoTrack() throws Exception {
        TrackInfoPanel info = new TrackInfoPanel();
        info.setTrack("file:///c/song.wav", "Artist", "Album");
        // The labels are checked after updateScroll, and a null track must leave both of them as
        // empty strings.
        info.updateScroll();
        assertEquals("Artist", label(info, "artistLabel"));
        assertEquals("Album", label(info, "albumLabel"));
        info.setTrack(null, null, null);
        info.updateScroll();
        assertEquals("", label(info, "artistLabel"));
        assertEquals("", label(info, "albumLabel"));
    }

    private static Object label(TrackInfoPanel info, String name) throws Exception {
        // Reads the text field of the TextLabel held in the panel's named field.
        return field(unnamed.TextLabel.class, "text").get(field(TrackInfoPanel.class, name).get(info));
    }

    static Object button(SettingsScreen screen, String name) throws Exception {
        Vector items = (Vector) field(unnamed.ItemList.class, "items").get(screen);
        for (int i = 0; i < items.size(); i++) {
            // A button is matched by its toString, so name must equal that text exactly; null
            // comes back when none matches.
            if (items.elementAt(i) instanceof ImageButton && name.equals(items.elementAt(i).toString())) {
                return items.elementAt(i);
            }
        }
        return null;
    }

    static Field field(Class type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
