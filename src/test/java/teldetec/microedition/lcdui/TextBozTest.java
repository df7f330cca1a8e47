/*
 * Runs TextBoz under a headless MicroEmulator host and checks its layout, the replace and GB2GBK
 * helpers, and the text editing methods. Item 0 is the TextField and item 1 the ChoiceGroup. The
 * conversion picked in item 1 is applied by getString() and carries over to boxes built later.
 */
package teldetec.microedition.lcdui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextBozTest {
	@BeforeClass
	public static void startHost() {
		// Started once before any test, so every Form and Item below has a host to run in.
		org.microemu.app.Headless.main(new String[0]);
	}

	private static TextBoz box(String text, int choice) {
		TextBoz box = new TextBoz("T", text, 10, TextField.ANY);
		((ChoiceGroup) box.get(1)).setSelectedIndex(choice, true);
		return box;
	}

	@Test
	public void showsForm() {
		TextBoz box = new TextBoz("T", "abc", 10, TextField.ANY);
		assertEquals("T(10Words)", box.getTitle());
		assertEquals("abc", ((TextField) box.get(0)).getString());
		assertEquals(7, ((ChoiceGroup) box.get(1)).size());
	}

	@Test
	public void remembersChoice() {
		// Counting down means each new box must show the index just set, not one left over from
		// earlier.
		for (int choice = 2; choice >= 1; choice--) {
			box("abc", choice).getString();
			assertEquals(choice, ((ChoiceGroup) new TextBoz("T", "", 10, TextField.ANY).get(1)).getSelectedIndex());
		}
	}

	@Test
	public void replacesEveryOccurrence() {
		assertEquals("xbxb", TextBoz.replace("a", "x", "abab"));
		assertNull(TextBoz.replace(null, "x", "abab"));
	}

	@Test
	public void convertsOnceListedCharacters() {
		GB2GBK converter = new GB2GBK();
		assertEquals("們說這 a,b!", converter.Conversion("们说这 a,b!", 0, 1));
		assertEquals("们说这", converter.Conversion("们说这", 0, 1));
	}

	@Test
	public void getStringConvertsAsChosen() {
		String[] forms = { "我们说这个好", "我們說這個好", "硪們説這嗰恏" };
		// Choice n converts forms[t[0]] to forms[t[1]]; choice 3 ({1,0}) turns the second form
		// back into the first.
		int[][] tables = { { 0, 1 }, { 0, 2 }, { 1, 0 }, { 1, 2 }, { 2, 0 }, { 2, 1 } };
		for (int choice = 1; choice <= 6; choice++) {
			int[] t = tables[choice - 1];
			assertEquals(forms[t[1]], box(forms[t[0]], choice).getString());
		}
	}

	@Test
	public void editsThroughDelegates() {
		TextBoz box = box("", 0);
		box.setString("ab");
		box.insert("c", 2);
		// Copies one char from offset 1 ('d') to position 3 of "abc", giving "abcd"; delete(1,1)
		// then removes 'b'.
		box.insert(new char[] { 'x', 'd' }, 1, 1, 3);
		assertEquals("abcd", box.getString());
		box.delete(1, 1);
		assertEquals("acd", box.getString());
		box.setChars(new char[] { 'x', 'y' }, 0, 2);
		assertEquals("xy", box.getString());
		box.setMaxSize(5);
		assertEquals(5, box.getMaxSize());
	}
}
