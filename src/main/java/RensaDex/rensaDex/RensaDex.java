package rensaDex;

import java.util.ArrayList;

import textUtilitiesEG.TextUtilitiesEG;

//Reads in a gene cDNA sequence
//Converts it to binary
//Converts it to Integer
//Converts the binary back to gene data
//Writes the results as CSV, plain text, DAT and hex files

public class RensaDex {

	/**
	 * Picks one input file by MODE, runs it through the conversions, then writes each form under
	 * RESULTS with the load name as prefix.
	 */
	public static void main(String[] args) throws Exception {

		// We will produce the following forms
		// DNA
		// Binary
		// Binary to Decimal Integer
		// Reconstructed gene data
		// DAT File
		// Hex text file

		ArrayList<String> arrayBinResult = new ArrayList<String>();
		ArrayList<String> arrayGene = new ArrayList<String>();
		ArrayList<Integer> arrayIntResult = new ArrayList<Integer>();
		ArrayList<String> arrayGeneResult = new ArrayList<String>();

		// MODE picks the input file in the switch below; any value outside 1 to 17 prints a
		// message and ends main before any file is read.
		Integer MODE = 17; // MODE 1 = COVID 19 biological cDNA
		// MODE 2 = Stuxnet computer virus DNA
		// MODE 3 = Plain text data
		//
		// Biological
		// MODE 8 Zaire Ebola biological cDNA
		// MODE 9 Reston Ebola biological cDNA
		// MODE 10 SARS Corona virus cDNA
		// MODE 11 Sudan Ebola virus cDNA
		// MODE 12 Avian Flu
		// MODE 13 Bundibugyo Ebola
		// MODE 14 Tai Forest Ebola
		// MODE 15 MERS Middle East Corona Virus
		// MODE 16 Swine Flu
		// MODE 17 Zika Virus
		//
		// Computer viruses
		// MODE 4 DUQU
		// MODE 5 FBOMB
		// MODE 6 FLAME
		// MODE 7 GAUSS

		// *****************************************************************************************************************

		TextUtilitiesEG HandleText = new TextUtilitiesEG();

		// Paths are relative to the working directory.
		String loadPath = "../GeneBinaryEG/RESOURCES/";
		String loadName = "";
		switch (MODE) {

		case 1:

			System.out.println("Loading COVID 19 biological cDNA data");
			loadName = "COVID19-morerecentJustcDNA";

			break;

		case 2:

			System.out.println("Loading STUXNET computer virus DNA data");
			loadName = "CYBSTUXNET_ReconstructedcDNA_MOD";

			break;

		case 3:

			System.out.println("Loading plain text data");
			loadName = "a1stBookOfMosesCalledGenesis";

			break;

		case 4:

			System.out.println("Loading DUQU Computer virus DNA");
			loadName = "CYBDuquHex_Int_Text_ReconstructedMOD";

			break;

		case 5:

			System.out.println("Loading FBOMB Computer virus DNA");
			loadName = "CYBFBombHex_Int_Text_ReconstructedMOD";

			break;

		case 6:

			System.out.println("Loading FLAME Computer virus DNA");
			loadName = "CYBTruFLAMEHex_Int_Text_ReconstructedMOD";

			break;

		case 7:

			System.out.println("Loading GAUSS Computer virus DNA");
			loadName = "CYBTruGAUSSHex_Int_Text_ReconstructedMOD";

			break;

		case 8:

			System.out.println("Loading Zaire Ebola biological cDNA");
			loadName = "NC_002549_1Zaireebolavirusisolateompletegenome.fasta-7";

			break;

		case 9:

			System.out.println("Loading Reston Ebolabiological cDNA");
			loadName = "NC_004161_1RestonebolavirusisolateRestonvirus_M.fascicularis-tc_USA_1989_Philippines89-Pennsylvaniacompletegenome.fasta-8";

			break;

		case 10:

			System.out.println("Loading SARS Corona virus biological cDNA");
			loadName = "NC_004718_3SARScoronaviruscompletegenome";

			break;

		case 11:

			System.out.println("Loading Sudanese Ebola biological cDNA");
			loadName = "NC_006432_1Sudanebolavirusisolatecompletegenome.fasta-5";

			break;

		case 12:

			System.out.println("Loading Avian Flu biological cDNA");
			loadName = "NC_007373_1InfluenzaAvianH3N2completesequence";

			break;

		case 13:

			System.out.println("Loading Bundibugyo Ebola biological cDNA");
			loadName = "NC_014373BundibugyoebolavirusH.sapiens-tc_UGA811250completegenomefasta-4";

			break;

		case 14:

			System.out.println("Loading Tai Forest Ebola biological cDNA");
			loadName = "NC_014372_1TaiForestebolaviruscompletegenome.fasta-6";

			break;

		case 15:

			System.out.println("Loading MERS Corona virus biological cDNA");
			loadName = "NC_019843_3MiddleEastrespiratorysyndromecoronaviruscompletegenome";

			break;

		case 16:

			System.out.println("Loading Swine Flu biological cDNA");
			loadName = "NC_025402_1Porcineparainfluenzavirus1strainS206Ncompletegenome";

			break;

		case 17:

			System.out.println("Loading ZIKA biological cDNA");
			loadName = "ZIKAsequencefastaED";

			break;

		default:

			System.out.println("Please correct the MODE value to either '1', '2' or '3'");

			// Stops the programme in all cases apart from the above
             return;
		}

		// Every output name starts with loadName, so each MODE writes its own set of files and a
		// rerun of the same MODE reuses the same names.
		String saveCSVName = loadName + "geneCSV.txt";
		String saveBinName = loadName + "GeneBin.txt";
		String saveIntName = loadName + "GeneInt.txt";
		String saveDATName = loadName + "GeneDAT.dat";

		String saveIntAsHEXName = loadName + "GeneHEX.txt";
		String saveReconstructedGenes = loadName + "_ReconGene.txt";

		String resourceFilePathName = loadPath;
		String resultsFilePathName = "../GeneBinaryEG/RESULTS/";

		// assign the file Pathname

		String loadFilePathName = resourceFilePathName + loadName + ".txt";
		String saveFilePathName = resultsFilePathName;

		// arrayBinResult goes to geneToBinary first and is then passed to both later conversions,
		// so these calls have to keep this order.
		HandleText.loadGeneData(loadFilePathName, arrayGene);

		// convert gene data to binary

		HandleText.geneToBinary(arrayGene, arrayBinResult);

		// convert binary to Unsigned Integer

		HandleText.binStringToDecimal(arrayBinResult, arrayIntResult);

		// convert binary back to gene data

		HandleText.binaryToGene(arrayBinResult, arrayGeneResult);

		// Print results to console

		System.out.println("The number of reconstructed gene elements > " + arrayGeneResult.size());
		System.out.println("The number of gene elements > " + arrayGene.size());
		System.out.println("The number of Binary elements > " + arrayBinResult.size());
		System.out.println("The Number of Integer elements > " + arrayIntResult.size());
		
				
		// The summary repeats the four list sizes printed above; it is saved last, after every
		// other output.
		String SummaryMessage = "Summary of " + loadName + " Data: The number of gene elements >" + arrayGene.size() + " The number of Binary elements > "
				+ arrayBinResult.size() + " The Number of Integer elements > " + arrayIntResult.size()
				+ " The number reconstructed Gene elements > " + arrayGeneResult.size();

		// save gene data to csv
		HandleText.saveGeneDataCSV(arrayGene, saveFilePathName + saveCSVName);

		// Save as binary
		HandleText.saveTextasCSV(arrayBinResult, saveFilePathName + saveBinName);

		// Saves an Unsigned Integer CSV
		HandleText.saveIntAsCSVText(arrayIntResult, saveFilePathName + saveIntName);

		// Save re-constituted gene data
		HandleText.saveTextNoFormat(arrayGeneResult, saveFilePathName + saveReconstructedGenes);

		// Saves the integers as a binary .DAT file
		
		System.out.println("WARNING THE PROGRAM IS ABOUT TO CREATE A BINARY DATA FILE");
		
	    System.out.println("IF YOU ARE PROCESSING cDNA FOR A COMPUTER VIRUS YOU WILL REGRET IT");

		// The integer list is written here as a binary DAT file; the warnings printed before and
		// after refer to this one call.
		HandleText.saveIntasDat(arrayIntResult, saveFilePathName + saveDATName);
		
		System.out.println("cDNA DATA HAS BEEN TRANSLATED INTO A BINARY FILE. IF YOU WERE PROCESSING ");
		System.out.println("COMPUTER VIRUS cDNA, A LIVE COMPUTER VIRUS HAS BEEN CREATED");
		System.out.println("AND YOU ARE NOW IN A LOT OF TROUBLE!!!!!");

		// Save as Hex
		HandleText.saveIntAsHEXText(arrayIntResult, saveFilePathName + saveIntAsHEXName);

		// The summary file name is built here rather than with the other save names above.
		HandleText.savePlainText(saveFilePathName + loadName + "_Summary.txt", SummaryMessage);

		
	}

}
