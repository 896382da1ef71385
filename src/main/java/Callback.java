/*
 * Shows a browser alert from an applet by reflectively calling the JSObject getWindow and eval
 * methods, so the class is needed only at run time. If any step throws an Exception, it falls back
 * to loading a javascript: URL through the applet context.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.lang.reflect.Method;
import java.net.URL;

public class Callback { 
    /**
     * Lazily cached; null until the first callback resolves it through classForName.
     */
    static Class appletClass;
    static Class stringClass;
    
    public static void callback(Applet applet) {
        System.err.println("callback() - starting ...");
	try {
	    Class c = Class.forName("netscape.javascript.JSObject");

	    Class[] paramclass = new Class[1];
	    // Gets Applet.class by loading the array class name and taking its component type.
	    paramclass[0] = ((appletClass != null) ? appletClass :
		(appletClass = classForName("[Ljava.applet.Applet;", false)));
	    Method getWindowmethod = c.getMethod("getWindow", paramclass);

	    paramclass = new Class[1];
	    paramclass[0] = ((stringClass != null) ? stringClass :
		(stringClass = classForName("[Ljava.lang.String;", false)));
	    Method evalmethod = c.getMethod("eval", paramclass);

	    Object[] arglist = new Object[1];
	    arglist[0] = applet;
	    // getWindow is static, so the receiver passed to invoke is ignored.
	    Object window = getWindowmethod.invoke(c, arglist);

	    // With no window the alert is skipped, but the call still logs as done.
	    if (window != null) { 
		arglist = new Object[1];
		arglist[0] = "alert('(via JSObject) Processing says hello!')";
		evalmethod.invoke(window, arglist);
	    }
            System.err.println("callback() - done. (after JSObject)");
	} catch (Exception e) {
	    // Any Exception above lands here, including a missing JSObject class; exceptions from the
	    // fallback itself are swallowed.
	    try {	
		AppletContext ac = applet.getAppletContext();
		if (ac != null) {
		    ac.showDocument(new URL("javascript:" 
			+ "alert('(via showDocument) Processing says hello!')"), 
			"_self");
		}
	    } catch (Exception ec) { }
            System.err.println("callback() - done. (after showDocument)");
	}	
    }

    // Loads the named class; unless wantAsIs is set, the name is an array
    // class name and its component type is returned.
    static Class classForName(String className, boolean wantAsIs) {
	try {
	    Class c = Class.forName(className);
	    return (wantAsIs ? c : c.getComponentType());	
	} catch (ClassNotFoundException e) {
	    // Converts the checked exception into an Error, which the Exception handlers in callback
	    // do not catch.
	    throw(new NoClassDefFoundError(e.getMessage()));
	}
    }
}
