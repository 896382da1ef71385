// Stand-in for the browser's LiveConnect window.
package netscape.javascript;

import java.applet.Applet;

public class JSObject {
    public static JSObject getWindow(Applet applet) {
	return new JSObject();
    }

    /**
     * Prints the script instead of evaluating it, and always returns null.
     */
    public Object eval(String script) {
	System.out.println("eval: " + script);
	return null;
    }
}
