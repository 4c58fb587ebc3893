/*
 * Adds an address field above the browser: pressing Enter in it loads the typed location, and each
 * documentBase change is copied back into it. It also installs a custom URL stream handler factory
 * for the whole JVM.
 */
import com.sssw.shr.aghttp.AgoURLStreamHandlerFactory;

import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

public class demo4 extends demo3 implements PropertyChangeListener, ActionListener
{

    public static void main(String argv[]) {
      demo4 f = new demo4("http://www.browser-vendor.example");
			f.setSize(500,300);
			f.show();
    }

    public demo4(String startlocation) {
    		super(startlocation);

        // Install the Ago URL stream handlers.
        URL.setURLStreamHandlerFactory( new AgoURLStreamHandlerFactory() );

        Panel topcontainer = new Panel();
        topcontainer.setLayout(new FlowLayout(FlowLayout.LEFT));
        textURL = new TextField(80);
        textURL.addActionListener(this);
        topcontainer.add(textURL);
		    this.add("North",topcontainer);
    }
    protected Label status;
    private TextField textURL;

		/**
		 * Replaces the inherited handler without calling it, so only documentBase events are acted
		 * on.
		 */
		public void propertyChange (PropertyChangeEvent e){
        String evname = e.getPropertyName();
        if (evname.equals("documentBase")) {
            textURL.setText((String)e.getNewValue());
        }
		}

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == textURL) {
            iceBrowser.gotoLocation(textURL.getText());
        }
    }

}
