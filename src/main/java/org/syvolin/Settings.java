package org.syvolin;

import com.dordedor.games.framework.FileIO;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The player's choices and counters, kept one value a line in a private file. A missing or
 * unreadable file leaves the values it did not reach as they were.
 */
public final class Settings {
	public static boolean musicEnabled = true;
	public static int gameCount = 0;
	public static int highScore = 0;
	public static int difficulty = 2;
	public static String lastStateA = "";
	public static String lastStateB = "";
	public static String lastStateC = "";
	public static int wins = 0;
	public static int losses = 0;

	/**
	 * Renaming the file loses every saved value, because load then finds no file.
	 */
	static final String FILE = ".tictactoe";

	public static void load(FileIO files) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(FILE), "UTF-8"))) {
			// parseBoolean gives false for anything but "true" and never throws, so a bad first
			// line turns music off.
			musicEnabled = Boolean.parseBoolean(next(in));
			// The order must match save(). A value that fails to parse stops the load, leaving it
			// and all later values as they were.
			gameCount = Integer.parseInt(next(in));
			highScore = Integer.parseInt(next(in));
			difficulty = Integer.parseInt(next(in));
			lastStateA = next(in);
			lastStateB = next(in);
			lastStateC = next(in);
			wins = Integer.parseInt(next(in));
			losses = Integer.parseInt(next(in));
		} catch (IOException | NumberFormatException e) {
		}
	}

	/** The next line; the file's end stops the load where it is. */
	private static String next(BufferedReader in) throws IOException {
		String line = in.readLine();
		// EOFException is an IOException, so load's catch ends the load here.
		if (line == null) throw new EOFException();
		return line;
	}

	public static void save(FileIO files) {
		try (Writer out = new OutputStreamWriter(files.writeFile(FILE), "UTF-8")) {
			// One value per line in load()'s order. A lastState string holding a newline would
			// shift every value after it.
			out.write(musicEnabled + "\n" + gameCount + "\n" + highScore + "\n" + difficulty + "\n"
					+ lastStateA + "\n" + lastStateB + "\n" + lastStateC + "\n" + wins + "\n" + losses + "\n");
		} catch (IOException e) {
		}
	}
}
