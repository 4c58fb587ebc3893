// Stand-in for the browser bean's ice.htmlbrowser.Browser, which no registry serves: a Document
// that keeps a history of the locations it has shown.
package ice.htmlbrowser;

import java.net.URL;
import java.util.Vector;

public class Browser extends Document
{
	private Vector<URL> history = new Vector<URL>();
	private int current = -1;

	public Browser() {
	}

	/**
	 * A new location drops the forward entries and becomes the current one.
	 */
	void showPage(URL u) {
		history.setSize(++current);
		history.addElement(u);
		super.showPage(u);
	}

	public void goBack() {
		if (current > 0) {
			super.showPage(history.elementAt(--current));
		}
	}

	public void goForward() {
		if (current < history.size() - 1) {
			super.showPage(history.elementAt(++current));
		}
	}

	public void reload() {
		if (current >= 0) {
			super.showPage(history.elementAt(current));
		}
	}
}
