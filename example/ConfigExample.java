/*
 * Reads each line of the file named by the first argument as a LanguageEntry when that name ends
 * in ".lang", otherwise as a ConfigEntry. It prints the key and value of each non-comment entry,
 * then writes every kept entry to standard output. A line that throws ReadingEntryException is
 * reported and dropped, so it is missing from the written-back output.
 */
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import slash.exceptions.ReadingEntryException;
import slash.io.templates.ConfigEntry;
import slash.io.templates.LanguageEntry;

/**
 * Reads the file named by the argument, prints its keys and values, then writes it back.
 */
public class ConfigExample {
    public static void main(String[] args) throws Exception {
        List<ConfigEntry> entries = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            try {
                ConfigEntry entry = args[0].endsWith(".lang") ? new LanguageEntry(line) : new ConfigEntry(line);
                if (!entry.isComment) {
                    System.out.println("key [" + entry.key + "] value [" + entry.value + "]");
                }
                entries.add(entry);
            } catch (ReadingEntryException e) {
                System.out.println(e.getMessage());
            }
        }
        System.out.println("--- written back:");
        PrintWriter pw = new PrintWriter(System.out);
        for (ConfigEntry entry : entries) {
            entry.write(pw);
        }
        // The PrintWriter over System.out buffers its output, so without this flush the
        // written-back entries may never appear.
        pw.flush();
    }
}
