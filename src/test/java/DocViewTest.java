/*
 * Drives DocView through its own fields as a person would: update puts the base in db and the HTML
 * in ta, fires the Update button's action, and reads back the plain text of the first editor pane
 * in the frame. The tests check that the base is applied and a bad base is reported, and that
 * closing ends the program; the last check uses a separate JVM, because the close calls
 * System.exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.net.URL;
import javax.swing.text.html.HTMLDocument;
import org.junit.Test;

public class DocViewTest {

	private static String update(DocView f, String base, String html) throws Exception {
		f.db.setText(base);
		f.ta.setText(html);
		f.btnUpdate.dispatchEvent(new ActionEvent(f.btnUpdate, ActionEvent.ACTION_PERFORMED, f.btnUpdate.getActionCommand()));
		return Pages.text(f.doc);
	}

	@Test
	public void updateRendersTypedHtmlAgainstTheBase() throws Exception {
		DocView f = new DocView();
		String base = Pages.write("base.html", "");
		String shown = update(f, base, "<p>Hello <a href=\"b.html\">b</a></p>");
		assertTrue(shown, shown.contains("Hello b"));
		assertEquals(new URL(base), ((HTMLDocument) Pages.pane(f.doc).getDocument()).getBase());
		f.setVisible(false);
	}

	@Test
	public void badBaseIsShownAboveTheHtmlAndEachUpdateReplacesTheLast() throws Exception {
		DocView f = new DocView();
		String shown = update(f, "nope", "<p>first</p>");
		assertTrue(shown, shown.contains("Bad URL for document base nope"));
		assertTrue(shown, shown.contains("first"));
		// file:/ is a valid base, so the second update must show neither the error nor the first
		// HTML.
		shown = update(f, "file:/", "<p>second</p>");
		assertFalse(shown, shown.contains("Bad URL") || shown.contains("first"));
		assertTrue(shown, shown.contains("second"));
		f.setVisible(false);
	}

	@Test
	public void closingTheWindowEndsTheProgram() throws Exception {
		// CloseMain with no argument opens DocView; "0 " means exit status 0 with nothing printed.
		assertEquals("0 ", Pages.run(System.getProperty("java.class.path"), "CloseMain"));
	}
}
