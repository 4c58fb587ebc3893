/*
 * Draws one centred line that mixes three fonts derived from the applet's own font, and prints
 * that base font during init. init must run before paint, because paint measures and draws with
 * the fonts that init builds.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

public class fontApplet extends Applet 
{

    public fontApplet() {
    	super();
    }

	  Font boldFont;
	  Font bigBoldFont;
	  Font smallBoldItalicFont;

    /**
     * From a 12-point base this gives bold 12, bold 16 and bold italic 7.
     */
    public void init() { 
		Font basefont = this.getFont();
		System.out.println("Browser font is " + basefont);

		boldFont = new Font(basefont.getName(),
							Font.BOLD, 
							basefont.getSize());

		bigBoldFont = new Font(basefont.getName(),
							Font.BOLD, 
							basefont.getSize()+4);

		smallBoldItalicFont = new Font(basefont.getName(),
							Font.BOLD | Font.ITALIC, 
							basefont.getSize()-5);
    }

 	private FontMetrics fm1, fm2, fm3;

	public void paint(Graphics g) {
		fm1 = g.getFontMetrics(boldFont);
		fm2 = g.getFontMetrics(bigBoldFont);
		fm3 = g.getFontMetrics(smallBoldItalicFont);

		String p1 = "Not a ";
		String p2 = "Hello, World";
		String p3 = " Program";
		String p4 = String.valueOf(boldFont.getSize());
		
		int p1_width = fm1.stringWidth(p1);
		int p2_width = fm2.stringWidth(p2);
		int p3_width = fm3.stringWidth(p3);
		int p4_width = fm1.stringWidth(p4);

		Dimension d = this.size();
		Insets i = this.insets();
		int w = d.width - i.right - i.left;
		int h = d.height - i.bottom - i.top;


		// Centres the combined width of all four pieces. For example, a width of 300 with pieces
		// totalling 200 pixels starts at x 50, while a line wider than w starts at a negative x
		// and is clipped on the left.
		int startx = (w - p1_width-p2_width-p3_width-p4_width)/2;
		int starty = h/2;
		int xptr = startx;

		g.drawRect(0,0,w-1, h-1);
		
		g.setFont(boldFont);
		g.drawString(p1, xptr, starty);
		xptr += p1_width;
		g.drawString(p4, xptr, starty);
		xptr += p4_width;
		g.setFont(bigBoldFont);
		g.drawString(p2, xptr, starty);
		xptr += p2_width;
		g.setFont(smallBoldItalicFont);
		g.drawString(p3, xptr, starty);
		
	}
}
