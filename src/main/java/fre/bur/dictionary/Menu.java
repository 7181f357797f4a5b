package fre.bur.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the French-to-Burmese entries that the record slices hand in, and looks them up. Every
 * call to loadrecords is kept as its own entry, in call order, under its French headword exactly
 * as given. The program starts here: it loads the slice, then answers the headwords typed on
 * standard input.
 */
public class Menu {

	/** Each French headword with its entries in load order; an entry is its Burmese text and its romanization. */
	private static final Map<String, List<String[]>> records = new HashMap<>();

	/**
	 * Stores one entry under its French headword. Nothing is merged, filtered, split or trimmed.
	 */
	public static void loadrecords(String french, String burmese, String romanized) {
		records.computeIfAbsent(french, key -> new ArrayList<>()).add(new String[] {burmese, romanized});
	}

	/**
	 * Returns the entries of a French headword, matched exactly, in load order; none when the
	 * headword is unknown.
	 */
	public static List<String[]> lookup(String french) {
		// An unknown headword gets an immutable empty list, but a known one gets the stored list
		// itself, so adding to the result fails in one case and changes the store in the other.
		return records.getOrDefault(french, List.of());
	}

	/**
	 * Loads the slice, then reads one French headword per line of standard input until its end
	 * and prints each of its entries, Burmese text and romanization, on a line of its own. Input
	 * and output are UTF-8 whatever the locale.
	 */
	public static void main(String[] args) throws IOException {
		// Fills the store before the first lookup; without it every headword would get the
		// not-found line.
		OtherRecords10.check();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.print("> ");
		// The prompt is printed again after each answer, so the end of input leaves a last "> " on
		// the line.
		for (String french; (french = in.readLine()) != null; out.print("> ")) {
			List<String[]> entries = lookup(french);
			if (entries.isEmpty()) {
				out.println("No entry found for \"" + french + "\"");
			}
			for (String[] entry : entries) {
				out.println(entry[0] + "\t" + entry[1]);
			}
		}
		// Ends that last prompt line; the test expects "> " followed by a line break.
		out.println();
	}
}
