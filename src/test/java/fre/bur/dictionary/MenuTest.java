package fre.bur.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the program once, as a user would, and checks both what it printed and what its store now
 * holds. The store is static, so Menu.main loads the slice once for all the tests here.
 */
public class MenuTest {

	/** What Menu.main printed for the headwords it was fed. */
	private static String printed;

	/**
	 * Feeds Menu.main two known headwords and one unknown on standard input and keeps its output.
	 */
	@BeforeClass
	public static void runmain() throws Exception {
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// The second headword uses a typographic apostrophe, which is how it is stored; the ASCII
		// form is checked as absent below.
		System.setIn(new ByteArrayInputStream("vigne\nvivacité d’esprit\nxyz\n".getBytes(StandardCharsets.UTF_8)));
		// Menu.main wraps this stream in its own UTF-8 PrintStream, so the captured bytes are
		// UTF-8 and are decoded as such below.
		System.setOut(new PrintStream(output, true));
		try {
			Menu.main(new String[0]);
		} finally {
			// Restored even when main throws, so later tests see the real console.
			System.setIn(stdin);
			System.setOut(stdout);
		}
		printed = output.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The program prints every rendering of a known headword and the not-found line for an unknown one.
	 */
	@Test
	public void mainanswerstypedheadwords() {
		// Line breaks are normalized because println uses the platform separator. Both vigne
		// entries follow one prompt, and the first romanization keeps its trailing no-break space
		// because nothing is trimmed.
		assertEquals("> ဗိုင်းတောင် ့\tbinetaung\u00a0\n"
				+ "သပျစ် ၊ စပျစ်\tsapyit , hcapyit\n"
				+ "> ဖြတ်ထိုးóဏ်\thpyat htoeó n\n"
				+ "> No entry found for \"xyz\"\n"
				+ "> \n", printed.replace(System.lineSeparator(), "\n"));
	}

	/**
	 * After OtherRecords10.check(), each call is a separate entry, in order, with its Burmese text
	 * and romanization in their places, and headwords match only exactly as given.
	 */
	@Test
	public void checkloadseveryentry() {
		List<String[]> venir = Menu.lookup("venir");
		assertEquals(6, venir.size());
		assertArrayEquals(new String[] {"လာ", "lar"}, venir.get(0));
		assertArrayEquals(new String[] {"ြွကရောက်", "ya w karout"}, venir.get(5));
		List<String[]> vert = Menu.lookup("vert");
		// Same Burmese text with a different romanization: both calls are kept as separate
		// entries.
		assertArrayEquals(new String[] {"စိမ်း", "hcaim"}, vert.get(3));
		assertArrayEquals(new String[] {"စိမ်း", "hcam"}, vert.get(4));
		assertEquals(15, Menu.lookup("vers le bas").size());
		assertTrue(Menu.lookup("vivacité d'esprit").isEmpty());
	}
}
