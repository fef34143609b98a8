/*
 * Opens a visible Swing window titled PerPixel; closing it exits the whole program.
 */
package obraDor;

import javax.swing.JFrame;

public class H2IMyFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	int x;
	int y;

	public H2IMyFrame() {

		super("PerPixel");
		setSize(x, y);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
	}

}
