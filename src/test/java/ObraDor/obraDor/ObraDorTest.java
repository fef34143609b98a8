/*
 * Tests ObraDor end to end and through its helpers: main turns a hex text resource into an integer
 * list and JPEG strips, and single methods are tested for showing, saving and loading images and
 * for hex and name helpers. Image checks compare brightness within a tolerance, because JPEG
 * shifts colours.
 */
package obraDor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs from ObraDor/, as the program does, and needs a display

class ObraDorTest {

	ObraDor DeHexThis = new ObraDor();

	@TempDir
	Path folder;

	/**
	 * Weights red, green and blue at 0.299, 0.587 and 0.114, which gives a single brightness value
	 * that JPEG keeps close even when it shifts the hue.
	 */
	static double luma(int rgb) {
		Color c = new Color(rgb);
		return 0.299 * c.getRed() + 0.587 * c.getGreen() + 0.114 * c.getBlue();
	}

	@Test
	void mainSavesAnImageAWidthAndTheIntegers() throws Exception {
		String results = "RESULTS/";
		String first = results + "00000ZIKAsequencefastaEDGeneHEX8.jpg";
		String last = results + "00799ZIKAsequencefastaEDGeneHEX8.jpg";
		String intText = results + "ZIKAsequencefastaEDGeneHEX_Int_Text.txt";
		// Removes earlier outputs first, so the checks below can only pass on files this run
		// writes.
		for (String name : new String[] { first, last, intText }) {
			Files.deleteIfExists(Path.of(name));
		}

		ObraDor.main(new String[0]);

		// 62 values, padded with two zeros to one more than a multiple of three
		Path input = Path.of("RESOURCES/ZIKAsequencefastaEDGeneHEX.txt");
		String sample = Files.readString(input);
		String[] hex = sample.split(",");
		int[] values = new int[64];
		String ints = "";
		for (int i = 0; i < values.length; i++) {
			// Hex values past the end of the input become 0, giving 62 read values plus 2 zeros.
			values[i] = i < hex.length ? Integer.parseInt(hex[i], 16) : 0;
			ints += values[i] + ",";
		}
		assertEquals(ints, Files.readString(Path.of(intText)));

		// 21 colours, three rows at width 8 and one at width 807
		BufferedImage narrow = ImageIO.read(new File(first));
		assertEquals(8, narrow.getWidth());
		assertEquals(3, narrow.getHeight());
		BufferedImage wide = ImageIO.read(new File(last));
		assertEquals(807, wide.getWidth());
		assertEquals(1, wide.getHeight());
		// JPEG keeps the brightness of each colour close, and the rest of the row black
		for (int i = 0; i < 21; i++) {
			// Each colour takes three consecutive values as red, green and blue, so colour i
			// starts at value 3i.
			Color colour = new Color(values[3 * i], values[3 * i + 1], values[3 * i + 2]);
			assertEquals(luma(colour.getRGB()), luma(wide.getRGB(i, 0)), 12, "colour " + i);
		}
		// Pixel 806 is the last one in the 807-wide row and lies past the 21 colours, so it must
		// stay black.
		assertEquals(0, luma(wide.getRGB(806, 0)), 12);

		// four values, one more than a multiple of three: the fourth still becomes a colour
		try {
			// The finally block puts the shared resource back even if main throws, so later runs
			// still see the original sample.
			Files.writeString(input, "10,20,30,FF,");
			ObraDor.main(new String[0]);
		} finally {
			Files.writeString(input, sample);
		}
		// Hex 10, 20, 30 and FF read as 16, 32, 48 and 255. Padding four values up to seven, one
		// more than a multiple of three, appends three zeros.
		assertEquals("16,32,48,255,0,0,0,", Files.readString(Path.of(intText)));
		// Pixel 1 is made of 255 followed by two padding zeros, which is pure red.
		assertEquals(luma(Color.RED.getRGB()), luma(ImageIO.read(new File(first)).getRGB(1, 0)), 12);
	}

	@Test
	void displayImageShowsTheImageAtTheFrameSize() throws Exception {
		BufferedImage source = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		// Marks only the bottom-right pixel, so both the far corner and an untouched corner can be
		// checked after painting.
		DeHexThis.setColor(source, 29, 19, Color.ORANGE);
		JFrame frame = new JFrame();

		DeHexThis.DisplayImage(frame, source);

		assertEquals(30, frame.getWidth());
		assertEquals(20, frame.getHeight());
		H2IMyImagePanel panel = (H2IMyImagePanel) frame.getContentPane().getComponent(0);
		// Gives the panel the image's size, so painting it into the off-screen image covers every
		// pixel.
		panel.setSize(30, 20);
		BufferedImage painted = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		panel.paint(painted.getGraphics());
		assertEquals(Color.ORANGE.getRGB(), painted.getRGB(29, 19));
		// The top-left pixel was never set and stays black, the fill a new RGB image starts with.
		assertEquals(Color.BLACK.getRGB(), painted.getRGB(0, 0));
		frame.dispose();
	}

	@Test
	void imagesSaveAndLoad() throws Exception {
		BufferedImage source = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
		DeHexThis.setColor(source, 3, 1, new Color(12, 34, 56));

		// .png is saved as PNG, and comes back the same
		String png = folder.resolve("round.png").toString();
		DeHexThis.savePNG(source, png);
		BufferedImage loaded = DeHexThis.loadImgFile(png);
		assertEquals(new Color(12, 34, 56).getRGB(), loaded.getRGB(3, 1));
		// any other ending is saved as JPEG
		String jpg = folder.resolve("round.jpg").toString();
		DeHexThis.savePNG(source, jpg);
		// JPEG files begin with the bytes FF D8, which shows this file was written as JPEG even
		// though its name ends in .jpg.
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, Arrays.copyOf(Files.readAllBytes(Path.of(jpg)), 2));
		assertNull(DeHexThis.loadImgFile(folder.resolve("missing.png").toString()));

		// one JPEG a compression quality, named with its index in front, in the working folder
		ImageWriteParam iwp = ImageIO.getImageWritersByFormatName("JPG").next().getDefaultWriteParam();
		iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		// The number of quality settings the default JPEG writer offers is how many files
		// saveCompressedImages should write.
		int n = iwp.getCompressionQualityValues().length;
		ObraDor.saveCompressedImages(source, "CompressedTest");
		for (int i = 0; i < n; i++) {
			File compressed = new File(i + "CompressedTest.jpg");
			assertEquals(4, ImageIO.read(compressed).getWidth());
			assertTrue(compressed.delete());
		}
		// No file appears past the last index, so there is exactly one file for each quality
		// setting.
		assertTrue(!new File(n + "CompressedTest.jpg").exists());
	}

	@Test
	void hexAndNameHelpers() {
		// Upper- and lower-case hex digits both decode.
		assertEquals(31, DeHexThis.hex2decimal("1F"));
		assertEquals(255, DeHexThis.hex2decimal("ff"));
		assertArrayEquals(new String[] { "0A", "1F", "FF" }, DeHexThis.hexStringToByteSizedChunks("0A1FFF"));

		H2ILeadingZeros leadingZs = new H2ILeadingZeros();
		// The number is padded to five digits with zeros, placed before the name here and after it
		// in addPostZeros.
		assertEquals("00042name", leadingZs.addZeros("name", 42, 5));
		assertEquals("name00042", leadingZs.addPostZeros("name", 42, 5));
	}

}
