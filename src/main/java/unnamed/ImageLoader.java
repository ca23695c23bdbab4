/*
 * Static helpers that load a resource image or cut a region from one, test whether an int is in an
 * array, and join int arrays end to end.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Image and key-list helpers.
 */
public final class ImageLoader {
	/**
	 * Loads a resource image; a missing one throws IllegalArgumentException naming the path.
	 */
	public static Image load(String path) {
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			throw new IllegalArgumentException(path);
		}
	}

	public static Image cut(Image source, int x, int y, int width, int height) {
		// Transform 0 keeps the region unrotated; the region must lie inside the source image.
		return Image.createImage(source, x, y, width, height, 0);
	}

	public static boolean contains(int value, int[] values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The first pass sums lengths to size the result, and the second copies each array after the
	 * one before; {1,2} and {3} give {1,2,3}.
	 */
	public static int[] merge(int[][] arrays) {
		int length = 0;
		for (int i = 0; i < arrays.length; i++) {
			length += arrays[i].length;
		}
		int[] merged = new int[length];
		int at = 0;
		for (int i = 0; i < arrays.length; i++) {
			System.arraycopy(arrays[i], 0, merged, at, arrays[i].length);
			at += arrays[i].length;
		}
		return merged;
	}
}
