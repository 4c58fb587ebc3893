/*
 * Opens a frame holding the browser bean, which is created by class name through Beans.instantiate
 * and then sent to a start page through a method found by reflection. Because no browser type is
 * referenced at compile time, this class builds without the browser classes and reports their
 * absence only at run time. The start page is the first command-line argument, or a fixed default
 * when none is given.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.Beans;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * A demo class for the ice.htmlbrowser.Browser bean.
 * This program can be used to verify that the ice Browser classes are installed
 * properly.
 * <P>usage: <pre>  java beandemo [startpage] </pre>
 * 
 */
public class beandemo extends Frame implements WindowListener {
    
    String browserName = "ice.htmlbrowser.Browser";
    private Object bb;
    private String start_loc;
    
    public static void main(String argv[]) {
        String defaultLocation = "http://www.browser-vendor.example/";
        beandemo f = new beandemo(argv.length >= 1? argv[0] : defaultLocation);
        f.setSize(400, 600);
        f.show();
    }
    
    public beandemo(String loc) {
        super("nICE Browser");
        this.start_loc = loc;

        setLayout(new BorderLayout());
        addWindowListener(this);
        
        // Load the class.
        try {
            bb = Beans.instantiate(null,browserName);
            // The bean is added straight into the frame as a component, so anything that is not a
            // Panel exits with status 1. A missing class or an IO error while instantiating exits
            // with status 10.
            if (Beans.isInstanceOf(bb,Panel.class)) {
                // Add the panel to the center of the frame.
                this.add("Center", (Panel)bb);
            } else {
                System.out.println("browser is not a Panel");
                System.exit(1);
            }
        } catch (java.lang.ClassNotFoundException exc) {
            System.out.println("Class " + browserName + " not found");
            System.exit(10);
        } catch (IOException ioexc) {
            System.out.println("IO Error");
            System.exit(10);
        }

        // Go to our startup page.
        try {
            Class[] parameterTypes = { String.class };
            Method m = bb.getClass().getMethod("gotoLocation", parameterTypes);
            System.out.println("got gotoLocation: "+m);
            Object[] args = new Object [1];
            args[0] = this.start_loc;
            m.invoke(bb, args);
        }
        catch (Exception exc) {
            System.err.println("Error getting method"+exc.getMessage());
        }
    }

    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
    public void windowClosed(WindowEvent e) {
    }
    public void windowOpened(WindowEvent e) {
    }
    public void windowIconified(WindowEvent e) {
    }
    public void windowDeiconified(WindowEvent e) {
    }
    public void windowActivated(WindowEvent e) {
    }
    public void windowDeactivated(WindowEvent e) {
    }
}

//beandemo
