package slash.exceptions;

/**
 * Thrown when a line can not be read as an entry.
 */
public class ReadingEntryException extends Exception {

    /**
     * @param line The line that could not be read.
     */
    public ReadingEntryException(String line) {
        super("Could not read entry: " + line);
    }
}
