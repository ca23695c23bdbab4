/*
 * Writes a test phone's files: wav makes a silent mono WAV lasting the given seconds, text writes
 * a string as UTF-8, and url builds a file URL under root c from the file's name alone, so it
 * names only files placed directly in c.
 */
package com.renvitia.newlyricitem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Writes the files of a test's phone: silent WAV songs and text files.
 */
final class Songs {
    static File wav(File folder, String name, int seconds) throws IOException {
        folder.mkdirs();
        AudioFormat format = new AudioFormat(8000, 8, 1, false, false);
        byte[] samples = new byte[8000 * seconds];
        // Unsigned 8-bit samples rest at 128, so that value is silence; at 8000 one-byte frames a
        // second, 3 seconds make 24000 bytes.
        java.util.Arrays.fill(samples, (byte) 128);
        File file = new File(folder, name);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length),
                AudioFileFormat.Type.WAVE, file);
        return file;
    }

    static File text(File folder, String name, String text) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file;
    }

    static String url(File file) {
        return "file:///c/" + file.getName();
    }
}
