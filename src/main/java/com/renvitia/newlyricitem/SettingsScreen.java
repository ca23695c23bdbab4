/*
 * Builds the playback screen from a control bar, track info, playlist, lyric view, empty-list
 * panel and a button row, and owns the one Player that plays the selected song. Buttons and the
 * bar call startMedia, resumePlayback, pausePlaybackNow and stopPlayback, which keep Utils.playing
 * in step with the player. End-of-media events come back through playerUpdate to pick the next
 * song. A thread started in the constructor and the static methods taking a screen give other
 * classes access to the playlist, player, time bar and lyrics.
 */
package com.renvitia.newlyricitem;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import unnamed.Action;
import unnamed.Graphics;
import unnamed.ImageItem;
import unnamed.Item;
import unnamed.ItemListener;
import unnamed.ScreenCanvas;

/**
 * The player's main screen: the playlist (or, with the lyrics button on, the lyrics), the track
 * info, the time bar and the button row. It plays the chosen song and, at a song's end, the next
 * one as the play mode says: 0 in order to the end, 1 round the list, 2 the same song again.
 */
public final class SettingsScreen extends MenuScreen implements ItemListener, PlayerListener {
    boolean pausedByHide;
    /**
     * Null when nothing is loaded: stopPlayback and a failed open both reset it, and the control
     * bar's seek action checks it first.
     */
    private Player player;
    private PlaylistView playlist;
    private LyricView lyricView;
    private TrackInfoPanel trackInfo;
    private ControlBar controlBar;
    private NoFileScreen noFile;
    /**
     * Starts at 0, matching the mode button's initial index; only that button's listener changes
     * it.
     */
    private int playMode;

    public SettingsScreen(ScreenCanvas canvas, Vector songs) {
        super(canvas);
        // Published to Utils at the start of construction, before any item exists.
        Utils.screen = this;
        trackInfo = new TrackInfoPanel();
        lyricView = new LyricView();
        // An empty songs vector falls back to the list Utils.getLyrics returns.
        playlist = new PlaylistView(songs.size() > 0 ? songs : Utils.getLyrics(), this);
        // Shown instead of the list when the playlist is empty; it gets the same kind of action as
        // the add button.
        noFile = new NoFileScreen(0, 50, new PlaylistButtonAction(this, this));
        // The first action seeks the player to the bar's position and starts it again, still
        // starting when the seek throws; without a player it does nothing. The second action
        // pauses.
        controlBar = new ControlBar(new Anchor(70, 28), new Action() {
            public void perform() {
                if (player != null) {
                    try {
                        player.setMediaTime(controlBar.getPosition());
                    } catch (Exception e) {
                    }
                    resumePlayback();
                }
            }
        }, new Action() {
            public void perform() {
                pausePlaybackNow();
            }
        });
        addItem(controlBar);
        addItem(trackInfo);
        addItem(playlist);
        addItem(lyricView);
        addItem(noFile);
        addButtons();
        addItem(new ImageItem(Utils.loadImage("/words/more.png"), 0, 295));
        // Restores the saved selection only while the saved position is inside the list; position
        // 5 with 3 songs selects nothing.
        playlist.setSelected(playlist.getItems().size() > Utils.getPosition()
                ? playlist.getItems().elementAt(Utils.getPosition()) : null);
        new Thread(new RefreshLoop(this)).start();
    }

    private void addButtons() {
        // Buttons sit 33 pixels apart at y 258: play at 5, pause 38, stop 71, skin 104, lyric 137,
        // add 170, mode 203.
        int x = 5;
        addItem(new ImageButton("play", new Anchor(82, 232), x, 258, new PlayButtonAction(this)));
        addItem(new ImageButton("pause", new Anchor(82, 232), x += 33, 258, new Action() {
            public void perform() {
                pausePlaybackNow();
            }
        }));
        addItem(new ImageButton("stop", new Anchor(82, 232), x += 33, 258, new Action() {
            public void perform() {
                stopPlayback();
            }
        }));
        // On a skin change the index goes to Utils, the playlist reloads its images, and the
        // screen is shown again so it repaints with them.
        addItem(new CyclingButton("skin", new Anchor(82, 232), x += 33, 258, 0, 2, new CycleListener() {
            public void onIndexChanged(int index) {
                Utils.setResolution(index);
                playlist.loadImages();
                canvas.show(SettingsScreen.this);
            }
        }));
        addItem(new CyclingButton("lyric", new Anchor(82, 232), x += 33, 258, 0, 1, new SwitchListener(this)));
        addItem(new ImageButton("add", new Anchor(82, 232), x += 33, 258, new PlaylistButtonAction(this, this)));
        addItem(new CyclingButton("mode", new Anchor(82, 232), x += 33, 258, 0, 2, new CycleListener() {
            public void onIndexChanged(int index) {
                playMode = index;
            }
        }));
    }

    public final void paint(Graphics g) {
        // One of the empty panel, the playlist and the lyrics is shown: the panel for an empty
        // list, otherwise the lyrics when the lyric view is enabled, else the playlist.
        boolean empty = playlist.itemCount() == 0;
        noFile.setVisible(empty);
        playlist.setVisible(!empty && !lyricView.isEnabled());
        lyricView.setVisible(!empty && lyricView.isEnabled());
        super.paint(g);
    }

    /**
     * Opens the song through its file connection and plays it from the start; a song that cannot
     * be opened or played leaves the player stopped. The paused song goes on from where it paused.
     */
    public final void startMedia(Object song) {
        // Choosing the selected song while its player is stopped in PREFETCHED only starts it
        // again from its current time.
        if (song != null && song.equals(playlist.getSelected()) && player != null
                && player.getState() == Player.PREFETCHED) {
            resumePlayback();
            return;
        }
        // The old player is closed first, so a failed open below leaves nothing playing; a null
        // song only stops.
        stopPlayback();
        if (song == null) {
            return;
        }
        try {
            // The song string serves as the connection URL, and its extension picks the content
            // type; an unsupported extension throws from PlayerFactory and lands in the same catch
            // as an I/O failure.
            FileConnection connection = (FileConnection) Connector.open(song.toString(), Connector.READ);
            InputStream input = connection.openInputStream();
            player = PlayerFactory.create(input, song.toString());
            player.addPlayerListener(this);
            player.prefetch();
        } catch (Exception e) {
            player = null;
            return;
        }
        // Selection, saved position, lyrics and track info change only after the player is ready,
        // so a failed open keeps the old selection shown.
        playlist.setSelected(song);
        Utils.setPosition(playlist.getItems().indexOf(song));
        lyricView.loadLyrics(song);
        lyricView.setPosition(0);
        trackInfo.setTrack(song, lyricView.primaryTag(), lyricView.secondaryTag());
        // A duration of Player.TIME_UNKNOWN (-1) or 0 becomes 1, so the bar never gets a zero or
        // negative length.
        controlBar.setDuration(Math.max(1, player.getDuration()));
        controlBar.setPosition(0);
        resumePlayback();
    }

    private void resumePlayback() {
        // Utils.playing is raised before start and lowered again if start throws, so a failed
        // start leaves the flag down.
        Utils.playing = true;
        try {
            player.start();
        } catch (Exception e) {
            Utils.playing = false;
        }
    }

    public final void stopPlayback() {
        Utils.playing = false;
        if (player != null) {
            // Closing releases the player, so the next play must reopen the file through
            // startMedia.
            player.close();
            player = null;
        }
        controlBar.setPosition(0);
    }

    public final void pausePlaybackNow() {
        // Clearing the flag makes playerUpdate ignore end-of-media while paused; the stopped
        // player stays PREFETCHED, which lets startMedia resume it.
        Utils.playing = false;
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
            }
        }
    }

    public final void pausePlayback() {
        pausePlaybackNow();
    }

    public final void setPlaylist(Vector songs) {
        playlist.setItems(songs);
        // A selection missing from the new list is cleared, so startMedia's resume check cannot
        // match a song no longer listed.
        if (!songs.contains(playlist.getSelected())) {
            playlist.setSelected(null);
        }
    }

    public final Vector getPlaylistItems() {
        return playlist.getItems();
    }

    public final void onItemChosen(Object song) {
        startMedia(song);
    }

    /**
     * At a song's end the next one follows the play mode; a paused or stopped song has no end.
     */
    public final void playerUpdate(Player source, String event, Object data) {
        // Only end-of-media from the current player during playback counts; events from a closed
        // earlier player or arriving while paused are dropped.
        if (!PlayerListener.END_OF_MEDIA.equals(event) || source != player || !Utils.playing) {
            return;
        }
        Object next = playlist.getSelected();
        // On the last song, mode 0 gets null and stops, mode 1 wraps to firstItem, and mode 2
        // hands the selected song back to startMedia.
        if (playMode != 2) {
            next = playlist.nextItem();
            if (next == null && playMode == 1) {
                next = playlist.firstItem();
            }
        }
        if (next == null) {
            stopPlayback();
        } else {
            startMedia(next);
        }
    }

    protected final boolean onLeftSoftKey() {
        // The More menu is given this screen to return to.
        canvas.show(new MoreMenu(canvas, this));
        return true;
    }

    static PlaylistView getPlaylistOf(SettingsScreen screen) {
        return screen.playlist;
    }

    static Player getPlayer(SettingsScreen screen) {
        return screen.player;
    }

    static TrackInfoPanel getIndicator(SettingsScreen screen) {
        return screen.trackInfo;
    }

    static LyricView getLyricItem(SettingsScreen screen) {
        return screen.lyricView;
    }

    /**
     * The time bar and the lyrics follow the player's time.
     */
    static void syncPositionOf(SettingsScreen screen) {
        // Reads the player without a null check, so call this only while a player exists.
        long time = screen.player.getMediaTime();
        screen.controlBar.setPosition(time);
        screen.lyricView.setPosition(time);
    }

    final void navigateBack() {
        canvas.show(this);
    }

    final void openItem(String path) {
        startMedia(path);
    }

    final Item getSelected() {
        return selected;
    }

    static void setSource(SettingsScreen screen, Object song) {
        screen.playlist.setSelected(song);
    }

    static String getTargetPath(SettingsScreen screen) {
        // The selection is cast to String, so the playlist must hold path strings; no selection
        // gives null.
        return (String) screen.playlist.getSelected();
    }

    static void prepareSave(SettingsScreen screen) {
        // Hands the current playlist to Utils before state is written.
        Utils.setLyrics(screen.playlist.getItems());
    }

    static SettingsScreen getSourceList(SettingsScreen screen) {
        return screen;
    }
}
