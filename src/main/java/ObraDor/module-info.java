/**
 * Declares the ObraDor module; java.desktop supplies its Swing, AWT and ImageIO classes.
 */
module ObraDor {
	requires java.desktop;
    
	requires java.base;
}
