/*
 * Opening the applet in the stub browser runs start, which passes it to Callback.
 */
import java.applet.Applet;

// Example applet: says hello in its page when it starts.
public class HelloApplet extends Applet {
    public void start() {
	Callback.callback(this);
    }

    public static void main(String[] args) {
	Browser.open(new HelloApplet());
    }
}
