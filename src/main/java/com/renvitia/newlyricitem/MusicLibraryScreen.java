/*
 * Screen for choosing playlist tracks from every file-system root. The constructor shows a wait
 * image and starts the WaitAnimator and LibraryLoader threads. loadItems scans each root with
 * MediaFileCollector and keeps, as the selection, only those current-playlist tracks that were
 * found again. It wraps each media file in a Tagged flag that tells whether allFiles holds a name
 * with the same base. The right soft key hands the selection to Utils.setLyrics and to the
 * controller's playlist, then shows the controller again. The static accessors let helper classes
 * reach the private state.
 */
package com.renvitia.newlyricitem;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Image;

import unnamed.ImageLoader;
import unnamed.ImageItem;
import unnamed.ScreenCanvas;

public final class MusicLibraryScreen extends MenuScreen {
    private SettingsScreen controller;
    private SelectionList listPanel;
    private Image noMarkImage;
    private Image markImage;
    private ImageItem markSprite;
    private ImageItem waitSprite;
    private int progress;
    private Vector selectedItems;
    private PageCounter counterLabel;

    public MusicLibraryScreen(ScreenCanvas screen, SettingsScreen player) {
        super(screen);
        this.controller = player;

        this.noMarkImage = Utils.loadImage("/words/nomark.png");
        this.markImage = Utils.loadImage("/words/mark.png");

        this.addItem(new ImageItem(Utils.loadImage("/skin/musicsel.png"), 0, 0));
        this.addItem(new ImageItem(Utils.loadImage("/skin/helpback.png"), 0, 27));

        this.markSprite = new ImageItem(this.noMarkImage, 0, 295);
        this.addItem(this.markSprite);
        this.addItem(new ImageItem(Utils.loadImage("/words/submit.png"), 167, 295));

        this.counterLabel = new PageCounter(this, 100, 296);
        this.addItem(counterLabel);

        this.waitSprite = new ImageItem(ImageLoader.load("/res/splash/wait.png"), 0, 60);
        this.addItem(waitSprite);

        // The constructor returns while both threads run; listPanel and selectedItems stay null
        // until they are set.
        new Thread(new WaitAnimator(this)).start();
        new Thread(new LibraryLoader(this, screen)).start();
    }

    /**
     * Keeps each previous selection that equals some scanned media file, in selection order. A
     * selection that matches several files is added once per match.
     */
    private void intersectSelections(Vector selections, Vector items) {
        selectedItems = new Vector();

        for (int i = 0; i < selections.size(); ++i) {
            for (int j = 0; j < items.size(); ++j) {
                if (selections.elementAt(i).equals(items.elementAt(j))) {
                    selectedItems.addElement(selections.elementAt(i));
                }
            }
        }
    }

    /**
     * Compares names with their extensions removed, so "song.mp3" matches "song.lrc".
     */
    private boolean containsName(Vector collection, Object item) {
        String itemName = stripExtension(item.toString());
        int i = 0;
        while (i < collection.size()) {
            if (stripExtension(collection.elementAt(i).toString()).equals(itemName)) {
                return true;
            }
            ++i;
        }
        return false;
    }

    private static void scanRoots(TextCallback visitor) {
        Enumeration roots = FileSystemRegistry.listRoots();
        while (roots.hasMoreElements()) {
            Object current = roots.nextElement();
            Utils.forEachFile(("file:///") + (current.toString()), visitor);
        }
    }

    private static String stripExtension(String filename) {
        int dotIndex = filename.lastIndexOf('.');
        if (dotIndex >= 0) {
            return filename.substring(0, dotIndex);
        }
        return "";
    }

    protected final boolean onRightSoftKey() {
        try {
            // Reads the selection through the list's owner, which is this screen.
            Vector items = listPanel.owner.selectedItems;
            Utils.setLyrics(items);
            controller.setPlaylist(items);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        } finally {
            // The finally block returns to the controller even when saving fails; the exception is
            // printed and the key still counts as handled.
            canvas.show(controller);
        }

        return true;
    }

    protected final boolean onLeftSoftKey() {
        try {
            // Before the list is created, listPanel is null and this call throws; any exception
            // here is ignored.
            listPanel.toggleSelected();
        } catch (Exception e) {
        }

        return true;
    }

    /**
     * The static accessors below give the helper classes in this package read and write access to
     * the private fields.
     */
    static PageCounter getCounterLabel(MusicLibraryScreen screen) {
        return screen.counterLabel;
    }

    static int getProgress(MusicLibraryScreen screen) {
        return screen.progress;
    }

    static void setProgress(MusicLibraryScreen screen, int value) {
        screen.progress = value;
    }

    static ImageItem getWaitSpriteMark(MusicLibraryScreen screen) {
        return screen.markSprite;
    }

    static Image getNoMarkImage(MusicLibraryScreen screen) {
        return screen.noMarkImage;
    }

    static Image getMarkImage(MusicLibraryScreen screen) {
        return screen.markImage;
    }

    static Vector getSelectedItems(MusicLibraryScreen screen) {
        return screen.selectedItems;
    }

    static SelectionList getListPanel(MusicLibraryScreen screen) {
        return screen.listPanel;
    }

    static Vector loadItems(MusicLibraryScreen screen) {
        // The controller's current playlist serves as the prior selection. The collector receives
        // the supported player types and fills allFiles and mediaFiles.
        Vector currentPlaylist = screen.controller.getPlaylistItems();
        Vector allFiles = new Vector();
        String[] playerTypes = PlayerFactory.supportedTypes();
        Vector mediaFiles = new Vector();
        MediaFileCollector scanner = new MediaFileCollector(screen, allFiles, playerTypes, mediaFiles);
        scanRoots(scanner);
        screen.intersectSelections(currentPlaylist, mediaFiles);
        Vector result = new Vector();

        // Each result wraps one media file together with containsName's flag for it.
        for (int i = 0; i < mediaFiles.size(); ++i) {
            Object currentFile = mediaFiles.elementAt(i);
            result.addElement(new Tagged(currentFile, screen.containsName(allFiles, currentFile)));
        }

        return result;
    }

    static void setListPanel(MusicLibraryScreen screen, SelectionList list) {
        screen.listPanel = list;
    }

    static ImageItem getWaitSprite(MusicLibraryScreen screen) {
        return screen.waitSprite;
    }
}
