package slash.io.templates;

import java.io.PrintWriter;

import slash.exceptions.ReadingEntryException;
import slash.tools.Helper;

/**
 * Use this class to read and write config files with comments.
 * The format must be : key = value
 *
 */
public class ConfigEntry extends Entry {
    public boolean              debug       = false;
    public String               key;
    public String               value;

    public ConfigEntry(String line) throws ReadingEntryException {
        super(line);
    }
        /**
         * This method can be used to add config values from outside the reader.
         * Please note, that no comment can be added from outside.
         *
         * @param key   The key of the config entry line.
         * @param value The value to be set for this key.
         */
        public ConfigEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

    protected void read(String line) throws ReadingEntryException {
        this.line = line;
        // Check if we are dealing with a comment
        if (!isComment) {
            // first lets remove all the spaces
            String temp = getFormattedLine("no space, no tab, one line");

            // split at the =
            String[] part = temp.split("=");
            // split("=") drops trailing empty strings, so "a=" gives one part and "a=b=c" gives
            // three; both are rejected, so a value can be neither empty nor contain '='.
            if (2 != part.length) {
                throw new ReadingEntryException(line);
            }
            // Spaces and tabs were removed above, so "a = b" gives key "a" and value "b".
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
                // The value is held unmasked in memory and masked only on output, behind the
                // $MASKED$ prefix.
                pw.println("$MASKED$" + key + " = " + Helper.applyMask(value));
            } else {
                pw.println(key + " = " + value);
            }
        } else {
            pw.println(line);
        }
    }
    /**
     * This method matches the key of the Entry. It considers the key to be equal if
     * it is the same.
     *
     * @param o The object to be compared to. Anything other than a ConfigEntry is not equal.
     *
     * @return true if o is a ConfigEntry with the same, non-null key
     *
     */
    public boolean equals(Object o) {
        // Only keys are compared, and an entry whose key is null is never equal.
        if (o instanceof ConfigEntry)
            if (((ConfigEntry)o).key != null)
                return ((ConfigEntry)o).key.equals(key);
        return false;
    }
}
