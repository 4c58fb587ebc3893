/*
 * write keeps every page in one temporary folder and returns a file URI that frames can load.
 * onEdt runs a task on the AWT event thread and blocks until it has run. waitFor polls with onEdt,
 * so its checks always read the Swing components on their own thread. pane and text read a frame's
 * page through the first JEditorPane found under it.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javax.swing.JEditorPane;

/**
 * Test helpers: pages written to a temporary folder, work on the event thread as a person's clicks
 * run, bounded waits, the text a Document shows, what is printed, and programs run in a JVM of
 * their own.
 */
class Pages {
	/**
	 * Created on the first write and kept for the whole JVM; writing a name twice overwrites the
	 * file, which demoTest uses to change a page before a reload.
	 */
	static File dir;

	static String write(String name, String html) throws IOException {
		if (dir == null) {
			dir = Files.createTempDirectory("pages").toFile();
		}
		File f = new File(dir, name);
		Files.writeString(f.toPath(), html);
		return f.toURI().toString();
	}

	static <T> T onEdt(Callable<T> c) throws Exception {
		FutureTask<T> t = new FutureTask<T>(c);
		EventQueue.invokeLater(t);
		// get blocks the caller until c has run on the event thread and rethrows its failure
		// wrapped in ExecutionException; called on the event thread itself it would wait forever.
		return t.get();
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!onEdt(done)) {
			// Fails the test after ten seconds; done is still evaluated at least once even if the
			// deadline has passed.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/**
	 * Depth-first in component order, so the first JEditorPane found wins; gives null when none
	 * lies under c.
	 */
	static JEditorPane pane(Component c) {
		if (c instanceof JEditorPane) {
			return (JEditorPane) c;
		}
		if (c instanceof Container) {
			for (Component k : ((Container) c).getComponents()) {
				JEditorPane p = pane(k);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	static String text(Component c) throws Exception {
		javax.swing.text.Document d = pane(c).getDocument();
		// Text of the model without tags, e.g. <p>Hello <a href="b.html">b</a></p> reads as text
		// containing "Hello b".
		return d.getText(0, d.getLength());
	}

	/**
	 * Runs a main class in a new JVM and returns its exit status followed by what it printed.
	 */
	static String run(String classPath, String... args) throws Exception {
		// The child uses the java binary of this JVM with the given class path; args[0] is the
		// main class and the rest are its arguments.
		String[] cmd = new String[args.length + 3];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		cmd[2] = classPath;
		System.arraycopy(args, 0, cmd, 3, args.length);
		// Error output is merged into standard output, so a clean exit that prints nothing gives
		// "0 ".
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		assertTrue("still running", p.waitFor(30, TimeUnit.SECONDS));
		return p.exitValue() + " " + new String(p.getInputStream().readAllBytes());
	}

	static String printed(Runnable r) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			r.run();
		}
		finally {
			// Restored in finally, so a failing r does not leave System.out redirected for later
			// tests.
			System.setOut(old);
		}
		return out.toString();
	}
}
