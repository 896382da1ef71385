// Stand-in for the browser that holds an applet: its page, and javascript: URLs.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Browser {
    static {
	URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("javascript") ? null
	    : new URLStreamHandler() {
		protected URLConnection openConnection(URL url) {
		    return null;
		}
	    });
    }

    public static void open(Applet applet) {
	applet.setStub((AppletStub) Proxy.newProxyInstance(Browser.class.getClassLoader(),
	    new Class[] {AppletStub.class, AppletContext.class}, (page, method, args) -> {
		if (method.getName().equals("getAppletContext")) return page;
		// Prints the URL and target instead of loading a page; other context calls just return
		// null.
		if (method.getName().equals("showDocument"))
		    System.out.println("showDocument: " + args[0] + " " + args[1]);
		return null;
	    }));
	applet.start();
    }
}
