package obraDor;

// Also includes Post Zeros facility

public class H2ILeadingZeros {

	private String outputZeros;
	private String formatFrameCount;
	private String outputFName;

	public H2ILeadingZeros() {
		formatFrameCount = null;
		outputZeros = null;
		outputFName = null;
	}
	// String.format("%03d", i); makes a String of 3 Chars with leading zeros
	// %0xd is a format string (just like old fashioned C) the x is a number to
	// precede
	// with as many leading zeros

	public String addZeros(String filename, int frameCount, int leading) {

		// With leading 5 the pattern becomes %05d, so frameCount 42 gives 00042 in front of the
		// name.
		outputZeros = String.format("%%0%dd", leading);

		formatFrameCount = String.format(outputZeros, frameCount);
		outputFName = formatFrameCount + filename;

		return outputFName;

	}

	/**
	 * Same padding as addZeros, but the number goes after the name.
	 */
	public String addPostZeros(String filename, int frameCount, int leading) {

		outputZeros = String.format("%%0%dd", leading);

		formatFrameCount = String.format(outputZeros, frameCount);
		outputFName = filename + formatFrameCount;

		return outputFName;

	}

}
