/*
 * Shows one web page in a window: main opens the frame at a fixed start location and size, and the
 * constructor links window closing to dispose and then exit, lays out the Browser and then asks it
 * to load the location.
 */
import ice.htmlbrowser.Browser;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Frame showing a Browser in its centre at the start location; demo2 to demo4 build on it.
 */
public class demo1 extends Frame
{

	public static void main(String argv[]) {
		demo1 f = new demo1("http://www.browser-vendor.example");
		f.setSize(500,300);
		f.show();
	}

	public demo1(String startlocation) {
		// Dispose fires windowClosed, which ends the VM.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
			public void windowClosed(WindowEvent e) {
				System.exit(0);
			}
		});
		this.setLayout(new BorderLayout());
		iceBrowser = new Browser();
		this.add("Center",iceBrowser);
		iceBrowser.gotoLocation(startlocation);
	}

	/**
	 * Protected, so subclasses and classes in the same package, such as the tests, use the browser
	 * directly.
	 */
	protected Browser iceBrowser;
}
