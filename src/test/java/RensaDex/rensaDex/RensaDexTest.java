/*
 * Runs RensaDex on its sample resource and compares three output files against values rebuilt here
 * from the input letters. Outputs are deleted first, so every check reads files this run wrote.
 */
package rensaDex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

// Runs from GeneBinaryEG/, as the program does

class RensaDexTest {

	@Test
	void mainWritesTheSampleAsGeneHexAndSummary() throws Exception {
		String results = "RESULTS/ZIKAsequencefastaED";
		for (String name : new String[] { "_ReconGene.txt", "GeneHEX.txt", "_Summary.txt" }) {
			Files.deleteIfExists(Path.of(results + name));
		}

		RensaDex.main(new String[0]);

		// The reconstructed gene file should be the input with all whitespace removed.
		String letters = Files.readString(Path.of("RESOURCES/ZIKAsequencefastaED.txt")).replaceAll("\\s", "");
		assertEquals(letters, Files.readString(Path.of(results + "_ReconGene.txt")));

		// Two bits a letter, A=00 C=01 G=10 T=11, four letters a byte; the last group is shorter
		String hex = "";
		for (int i = 0; i < letters.length(); i += 4) {
			int value = 0;
			for (char letter : letters.substring(i, Math.min(i + 4, letters.length())).toCharArray()) {
				// Multiplying by 4 and adding the letter's code builds the byte: ACGT gives 0, 1,
				// 6, then 27. A short last group stays small; TG gives 14.
				value = value * 4 + "ACGT".indexOf(letter);
			}
			hex += String.format("%02X,", value);
		}
		assertEquals(hex, Files.readString(Path.of(results + "GeneHEX.txt")));

		// 246 letters make 61 full bytes plus one two-letter group, so there are 62 binary and
		// integer elements.
		assertEquals("Summary of ZIKAsequencefastaED Data: The number of gene elements >246 The number of Binary elements > 62"
				+ " The Number of Integer elements > 62 The number reconstructed Gene elements > 246",
				Files.readString(Path.of(results + "_Summary.txt")));
	}

}
