/*
 * Draws one image, with its top-left corner at a fixed offset, every time Swing repaints the
 * panel. The image and the offset are set once, in the constructor.
 */
package obraDor;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

// Keeps an image and paints it at x, y

public class H2IMyImagePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	BufferedImage image;
	int x;
	int y;

	public H2IMyImagePanel(BufferedImage image, int x, int y) {
		this.image = image;
		this.x = x;
		this.y = y;
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Clears the background first, so any area the image does not cover is repainted rather
		// than left holding stale pixels.
		super.paintComponent(g);
		g.drawImage(image, x, y, this);
	}

}
