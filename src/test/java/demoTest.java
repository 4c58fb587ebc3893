/*
 * Each test builds one demo frame on pages from Pages.write and drives it with AWT events on the
 * event thread or through the Swing pane inside the Browser. It then polls with Pages.waitFor
 * until the shown text, title or status matches.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.awt.Component;
import java.awt.Container;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import org.junit.Test;

/**
 * demo1 to demo4 build on each other. demo4 installs the URL stream handler factory, which one JVM
 * allows once, so only one demo4 is built here.
 */
public class demoTest {

	/**
	 * Fires the item's action as a click would and waits until it has run on the event thread.
	 */
	private static void click(MenuItem i) throws Exception {
		Pages.onEdt(() -> {
			i.dispatchEvent(new ActionEvent(i, ActionEvent.ACTION_PERFORMED, i.getActionCommand()));
			return null;
		});
	}

	private static void enter(TextField t, String s) throws Exception {
		Pages.onEdt(() -> {
			t.setText(s);
			// Same as typing s into the field and pressing Enter.
			t.dispatchEvent(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
			return null;
		});
	}

	@Test
	public void demo1ShowsTheStartPage() throws Exception {
		demo1 f = new demo1(Pages.write("d1.html", "<p>page one</p>"));
		f.setSize(500, 300);
		f.show();
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("page one"));
		f.setVisible(false);
	}

	@Test
	public void demo1ClosingTheWindowEndsTheProgram() throws Exception {
		String page = Pages.write("d1close.html", "<p>close</p>");
		// With a page argument, CloseMain opens demo1 on that page; "0 " means exit status 0 with
		// nothing printed.
		assertEquals("0 ", Pages.run(System.getProperty("java.class.path"), "CloseMain", page));
	}

	@Test
	public void demo2PopupTriggerOverThePageShowsNavPopup() throws Exception {
		demo2 f = new demo2(Pages.write("d2p.html", "<p>popup</p>"));
		f.show();
		final Component[] over = new Component[1];
		// A NavPopup whose show only records its component lets the test see the popup trigger
		// without opening a real menu.
		f.pup = new NavPopup(f.iceBrowser) {
			public void show(Component c, int x, int y) {
				over[0] = c;
			}
		};
		JEditorPane p = Pages.pane(f.iceBrowser);
		// A right-button press at (5,5) with popupTrigger set; the Document stub passes presses on
		// the pane to the Browser's own mouse listeners.
		p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
		// The popup must open over the Browser, not over the inner pane that got the press.
		assertSame(f.iceBrowser, over[0]);
		f.setVisible(false);
	}

	@Test
	public void demo2NavPopupMovesThroughTheHistoryAndReloads() throws Exception {
		demo2 f = new demo2(Pages.write("d2a.html", "<p>page a</p>"));
		URL b = new URL(Pages.write("d2b.html", "<p>page b</p>"));
		f.show();
		NavPopup nav = (NavPopup) f.pup;
		JEditorPane p = Pages.pane(f.iceBrowser);
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("page a"));
		Pages.onEdt(() -> {
			// An activated link, as from a click, sends the browser to page b and adds b to its
			// history.
			p.fireHyperlinkUpdate(new HyperlinkEvent(p, HyperlinkEvent.EventType.ACTIVATED, b));
			return null;
		});
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("page b"));
		click(nav.back);
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("page a"));
		// Back at the first entry stays there, so Fwd still leads to b.
		click(nav.back);
		click(nav.fwd);
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("page b"));
		// Rewriting b on disk shows that Reload fetches the page again instead of keeping the old
		// text.
		Pages.write("d2b.html", "<p>page b again</p>");
		click(nav.reload);
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("page b again"));
		f.setVisible(false);
	}

	@Test
	public void demo3StatusBarAndTitleFollowThePage() throws Exception {
		String page = Pages.write("d3.html", "<html><head><title>Page Three</title></head><body>three</body></html>");
		demo3 f = new demo3(page);
		f.show();
		Pages.onEdt(() -> {
			// Loads the page again on the event thread; the wait then needs the title from its
			// <title> element and a status naming the file.
			f.iceBrowser.gotoLocation(page);
			return null;
		});
		Pages.waitFor(() -> "Page Three".equals(f.getTitle()) && f.status.getText().contains("d3.html"));
		String failed = Pages.onEdt(() -> {
			// missing.html resolves against the folder of d3.html; the failed open is reported in
			// the status before gotoLocation returns, so the status is read in the same task.
			f.iceBrowser.gotoLocation("missing.html");
			return f.status.getText();
		});
		assertTrue(failed, failed.contains("FileNotFoundException"));
		f.setVisible(false);
	}

	@Test
	public void demo4AddressFieldLoadsAndMirrorsTheLocation() throws Exception {
		// A loopback server on a free port provides an http page, so an address that is not a file
		// URL is checked too.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			byte[] b = "<p>served page</p>".getBytes();
			ex.getResponseHeaders().set("Content-Type", "text/html");
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
		demo4 f = new demo4(Pages.write("d4a.html", "<p>four a</p>"));
		String b = Pages.write("d4b.html", "<p>four b</p>");
		f.show();
		// The address field is the first child of the frame's third component.
		TextField address = (TextField) ((Container) f.getComponent(2)).getComponent(0);
		// A relative address resolves against the page shown, d4a.html, so d4b.html in the same
		// folder loads.
		enter(address, "d4b.html");
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("four b"));
		// The field then shows the full URL of the page that loaded, not the text that was typed.
		assertEquals(new URL(b).toString(), address.getText());
		enter(address, "http://localhost:" + server.getAddress().getPort() + "/");
		Pages.waitFor(() -> Pages.text(f.iceBrowser).contains("served page"));
		server.stop(0);
		f.setVisible(false);
	}
}
