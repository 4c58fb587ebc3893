/*
 * Sends the close event straight to the window and then waits, so the exit status alone shows
 * whether closing ended the JVM.
 */
import java.awt.Frame;
import java.awt.event.WindowEvent;

/**
 * Run in a JVM of its own: opens DocView, or demo1 on the page given, and closes its window as a
 * person would. The program should then end with status 0; if it doesn't, this ends with 3.
 */
public class CloseMain {
	public static void main(String[] args) throws Exception {
		Frame f = args.length == 0 ? new DocView() : new demo1(args[0]);
		f.show();
		f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		Thread.sleep(10000);
		System.exit(3);
	}
}
