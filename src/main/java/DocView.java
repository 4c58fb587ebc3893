/*
 * Shows a window where HTML typed into a text area is rendered into an HTML document component
 * whenever Update is pressed. Each update clears the document, sets its base URL from the field at
 * the bottom, then appends the text area contents. A malformed base URL adds a bold error line but
 * does not stop the render. Components are placed by absolute coordinates on a panel with no
 * layout manager. Closing the window disposes the frame, and the resulting closed event exits the
 * JVM.
 */
import ice.htmlbrowser.Document;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public class DocView
	extends Frame
	implements WindowListener, ActionListener
{
	
	
	//top-level
	public static void main(String[] args) {
		new DocView();
	}
	
	public DocView() {

		super("HTML Document Test");
		setSize(650, 500);
		setBackground(Color.lightGray);
		setResizable(true);

		//window close listener
		this.addWindowListener(this);

		//create GUI
		makeGUI();
		this.show();
	}
	
	//gui elements 
	protected Document doc;
	protected TextArea ta;
	protected TextField db;
	protected Button btnUpdate;

	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		// The action command is the button's label, so this string must match the label given to
		// the button in makeGUI.
		if (cmd.equals("Update")) {
			btClicked();
		}
	}
	
	private void btClicked() {

		// Clearing first makes each Update replace the previous rendering instead of adding to it.
		doc.htmlClear();

		//set the document base
		try {
			doc.setDocumentBaseString(db.getText());
		}
		catch (java.net.MalformedURLException e) {
			// The error text is appended before the user's HTML, so it comes ahead of the rendered
			// content in the document.
			doc.htmlAppend("<b>Bad URL for document base " + db.getText() + "</b><br>");
			doc.htmlWait(false);
		}

		//render text in the text area
		doc.htmlAppend(ta.getText());
		doc.htmlWait(false);
	}
	
	Panel containerPanel = new Panel();
	/**
	 * With a null layout every component needs explicit bounds: each gets its size from setBounds
	 * at the origin and is then moved by setLocation. The document spans x 77 to 508 and y 10 to
	 * 205, and the text area sits 20 pixels lower at y 225. The base field starts at x 227 (77
	 * plus the 150-pixel label), so its 281-pixel width ends at 508, in line with the boxes above.
	 */
	private void makeGUI() {
		//basic container
		containerPanel.setLayout(null);

		doc = new Document();
		doc.setBounds(new Rectangle(new Dimension(431, 195)));
		doc.setLocation(77, 10);
		containerPanel.add(doc);
		doc.setBackground(Color.lightGray);
		doc.setForeground(Color.black);
		doc.setEnabled(true);
		doc.setVisible(true);

		ta = new TextArea("", 0, 20);
		ta.setBounds(new Rectangle(new Dimension(431, 195)));
		ta.setLocation(77, 225);
		containerPanel.add(ta);
		ta.setBackground(Color.lightGray);
		ta.setForeground(Color.black);
		ta.setEnabled(true);
		ta.setVisible(true);

		Label l;
		l = new Label("Document base:");
		l.setBounds(new Rectangle(new Dimension(150, 15)));
		l.setLocation(77, 435);
		containerPanel.add(l);
		l.setVisible(true);

		db = new TextField("http://", 140);
		db.setBounds(new Rectangle(new Dimension(281, 30)));
		db.setLocation(227, 430);
		containerPanel.add(db);
		db.setBackground(Color.lightGray);
		db.setForeground(Color.black);
		db.setEnabled(true);
		db.setVisible(true);

		btnUpdate = new Button("Update");
		btnUpdate.setBounds(new Rectangle(new Dimension(106, 23)));
		btnUpdate.setLocation(532, 397);
		containerPanel.add(btnUpdate);
		btnUpdate.setBackground(Color.lightGray);
		btnUpdate.setForeground(Color.black);
		btnUpdate.setEnabled(true);
		btnUpdate.setVisible(true);
		btnUpdate.addActionListener(this);

		this.add(containerPanel);

	}	//makeGUI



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

}	//DocView
