/*
 * Puts a TextBoz on screen when the MIDlet starts; its OK command shows the result of getString()
 * in an info Alert. The box is built once as a field, so every OK reads the same box, and pausing
 * or destroying needs no cleanup.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/** Example caller: a TextBoz whose OK shows getString() in an Alert over the form. */
public class TextBozExample extends MIDlet implements CommandListener {
	private TextBoz box = new TextBoz("TextBoz", "我们说这个好", 20, TextField.ANY);

	protected void startApp() {
		box.addCommand(new Command("OK", Command.OK, 1));
		box.setCommandListener(this);
		Display.getDisplay(this).setCurrent(box);
	}

	public void commandAction(Command c, Displayable d) {
		// The two-argument setCurrent shows the Alert first and returns to box once it is
		// dismissed, so edits carry on in the same form.
		Display.getDisplay(this).setCurrent(new Alert("getString()", box.getString(), null, AlertType.INFO), box);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
