package slash.io.templates;

import java.io.PrintWriter;

import slash.exceptions.ReadingEntryException;

/**
 * Base of the entries: one line of a file, which can be a comment or masked.
 *
 */
public abstract class Entry {
    public String               line;
    public boolean              isComment;
    public boolean              isMasked;

    public Entry() {
    }

    /**
     * A blank line or one whose first non-blank character is # is a comment.
     * A line that starts with $MASKED$ is masked, and is read without that prefix.
     *
     * @param line The line to be read.
     */
    public Entry(String line) throws ReadingEntryException {
        String trimmed = line.trim();
        isComment = trimmed.isEmpty() || trimmed.startsWith("#");
        isMasked = line.startsWith("$MASKED$");
        read(isMasked ? line.substring("$MASKED$".length()) : line);
    }

    protected abstract void read(String line) throws ReadingEntryException;

    public abstract void write(PrintWriter pw);

    /**
     * @param format Names what is taken out of the line: "no space", "no tab", "one line".
     *
     * @return the line without what the format names
     */
    protected String getFormattedLine(String format) {
        String formatted = line;
        if (format.contains("no space"))
            formatted = formatted.replace(" ", "");
        if (format.contains("no tab"))
            formatted = formatted.replace("\t", "");
        if (format.contains("one line"))
            formatted = formatted.replace("\r", "").replace("\n", "");
        return formatted;
    }
}
