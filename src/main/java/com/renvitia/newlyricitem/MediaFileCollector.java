package com.renvitia.newlyricitem;

import java.util.Vector;

/**
 * Sorts the files of a walk: the songs of a playable type into mediaFiles, the others into
 * allFiles, where MusicLibraryScreen looks for lyric files beside the songs.
 */
final class MediaFileCollector implements TextCallback {
    private Vector allFiles;
    private String[] types;
    private Vector mediaFiles;

    MediaFileCollector(MusicLibraryScreen screen, Vector allFiles, String[] types, Vector mediaFiles) {
        this.allFiles = allFiles;
        this.types = types;
        this.mediaFiles = mediaFiles;
    }

    public final void accept(String path) {
        String extension = Utils.extensionOf(path);
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(extension)) {
                mediaFiles.addElement(path);
                return;
            }
        }
        allFiles.addElement(path);
    }
}
