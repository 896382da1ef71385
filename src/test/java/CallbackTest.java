/*
 * Redirects standard output into a buffer for each test, then checks the one line the callback
 * prints: via JSObject for HelloApplet, and via showDocument for a Callback copy loaded in
 * isolation.
 */
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CallbackTest {
    /**
     * Kept so that restore can put the real stream back.
     */
    final PrintStream out = System.out;
    final ByteArrayOutputStream page = new ByteArrayOutputStream();

    @Before
    public void capture() {
	// Autoflush makes each println land in the buffer at once.
	System.setOut(new PrintStream(page, true));
    }

    @After
    public void restore() {
	System.setOut(out);
    }

    @Test
    public void helloAppletSaysHelloThroughJSObject() {
	HelloApplet.main(null);
	String line = page.toString().trim();
	assertTrue(line, line.startsWith("eval: alert('(via JSObject) ") && line.endsWith(" says hello!')"));
    }

    @Test
    public void withoutJSObjectCallbackShowsJavascriptUrl() throws Exception {
	URL where = Callback.class.getProtectionDomain().getCodeSource().getLocation();
	// With a null parent, this loader sees only bootstrap classes and Callback's own code
	// location.
	Class<?> alone = new URLClassLoader(new URL[] {where}, null).loadClass("Callback");
	Applet applet = new Applet();
	Browser.open(applet);
	alone.getMethod("callback", Applet.class).invoke(null, applet);
	String line = page.toString().trim();
	assertTrue(line, line.startsWith("showDocument: javascript:alert('(via showDocument) ")
	    && line.endsWith(" says hello!') _self"));
    }
}
