package slash.io.templates;

import java.io.PrintWriter;

import slash.exceptions.ReadingEntryException;
import slash.tools.Helper;

/**
 * Config entry that keeps the line unformatted when reading and writes it as key=value.
 */
public class LanguageEntry extends ConfigEntry {

    public LanguageEntry(String line) throws ReadingEntryException {
        super(line);
    }

    protected void read(String line) throws ReadingEntryException {
        this.line = line;
        // Check if we are dealing with a comment
        if (!isComment) {
            // The line is split as it stands, so "a = b" keeps key "a " and value " b", and write
            // joins them with a bare '=' to give the same line back.
            // split at the =
            String[] part = line.split("=");
            // As in ConfigEntry, an empty value or a second '=' makes the line unreadable.
            if (2 != part.length) {
                throw new ReadingEntryException(line);
            }
            key = part[0];
            value = part[1];

            if (isMasked) {
                value = Helper.removeMask(part[1]);
            }
        }
    }

    public void write(PrintWriter pw) {
        // Check if we are dealing with a comment
        if (!isComment) {

            if (isMasked) {
                if (debug){
                    System.out.println("masked value = " + Helper.applyMask(value));
                }
                pw.println("$MASKED$" + key + "=" + Helper.applyMask(value));
            } else {
                pw.println(key + "=" + value);
            }
        } else {
            pw.println(line);
        }
    }

}
