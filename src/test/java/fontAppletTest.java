/*
 * Runs fontApplet outside a browser. With the page font set to Dialog plain 12, init must print
 * the browser font and derive bold 12, bold 16 and bold italic 7 from it. Painting onto a white
 * 300×100 image must ink both opposite corners, as a border does, and put text in a band across
 * the middle.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class fontAppletTest {

	@Test
	public void initDerivesFontsFromThePageFontAndPaintDrawsInABorder() {
		fontApplet a = new fontApplet();
		a.setFont(new Font("Dialog", Font.PLAIN, 12));
		a.setSize(300, 100);
		String out = Pages.printed(() -> a.init());
		assertTrue(out, out.startsWith("Browser font is "));
		assertEquals(new Font("Dialog", Font.BOLD, 12), a.boldFont);
		assertEquals(new Font("Dialog", Font.BOLD, 16), a.bigBoldFont);
		assertEquals(new Font("Dialog", Font.BOLD | Font.ITALIC, 7), a.smallBoldItalicFont);

		BufferedImage img = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 300, 100);
		g.setColor(Color.black);
		a.paint(g);
		assertEquals(Color.black.getRGB(), img.getRGB(0, 0));
		assertEquals(Color.black.getRGB(), img.getRGB(299, 99));
		int ink = 0;
		// Text is looked for in the band x 20..279, y 35..51; more than 100 non-white pixels count
		// as drawn.
		for (int x = 20; x < 280; x++) {
			for (int y = 35; y < 52; y++) {
				ink += img.getRGB(x, y) == Color.white.getRGB() ? 0 : 1;
			}
		}
		assertTrue("no text drawn", ink > 100);
	}
}
