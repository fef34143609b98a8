package obraDor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.FileImageOutputStream;
import javax.swing.JFrame;

// Reads comma separated hex values, turns each triple into a colour
// and saves images of the colours at a range of widths.

public class ObraDor {

	/**
	 * Each call adds another panel to the same frame and sets the frame bounds to the image size.
	 */
	public void DisplayImage(JFrame frame, BufferedImage BuffSource) throws IOException {
		frame.setBounds(0, 0, BuffSource.getWidth(), BuffSource.getHeight());
		H2IMyImagePanel panel = new H2IMyImagePanel(BuffSource, 0, 0);
		frame.add(panel);
		frame.setVisible(true);
	}

	/**
	 * The index is put in front of the whole fname, so fname should be a bare name; for example,
	 * files are written as 0name.jpg, 1name.jpg.
	 */
	public static void saveCompressedImages(BufferedImage Buffy, String fname) throws IOException {
		// Compression values have to be set for JPEGs;
		// one file is written per available compression quality value

		Iterator<ImageWriter> iter = ImageIO.getImageWritersByFormatName("JPG");
		if (iter.hasNext()) {
			ImageWriter writer = iter.next();
			ImageWriteParam iwp = writer.getDefaultWriteParam();
			// Explicit mode has to be set before quality values can be read or set on the param.
			iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			float[] values = iwp.getCompressionQualityValues();

			int n = values.length;
			for (int i = 0; i < n; i++) {

				iwp.setCompressionQuality(values[i]);
				String newName = i + fname;

				// Check that the user added .jpg to the filename
				if (!newName.endsWith(".jpg"))
					newName += ".jpg";
				/******************************************************/

				File outFile = new File(newName);
				FileImageOutputStream output = new FileImageOutputStream(outFile);
				writer.setOutput(output);

				IIOImage image = new IIOImage(Buffy, null, null);
				writer.write(null, image, iwp);
				output.close();
			}

		}
	}

	public void savePNG(BufferedImage Buffy, String fname) {
		try {
			// Check if user added .png to the filename, otherwise jpg is used
			String format = (fname.endsWith(".png")) ? "png" : "jpg";

			ImageIO.write(Buffy, format, new File(fname));

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public BufferedImage loadImgFile(String fname) {
		BufferedImage loadBuffy = null;
		// Try to load file
		try {
			// Returns null if reading throws or if no reader accepts the file.
			loadBuffy = ImageIO.read(new File(fname));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return loadBuffy;
	}

	/********************************************************************************/
	/* Hexadecimal to decimal conversion */
	/********************************************************************************/
	public int hex2decimal(String hexStr) {
		String digits = "0123456789ABCDEF";
		hexStr = hexStr.toUpperCase();
		// Example: "1F" gives 16 * 1 + 15 = 31. A character outside 0-9 and A-F gives indexOf -1,
		// which is folded in as -1. Results past the int range wrap around.
		int decVal = 0;
		int decIndex;
		for (decIndex = 0; decIndex < hexStr.length(); decIndex++) {
			char cC = hexStr.charAt(decIndex);

			// indexOf() method is used
			// to know the current index
			// of the Character
			int dec = digits.indexOf(cC);
			decVal = 16 * decVal + dec; // calculates the actual values
		}

		return decVal;
	}

	public String[] hexStringToByteSizedChunks(String s) {
		int len = s.length();

		String[] data = new String[len / 2];

		for (int i = 0; i < len; i += 2) {
			data[i / 2] = s.substring(i, i + 2);
		}

		return data;

	}

	// sets the color value of the pixel at coordinates x y
	public void setColor(BufferedImage Buffy, int x, int y, Color c) {
		// x and y must lie inside the image, or setRGB throws.
		Buffy.setRGB(x, y, c.getRGB());
	}

	public static void main(String[] args) throws IOException {

		H2ILeadingZeros leadingZs = new H2ILeadingZeros();

		// Load the HEX to decode

		FileInputStream fIn;

		ObraDor DeHexThis = new ObraDor();

		// arbitrary name for whatever image is being de hexed !
		String apName = "Hex2ImageColor";
		String saveLeadZeros = "";

		String saveImageFName = "ZIKAsequencefastaEDGeneHEX";

		String loadHexFName = saveImageFName + ".txt"; // intImage source file
		String saveIntText = saveImageFName + "_Int_Text.txt"; // Int text source

		String loadPath = "../ObraDor/RESOURCES/";
		String savePath = "../ObraDor/RESULTS/";

		fIn = new FileInputStream(loadPath + loadHexFName);

		BufferedReader brIn = new BufferedReader(new InputStreamReader(fIn));

		// Declare array lists to hold the colours, the raw data and the integers

		ArrayList<Color> theColorArray = new ArrayList<Color>(); // default
		ArrayList<String> strArraySource = new ArrayList<String>();

		ArrayList<Integer> intArrayResult = new ArrayList<Integer>();

		String strline;

		try {
			while ((strline = brIn.readLine()) != null) {
				if (strline != null) {
					// splits each line on commas
					String[] splitData = strline.split("\\s*,\\s*");
					for (int i = 0; i < splitData.length; i++) {
						if (splitData[i] != null && splitData[i].length() != 0) {

							strArraySource.add(splitData[i].trim());
						}
					}

				}

			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("END OF LOADING HEX STRING VALUES ");

		System.out.println("Number of string Elements > " + strArraySource.size());

		int hexIndex = 0;
		while (hexIndex < strArraySource.size()) {

			// Stored values must end up between 0 and 255 for the Color constructor further down.
			intArrayResult.add(Math.abs(DeHexThis.hex2decimal(strArraySource.get(hexIndex))));

			System.out.println("Integer value " + DeHexThis.hex2decimal(strArraySource.get(hexIndex))
					+ " For Hex Value " + strArraySource.get(hexIndex) + " at index Position " + hexIndex);

			hexIndex++;

			System.out.println("Number of integer Elements > " + intArrayResult.size());

		}

		System.out.println("Number of integer Elements > " + intArrayResult.size());

		// Pad the integer list with zeros (black)

		intArrayResult.add(0); // at least one, as the colour loop never reads the last value
		while (((intArrayResult.size() - 1) % 3) > 0) {

			intArrayResult.add(0); // + default color black
			System.out.println("integer Elements > " + intArrayResult.size());
		}

		JFrame frame = new JFrame(apName);

		int drawingWidth = 8;
		int versionID = drawingWidth;
		int maxWidth = 800;

		// Build the colour list from consecutive red, green, blue values

		int cCIndex = 0;
		// Stops before the final value, so with 7 values the colours come from indices 0-2 and
		// 3-5, and the last zero is never read.
		while (cCIndex < intArrayResult.size() - 3) {

			int nextRed = intArrayResult.get(cCIndex);
			int nextGreen = intArrayResult.get(cCIndex + 1);
			int nextBlue = intArrayResult.get(cCIndex + 2);

			theColorArray.add(new Color(nextRed, nextGreen, nextBlue));
			System.out.println("The Color Array now has " + theColorArray.size() + " Elements ");

			cCIndex = cCIndex + 3;

		} // end of while

		int varietyWidths = 0;
		// Makes 800 passes, one image for each width from 8 to 807.
		while (varietyWidths < maxWidth) {

			// minimum Number of possible lines Rounds DOWN
			int minNumbOfLines = theColorArray.size() / drawingWidth;

			int actualNumbLines = minNumbOfLines;

			// one more line for any remaining elements

			if (theColorArray.size() % drawingWidth != 0) {

				actualNumbLines++;

			}

			// One pixel per colour, rows rounded up: 10 colours at width 8 give 2 rows. With no
			// colours the height is 0 and this constructor throws.
			BufferedImage hexPicture = new BufferedImage(drawingWidth, actualNumbLines, BufferedImage.TYPE_INT_RGB);
			Graphics2D grfx = hexPicture.createGraphics();

			grfx.setColor(Color.BLACK);
			grfx.fillRect(0, 0, drawingWidth, actualNumbLines); // fills the hex picture with black

			DeHexThis.DisplayImage(frame, hexPicture);
			// scans across the hex
			int drawX = 0;
			int drawY = 0;
			int indexPosition = 0;
			while (drawY < actualNumbLines) {

				while (drawX < drawingWidth) {

					// Cells past the last colour keep the black fill.
					if (indexPosition < (theColorArray.size())) {

						DeHexThis.setColor(hexPicture, drawX, drawY, theColorArray.get(indexPosition));

					}

					drawX++;
					indexPosition++;

				} // end of while

				drawX = 0;
				drawY++;

			} // end of dy loop

			// leading 5 naming zeros
			saveLeadZeros = leadingZs.addZeros(saveImageFName, varietyWidths, 5);

			DeHexThis.DisplayImage(frame, hexPicture);
			// versionID stays at the starting width, so only the 5-digit pass prefix tells the
			// files apart. The .jpg ending makes savePNG write JPEG.
			DeHexThis.savePNG(hexPicture, savePath + saveLeadZeros + versionID + ".jpg");

			drawingWidth++;
			varietyWidths++;

		}

		// label that this is finished!

		frame.setTitle(apName + "  done!");

		// Save As Integer Text
		PrintStream outstuff = new PrintStream(new FileOutputStream(savePath + saveIntText));

		int intIndex = 0;
		while (intIndex < intArrayResult.size()) {

			// printf reads this text as a format string; digits and commas contain no %, so they
			// print unchanged, leaving a trailing comma after the last value.
			outstuff.printf(String.valueOf(intArrayResult.get(intIndex)) + ",");

			intIndex++;

		} // end of while loop

		outstuff.close();

		try {
			brIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	} // end of main

} // end of class
