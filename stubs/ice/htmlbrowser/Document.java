// Stand-in for the browser bean's ice.htmlbrowser.Document, which no registry serves. It renders
// nothing itself: the JDK's Swing HTML support (a JEditorPane in a JScrollPane) shows the pages.
package ice.htmlbrowser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.html.HTMLDocument;

public class Document extends Panel
{
	private JEditorPane pane = new JEditorPane();
	private JScrollPane scroller = new JScrollPane(pane);
	private StringBuffer html = new StringBuffer();
	private URL base;

	public Document() {
		setLayout(new BorderLayout());
		add("Center", scroller);
		pane.setEditable(false);
		pane.setContentType("text/html");
		pane.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					gotoLocation(e.getURL() != null ? e.getURL().toString() : e.getDescription());
				}
			}
		});
		// The pane fires "page" once a page from setPage has loaded.
		pane.addPropertyChangeListener("page", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				Object title = pane.getDocument().getProperty(javax.swing.text.Document.TitleProperty);
				firePropertyChange("documentTitle", null, title);
				firePropertyChange("statusString", null, "Done: " + e.getNewValue());
			}
		});
		scroller.getViewport().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				firePropertyChange("scrollPosition", null, getScrollPosition());
			}
		});
		// The pane takes the presses and releases over the page; this panel's listeners get them too.
		pane.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				processMouseEvent(SwingUtilities.convertMouseEvent(pane, e, Document.this));
			}
			public void mouseReleased(MouseEvent e) {
				processMouseEvent(SwingUtilities.convertMouseEvent(pane, e, Document.this));
			}
		});
	}

	public void htmlClear() {
		html.setLength(0);
	}

	public void htmlAppend(String s) {
		html.append(s);
	}

	/**
	 * Shows all the HTML appended since the last htmlClear, resolved against the document base.
	 */
	public void htmlWait(boolean wait) {
		pane.setContentType("text/html");
		HTMLDocument d = (HTMLDocument) pane.getEditorKit().createDefaultDocument();
		d.setBase(base);
		pane.setDocument(d);
		pane.setText(html.toString());
	}

	public void setDocumentBaseString(String s) throws MalformedURLException {
		base = new URL(s);
	}

	public void gotoLocation(String location) {
		try {
			showPage(new URL(base, location));
		}
		catch (MalformedURLException e) {
			firePropertyChange("statusString", null, e.toString());
		}
	}

	void showPage(URL u) {
		base = u;
		firePropertyChange("documentBase", null, u.toString());
		// Forgetting the page shown makes setPage load it again, and a priority below 0 makes it
		// open the stream here, so that a page that can't be opened is reported.
		javax.swing.text.Document d = pane.getDocument();
		d.putProperty(javax.swing.text.Document.StreamDescriptionProperty, null);
		((AbstractDocument) d).setAsynchronousLoadPriority(-1);
		try {
			pane.setPage(u);
		}
		catch (IOException e) {
			firePropertyChange("statusString", null, e.toString());
		}
	}

	/**
	 * Mode 0 shows no scroll bars.
	 */
	public void setScrollMode(int mode) {
		scroller.setVerticalScrollBarPolicy(mode == 0 ? JScrollPane.VERTICAL_SCROLLBAR_NEVER : JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scroller.setHorizontalScrollBarPolicy(mode == 0 ? JScrollPane.HORIZONTAL_SCROLLBAR_NEVER : JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	/**
	 * No frame sets are shown, so there is no frame to choose.
	 */
	public void setCurrentFrame(String name) {
	}

	public Dimension getDocumentSize() {
		return scroller.getViewport().getViewSize();
	}

	public Dimension getViewportSize() {
		return scroller.getViewport().getExtentSize();
	}

	public Point getScrollPosition() {
		return scroller.getViewport().getViewPosition();
	}

	/**
	 * The view is kept inside the page.
	 */
	public void setScrollPosition(int x, int y) {
		JViewport v = scroller.getViewport();
		Dimension d = v.getViewSize();
		Dimension e = v.getExtentSize();
		x = Math.max(0, Math.min(x, d.width - e.width));
		y = Math.max(0, Math.min(y, d.height - e.height));
		v.setViewPosition(new Point(x, y));
	}
}
