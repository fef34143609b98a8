/**
 * Declares the RensaDex module, which lists no required modules of its own.
 */
module RensaDex {
}
