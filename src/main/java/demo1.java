import ice.htmlbrowser.Browser;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowListener;

/**
 * Frame showing a Browser in its centre at the start location; demo2 to demo4 build on it.
 */
public class demo1 extends Frame implements WindowListener
{

	public static void main(String argv[]) {
		demo1 f = new demo1("http://www.browser-vendor.example");
		f.setSize(500,300);
		f.show();
	}

	public demo1(String startlocation) {
		addWindowListener( this );
		this.setLayout(new BorderLayout());
		iceBrowser = new Browser();
		this.add("Center",iceBrowser);
		iceBrowser.gotoLocation(startlocation);
	}

	protected Browser iceBrowser;

	/**
	 * Dispose fires windowClosed, which ends the VM.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		this.dispose();
	}
	public void windowOpened(java.awt.event.WindowEvent e) {
	}
	public void windowIconified(java.awt.event.WindowEvent e) {
	}
	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}
	public void windowClosed(java.awt.event.WindowEvent e) {
		System.exit(0);
	}
	public void windowActivated(java.awt.event.WindowEvent e) {
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}
}
