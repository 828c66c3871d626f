/*
 * JUnit tests of how ConfigEntry and LanguageEntry read a line and write it back. They cover
 * trimming, masked values, comments and blank lines, refused lines, entries built from a key and
 * value, and matching by key.
 */
package slash.io.templates;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import org.junit.Test;

import slash.exceptions.ReadingEntryException;
import slash.tools.Helper;

public class EntryTest {

    /**
     * Removing System.lineSeparator() lets the expected strings leave out the line ending on any
     * platform.
     */
    private static String write(ConfigEntry entry) {
        StringWriter out = new StringWriter();
        entry.write(new PrintWriter(out, true));
        return out.toString().replace(System.lineSeparator(), "");
    }

    @Test
    public void readsAndWritesConfigLine() throws Exception {
        ConfigEntry entry = new ConfigEntry("  port =\t25565 ");
        assertEquals("port", entry.key);
        assertEquals("25565", entry.value);
        assertEquals("port = 25565", write(entry));
        assertEquals("HelloWorld", new ConfigEntry("motd = Hello World").value);
    }

    @Test
    public void masksValues() throws Exception {
        // Unpadded Base64 turns one, two and three bytes into two, three and four characters,
        // which covers each remainder length of the mask.
        for (String value : new String[] {"a", "ab", "abc"}) {
            ConfigEntry entry = new ConfigEntry("$MASKED$password = " + Helper.applyMask(value));
            assertEquals(value, entry.value);
            assertEquals("$MASKED$password = " + Helper.applyMask(value), write(entry));
            LanguageEntry language = new LanguageEntry("$MASKED$password=" + Helper.applyMask(value));
            assertEquals("password", language.key);
            assertEquals(value, new LanguageEntry(write(language)).value);
        }
        ConfigEntry entry = new ConfigEntry("password", "secret");
        // With debug on, writing a masked entry should print "masked value = " and the mask to
        // System.out, which is captured here.
        entry.isMasked = entry.debug = true;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            write(entry);
        } finally {
            System.setOut(stdout);
        }
        assertEquals("masked value = " + Helper.applyMask("secret"), printed.toString().trim());
    }

    @Test
    public void writesCommentsAndBlankLinesUnchanged() throws Exception {
        assertEquals("# a comment", write(new LanguageEntry("# a comment")));
        assertEquals("  # indented = yes", write(new ConfigEntry("  # indented = yes")));
        assertEquals("", write(new ConfigEntry("")));
        assertEquals(" ", write(new LanguageEntry(" ")));
    }

    @Test
    public void refusesUnreadableLines() {
        // These lines have no '=', an empty value and two '=' signs; each must throw, with the
        // line in the message.
        for (String line : new String[] {"no value here", "key=", "a = b = c"}) {
            try {
                new ConfigEntry(line);
                fail(line);
            } catch (ReadingEntryException e) {
                assertTrue(e.getMessage().contains(line));
            }
        }
    }

    @Test
    public void writesEntryAddedFromOutside() {
        assertEquals("difficulty = hard", write(new ConfigEntry("difficulty", "hard")));
    }

    @Test
    public void matchesEntriesByKey() throws Exception {
        ConfigEntry pvp = new ConfigEntry("pvp = true");
        ConfigEntry comment = new ConfigEntry("# pvp");
        // indexOf finds pvp at index 1 although the values differ, so equality goes by key alone.
        assertEquals(1, Arrays.asList(comment, pvp).indexOf(new ConfigEntry("pvp", "false")));
        assertNotEquals(pvp, new ConfigEntry("mobs", "true"));
        assertNotEquals(pvp, comment);
        assertNotEquals(pvp, "pvp");
    }

    @Test
    public void languageEntryKeepsLineAsItStands() throws Exception {
        // LanguageEntry keeps the spaces around '=' in the key and the value.
        LanguageEntry entry = new LanguageEntry("greeting = Hello there");
        assertEquals("greeting ", entry.key);
        assertEquals(" Hello there", entry.value);
        assertEquals("greeting = Hello there", write(entry));
    }
}
