/*
 * Checks the song library against a small file tree on the emulated phone. Picking songs by taps
 * and keys turns the marked ones into the settings screen's playlist, which is stored and read
 * back by a new screen. The file scan lists only the wav songs, flagging those that have lyrics.
 * Both tests share one settings screen, started once past the licence.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Phone;
import unnamed.RmsManager;

/**
 * Adding songs: the scan of the file roots, marking, and the saved playlist.
 */
public class LibraryTest {
    static SettingsScreen screen;

    @BeforeClass
    public static void start() throws Exception {
        File songs = new File("target/phone-library/c");
        Songs.wav(songs, "a.wav", 1);
        Songs.wav(songs, "b.wav", 1);
        Songs.text(songs, "b.lrc", "[00:01.00]b");
        Songs.text(songs, "notes.txt", "not a song");
        // A song in a subfolder, so the scan has to look inside directories.
        Songs.wav(new File(songs, "more"), "c.wav", 1);
        screen = (SettingsScreen) Phone.startBehindTheLicence(songs.getParentFile());
    }

    @Test
    public void markedSongsBecomeThePlaylistAndSurviveARestartOfTheStore() throws Exception {
        Vector list = new Vector();
        list.addElement("file:///c/b.wav");
        // With b.wav as the playlist, the library opens with b.wav already marked.
        screen.setPlaylist(list);
        Phone.tap(185, 270); // the first tap on "add" selects it, the second acts
        Phone.tap(185, 270);
        // Polls with Phone.waitFor until the library screen is current and has its list panel.
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.screen() instanceof MusicLibraryScreen
                        && MusicLibraryScreen.getListPanel((MusicLibraryScreen) Phone.screen()) != null;
            }
        }));
        MusicLibraryScreen library = (MusicLibraryScreen) Phone.screen();
        assertEquals("[file:///c/b.wav]", MusicLibraryScreen.getSelectedItems(library).toString());

        for (int i = 0; i < 3; i++) {
            Phone.press(-6); // marks a.wav and more/c.wav, unmarks b.wav
            Phone.press(-2);
        }
        // -7 leaves the library, and the marked songs replace the playlist.
        Phone.press(-7);
        assertTrue(Phone.screen() == screen);
        Vector playlist = screen.getPlaylistItems();
        assertEquals(2, playlist.size());
        assertTrue(playlist.contains("file:///c/a.wav") && playlist.contains("file:///c/more/c.wav"));
        assertEquals(playlist, Utils.getLyrics());

        // Record 1 of LyricItemRms must hold an int count and then one UTF string per song, in
        // playlist order.
        DataInputStream saved = new DataInputStream(new ByteArrayInputStream(new RmsManager("LyricItemRms").readRecord(1)));
        assertEquals(2, saved.readInt());
        assertEquals(playlist.elementAt(0), saved.readUTF());
        assertEquals(playlist.elementAt(1), saved.readUTF());
        // A new SettingsScreen given an empty Vector still loads these two songs from the store.
        assertEquals(playlist, new SettingsScreen(screen.canvas, new Vector()).getPlaylistItems());
    }

    @Test
    public void theScanListsJustTheSongsWithTheirLyricFlag() throws Exception {
        MusicLibraryScreen library = new MusicLibraryScreen(screen.canvas, screen);
        Vector entries = MusicLibraryScreen.loadItems(library);
        assertEquals(3, entries.size());
        Vector names = new Vector();
        for (int i = 0; i < entries.size(); i++) {
            // flag is expected true only for b.wav, the song with b.lrc beside it.
            Tagged entry = (Tagged) entries.elementAt(i);
            names.addElement(entry.value + (entry.flag ? " with lyrics" : ""));
        }
        assertTrue(names.contains("file:///c/a.wav"));
        assertTrue(names.contains("file:///c/b.wav with lyrics"));
        assertTrue(names.contains("file:///c/more/c.wav"));
        assertFalse(names.toString().indexOf("notes") >= 0);
    }
}
