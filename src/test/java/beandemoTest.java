/*
 * Checks beandemo both ways: with the bean on the class path it prints its gotoLocation line and
 * shows the page; with only beandemo.class copied into an empty folder, it must exit with status
 * 10 and name the missing Browser class.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class beandemoTest {

	@Test
	public void loadsTheBeanAndGoesToTheStartPage() throws Exception {
		String page = Pages.write("bean.html", "<p>bean page</p>");
		final beandemo[] f = new beandemo[1];
		String out = Pages.printed(() -> f[0] = new beandemo(page));
		assertTrue(out, out.startsWith("got gotoLocation: "));
		Pages.waitFor(() -> Pages.text(f[0]).contains("bean page"));
	}

	@Test
	public void withoutTheBeanItExitsWith10() throws Exception {
		File dir = Files.createTempDirectory("nobean").toFile();
		Files.copy(new File(beandemo.class.getResource("beandemo.class").toURI()).toPath(), new File(dir, "beandemo.class").toPath());
		String result = Pages.run(dir.getPath(), "beandemo");
		assertTrue(result, result.startsWith("10 Class ice.htmlbrowser.Browser not found"));
	}
}
