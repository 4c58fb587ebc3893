/*
 * Extends the popup demo with a status label at the bottom and a frame title, both kept current
 * from the browser's property change events.
 */
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class demo3 extends demo2 implements PropertyChangeListener
{

    public static void main(String argv[]) {
      demo3 f = new demo3("http://www.browser-vendor.example");
			f.setSize(500,300);
			f.show();
    }

    public demo3(String startlocation) {
    		super(startlocation);
				// Add status bar
		    this.add("South",status);
				// Add property change listener
				iceBrowser.addPropertyChangeListener(this);
    }

    protected Label status = new Label("ICE Browser DEMO", Label.CENTER);

		public void propertyChange (PropertyChangeEvent e){
				String evname = e.getPropertyName();
				if (evname.equals("statusString")) {
						// The new value is cast to String, so a non-String value for either
						// property would throw ClassCastException.
						status.setText((String)e.getNewValue());
				} else if (evname.equals("documentTitle")){
						this.setTitle((String)e.getNewValue());
				}
		}
}
