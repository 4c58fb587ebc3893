/*
 * Provides a popup menu with Back, Fwd and Reload items that forwards each chosen command to the
 * Browser given at construction.
 */
import ice.htmlbrowser.Browser;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavPopup extends PopupMenu implements ActionListener {

  // The commands labels.
  MenuItem back = new MenuItem("Back");
  MenuItem fwd  = new MenuItem("Fwd");
  MenuItem reload = new MenuItem("Reload");
  private Browser browser;

  public NavPopup(Browser browser) {
      super("Navigation");
      this.add(back);
      this.add(fwd);
      this.add(reload);
      addActionListener(this);
      this.browser = browser;
  }
  
  /**
   * Matches on each item's action command, which defaults to its label, so renaming a menu item
   * needs the matching string changed here too.
   */
  public void actionPerformed(ActionEvent evt) {
      String c = evt.getActionCommand();
      if ("Back".equals(c)) {
          browser.goBack();
      }
      else if ("Fwd".equals(c)) {
          browser.goForward();
      }
      else if ("Reload".equals(c)) {
          browser.reload();
      }
  }
}
