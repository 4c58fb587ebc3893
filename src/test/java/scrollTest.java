/*
 * Loads a 100-paragraph page into the scroll frame and presses its Up and Down buttons. Each press
 * must move the view by one viewport height and stop at either end. The label between the buttons
 * must show the bottom of the view as a percentage of the page height.
 */
import static org.junit.Assert.assertEquals;

import ice.htmlbrowser.Document;

import java.awt.Button;
import java.awt.Container;
import java.awt.Label;
import java.awt.event.ActionEvent;
import org.junit.Test;

public class scrollTest {

	/**
	 * Presses the button on the event thread and gives the view's new top.
	 */
	private static int click(Button b, Document d) throws Exception {
		return Pages.onEdt(() -> {
			b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
			return d.getScrollPosition().y;
		});
	}

	@Test
	public void buttonsMoveTheViewByAViewportAndTheLabelFollows() throws Exception {
		StringBuffer html = new StringBuffer();
		for (int i = 0; i < 100; i++) {
			html.append("<p>line ").append(i).append("</p>");
		}
		scroll f = new scroll(Pages.write("long.html", html.toString()));
		f.setSize(500, 300);
		f.show();
		Document d = f.iceBrowser;
		Container south = (Container) f.getComponent(0);
		Button up = (Button) south.getComponent(0);
		Label pos = (Label) south.getComponent(1);
		Button down = (Button) south.getComponent(2);
		// Waits until every line is laid out and the page is more than three viewports high, so a
		// single Down press cannot already reach the bottom.
		Pages.waitFor(() -> Pages.text(d).contains("line 99") && d.getDocumentSize().height > 3 * d.getViewportSize().height);
		int view = Pages.onEdt(() -> d.getViewportSize().height);
		int page = Pages.onEdt(() -> d.getDocumentSize().height);

		assertEquals(view, click(down, d));
		// The bottom of the view is now at 2 × view; e.g. view 250 and page 2000 give 100*500/2000
		// = 25%, with integer division as the label uses.
		assertEquals(100 * 2 * view / page + "%", pos.getText());
		// Up stops at the top, and down at the bottom.
		click(up, d);
		assertEquals(0, click(up, d));
		assertEquals(100 * view / page + "%", pos.getText());
		// Enough presses to reach the bottom whatever page/view is; the extra press after them
		// must leave the top at page - view.
		for (int i = 0; i * view < page; i++) {
			click(down, d);
		}
		assertEquals(page - view, click(down, d));
		assertEquals("100%", pos.getText());
		f.setVisible(false);
	}
}
