/*
 * Letter lists are the hub of this class: loadGeneData fills one, geneToBinary packs it into bit
 * strings, binStringToDecimal turns those into integers, and binaryToGene turns bit strings back
 * into letters. The save methods write any of these lists in a chosen text or byte form. Every
 * method appends to a list the caller supplies, so a list that already holds entries keeps them.
 * The methods share no state apart from the two constant tables.
 */
package textUtilitiesEG;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

// Loads gene data, converts it to binary, integers and back again,
// and saves each form. Every save replaces the file it names.

public class TextUtilitiesEG {

	// Two bits a nucleotide: A=00, C=01, G=10, T=11
	private static final String NUCLEOTIDES = "ACGT";
	/**
	 * Each entry sits at the same index as its letter in NUCLEOTIDES, so indexOf on a letter gives
	 * its code directly.
	 */
	private static final String[] BITS = { "00", "01", "10", "11" };

	public void loadGeneData(String fileName, ArrayList<String> geneData) throws IOException {
		BufferedReader brIn = new BufferedReader(new FileReader(fileName));
		String strline;
		while ((strline = brIn.readLine()) != null) {
			for (char cC : strline.toCharArray()) {
				// Upper-casing lets lower-case input through, so "ac gT" yields A, C, G, T.
				cC = Character.toUpperCase(cC);
				// anything but A, C, G or T is passed over
				if (NUCLEOTIDES.indexOf(cC) >= 0) {
					geneData.add(String.valueOf(cC));
				}
			}
		}
		brIn.close();
	}

	// Four nucleotides make one byte; a short last group stays short
	public void geneToBinary(ArrayList<String> geneData, ArrayList<String> binData) {
		String byteBits = "";
		for (String nucleotide : geneData) {
			// The entry must be a single A, C, G or T; any other string makes indexOf return -1
			// and the array lookup throw. Example: A, C, G, T gives "00011011".
			byteBits += BITS[NUCLEOTIDES.indexOf(nucleotide)];
			if (byteBits.length() == 8) {
				binData.add(byteBits);
				byteBits = "";
			}
		}
		// With six letters, for example, T and G are left over as "1110". That short group is
		// parsed later as 14, not shifted up to fill a byte.
		if (byteBits.length() > 0) {
			binData.add(byteBits);
		}
	}

	public void binStringToDecimal(ArrayList<String> binData, ArrayList<Integer> intData) {
		for (String byteBits : binData) {
			// Base 2 parsing: "00011011" gives 27.
			intData.add(Integer.parseInt(byteBits, 2));
		}
	}

	public void binaryToGene(ArrayList<String> binData, ArrayList<String> geneData) {
		for (String byteBits : binData) {
			// Steps two bits at a time, so a short group such as "1110" still decodes back to
			// exactly T and G.
			for (int i = 0; i < byteBits.length(); i += 2) {
				geneData.add(String.valueOf(NUCLEOTIDES.charAt(Integer.parseInt(byteBits.substring(i, i + 2), 2))));
			}
		}
	}

	public void saveGeneDataCSV(ArrayList<String> geneData, String fileName) throws IOException {
		saveTextasCSV(geneData, fileName);
	}

	public void saveTextasCSV(ArrayList<String> textData, String fileName) throws IOException {
		saveFormatted(textData, "%s,", fileName);
	}

	public void saveIntAsCSVText(ArrayList<Integer> intData, String fileName) throws IOException {
		saveFormatted(intData, "%d,", fileName);
	}

	public void saveTextNoFormat(ArrayList<String> textData, String fileName) throws IOException {
		saveFormatted(textData, "%s", fileName);
	}

	// Two upper case hex digits and a comma a value, the form ObraDor loads
	public void saveIntAsHEXText(ArrayList<Integer> intData, String fileName) throws IOException {
		// Pads to two digits, so 10 is written as "0A".
		saveFormatted(intData, "%02X,", fileName);
	}

	// One byte a value
	public void saveIntasDat(ArrayList<Integer> intData, String fileName) throws IOException {
		FileOutputStream outstuff = new FileOutputStream(fileName);
		for (int value : intData) {
			// Only the low eight bits are written, which holds every value 0 to 255 that
			// binStringToDecimal can produce.
			outstuff.write(value);
		}
		outstuff.close();
	}

	public void savePlainText(String fileName, String text) throws IOException {
		PrintStream outstuff = new PrintStream(new FileOutputStream(fileName));
		outstuff.print(text);
		outstuff.close();
	}

	/**
	 * The format is applied once per element, so each CSV form ends with a comma after its last
	 * value.
	 */
	private void saveFormatted(ArrayList<?> data, String format, String fileName) throws IOException {
		// Opening the stream truncates any file already at this path, so a longer old file leaves
		// nothing behind.
		PrintStream outstuff = new PrintStream(new FileOutputStream(fileName));
		for (Object element : data) {
			outstuff.printf(format, element);
		}
		outstuff.close();
	}

}
