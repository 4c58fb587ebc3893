/*
 * Shows a browser with up and down buttons that page the view by one viewport height, and a label
 * showing how far down the document the bottom of the view reaches. The label is refreshed
 * whenever the browser reports a scrollPosition change and when the frame is resized or shown.
 * Closing the window disposes the frame, and the resulting closed event exits the JVM.
 */
import ice.htmlbrowser.Browser;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;

public class scroll extends Frame 
	implements ActionListener, PropertyChangeListener, ComponentListener, WindowListener
{

    public static void main(String argv[]) {
      scroll f = new scroll("http://www.research-lab.example");
			f.setSize(500,300);
			f.show();
    }

    public scroll(String startlocation) {
	    addComponentListener(this);
			addWindowListener( this );
			this.setLayout(new BorderLayout());
			up = new Button("up");
			up.addActionListener(this);
			down = new Button("down");
			down.addActionListener(this);
			pos = new Label("100%",Label.CENTER);
			Container c = new Panel();
			c.setLayout(new FlowLayout());
			c.add(up);
			c.add(pos);
			c.add(down);
			this.add("South",c);

			iceBrowser = new Browser();
		  iceBrowser.addPropertyChangeListener(this);
	    this.add("Center",iceBrowser);
	    iceBrowser.setScrollMode(0);
	    iceBrowser.gotoLocation(startlocation);
	    iceBrowser.setCurrentFrame("_top");
    }

    protected Browser iceBrowser;
	private Label pos;
	private Button up;
	private Button down;

	/**
	 * The figure is the percentage of the document height lying above the viewport's bottom edge,
	 * truncated by integer division. A 2000-pixel document scrolled to y 500 with a 300-pixel
	 * viewport shows 100 * 800 / 2000 = 40%. When the document height is zero or less, that height
	 * itself is shown, which avoids dividing by zero.
	 */
	private void showPos(){
		Dimension dSize = iceBrowser.getDocumentSize();
		int pix = dSize.height;
		if (dSize.height > 0) 
		{
			Point scrollPos = iceBrowser.getScrollPosition();
			Dimension vSize = iceBrowser.getViewportSize();
			pix = 100 * (scrollPos.y + vSize.height) / dSize.height;
		}
		pos.setText(String.valueOf(pix) + "%");
	}

    public void propertyChange (java.beans.PropertyChangeEvent e){
		String evname = e.getPropertyName();
		if ("scrollPosition".equals(evname)) {
			showPos();
		}
	}

    public void actionPerformed(ActionEvent e) {
		Dimension vSize = iceBrowser.getViewportSize();
		Point scrollPos = iceBrowser.getScrollPosition();
		String cmd =e.getActionCommand();

		// The commands are the button labels. No bounds are applied here, so a page step can pass
		// a negative or past-the-end y straight to setScrollPosition.
		if (cmd.equals("up")) {
			scrollPos.y -= vSize.height;
			iceBrowser.setScrollPosition(scrollPos.x,scrollPos.y);
		} else if (cmd.equals("down")) {
			scrollPos.y += vSize.height;
			iceBrowser.setScrollPosition(scrollPos.x,scrollPos.y);
		}
    }

	public void componentHidden(java.awt.event.ComponentEvent e) {
	}
	public void componentMoved(java.awt.event.ComponentEvent e) {
	}
	public void componentResized(java.awt.event.ComponentEvent e) {
		showPos();
	}

	public void componentShown(java.awt.event.ComponentEvent e) {
		showPos();
	}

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
