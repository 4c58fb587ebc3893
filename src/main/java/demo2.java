/*
 * Adds a navigation popup to the inherited browser frame, opened by the platform's popup mouse
 * gesture on the browser.
 */
import java.awt.Component;
import java.awt.PopupMenu;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class demo2 extends demo1 implements MouseListener
{

    public static void main(String argv[]) {
      demo2 f = new demo2("http://www.browser-vendor.example");
			f.setSize(500,300);
			f.show();
    }

    public demo2(String startlocation) {
    		super(startlocation);
        this.add(pup);
				iceBrowser.addMouseListener(this);
    }

    /**
     * Field initializers run after the superclass constructor returns, so the popup is built with
     * whatever iceBrowser holds at that point.
     */
    protected PopupMenu pup = new NavPopup(iceBrowser);

		// Mouse events
    private void processPopup(MouseEvent e) {
        // Both press and release are routed here because platforms differ on which of the two
        // reports the popup trigger.
        if (e.isPopupTrigger()) {
            Object o = e.getSource();
            if (o instanceof Component) {
                pup.show((Component)o,
												 e.getX(),
												 e.getY()
												 );
            }
        }
    }

    public void mousePressed(MouseEvent e) { processPopup(e); }
    public void mouseClicked(MouseEvent e) { }
    public void mouseReleased(MouseEvent e) { processPopup(e); }
    public void mouseEntered(MouseEvent e) { }
    public void mouseExited(MouseEvent e) { }
}
