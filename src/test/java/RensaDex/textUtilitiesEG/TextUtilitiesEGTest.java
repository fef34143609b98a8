/*
 * Checks TextUtilitiesEG with small inputs in a temporary folder. One test chains load, pack,
 * parse and unpack to show that letters survive the round trip; the other checks the exact bytes
 * that three save forms write.
 */
package textUtilitiesEG;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextUtilitiesEGTest {

	TextUtilitiesEG HandleText = new TextUtilitiesEG();

	@TempDir
	Path folder;

	@Test
	void lettersToBitsToIntegersAndBack() throws Exception {
		Path gene = folder.resolve("gene.txt");
		// Mixes case, spaces, '>', N, '-' and CRLF line ends; only A, C, G and T may survive,
		// upper-cased.
		Files.writeString(gene, "ac gT\n>xN-T\r\ng\n");

		ArrayList<String> arrayGene = new ArrayList<String>();
		HandleText.loadGeneData(gene.toString(), arrayGene);
		assertEquals(List.of("A", "C", "G", "T", "T", "G"), arrayGene);

		ArrayList<String> arrayBin = new ArrayList<String>();
		HandleText.geneToBinary(arrayGene, arrayBin);
		// Six letters make one full byte, from ACGT, and a four-bit group, from TG.
		assertEquals(List.of("00011011", "1110"), arrayBin);

		ArrayList<Integer> arrayInt = new ArrayList<Integer>();
		HandleText.binStringToDecimal(arrayBin, arrayInt);
		// "00011011" is 27 and "1110" is 14.
		assertEquals(List.of(27, 14), arrayInt);

		ArrayList<String> arrayGeneResult = new ArrayList<String>();
		HandleText.binaryToGene(arrayBin, arrayGeneResult);
		assertEquals(arrayGene, arrayGeneResult);
	}

	@Test
	void savesHexDatAndCsvForms() throws Exception {
		ArrayList<Integer> arrayInt = new ArrayList<Integer>(List.of(10, 255, 0));
		Path hex = folder.resolve("hex.txt");
		Path dat = folder.resolve("int.dat");
		Path csv = folder.resolve("int.txt");
		// The old, longer content must be gone after saving, which shows a save replaces the file
		// rather than appending to it.
		Files.writeString(hex, "an older and longer file");

		HandleText.saveIntAsHEXText(arrayInt, hex.toString());
		HandleText.saveIntasDat(arrayInt, dat.toString());
		HandleText.saveIntAsCSVText(arrayInt, csv.toString());

		assertEquals("0A,FF,00,", Files.readString(hex));
		// 255 is written as one byte, which Java reads back as the signed value -1.
		assertArrayEquals(new byte[] { 10, (byte) 255, 0 }, Files.readAllBytes(dat));
		assertEquals("10,255,0,", Files.readString(csv));
	}

}
