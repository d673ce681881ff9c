/*
 * Parses and writes comma-separated records of Entry's four string columns. read buffers the whole
 * input, then walks it one character at a time with two flags: whether it is inside quotes and
 * whether the current record has begun. It hands each finished record to addRecord, which pads or
 * cuts it to four columns. write quotes a field only when the field holds a comma, a quote or a
 * line break.
 */
package app.entry;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The CSV text of the opener: the four columns of an Entry (nama, alamat, keterangan,
 * deskripsitambahan), one record a line, quoted as RFC 4180 says.
 */
public final class CsvFormat {

    private CsvFormat() {
    }

    /**
     * Reads every record. A field in double quotes may hold the separator, line breaks and
     * doubled quotes (""). Lines may end in LF, CRLF or CR; blank lines are skipped.
     */
    public static List<Entry> read(Reader in) throws IOException {
        StringBuilder all = new StringBuilder();
        char[] buf = new char[4096];
        // The loop reads until the reader reports the end, so the whole text is held in memory
        // before parsing starts.
        for (int n; (n = in.read(buf)) > 0; ) {
            all.append(buf, 0, n);
        }
        String text = all.toString();
        List<Entry> entries = new ArrayList<>();
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        boolean fieldStarted = false;
        int i = 0;
        int len = text.length();
        while (i < len) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"') {
                    // Inside quotes, a doubled quote stands for one literal quote, so "a""b"
                    // yields a"b. A single quote ends the quoting, and any characters after it, up
                    // to the comma, still join the same field.
                    if (i + 1 < len && text.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    field.append(c);
                }
            } else if (c == '"' && field.length() == 0) {
                quoted = true;
                fieldStarted = true;
            } else if (c == ',') {
                fields.add(field.toString());
                field.setLength(0);
                // This marks the record as begun, so a line holding only "," still yields a record
                // of empty fields.
                fieldStarted = true;
            } else if (c == '\n' || c == '\r') {
                // CRLF counts as one break: the \r consumes its \n, so no blank record appears
                // between them.
                if (c == '\r' && i + 1 < len && text.charAt(i + 1) == '\n') {
                    i++;
                }
                // Line breaks inside quotes never get here, because the quoted branch takes every
                // character.
                addRecord(entries, fields, field, fieldStarted);
                fields.clear();
                field.setLength(0);
                fieldStarted = false;
            } else {
                field.append(c);
                fieldStarted = true;
            }
            i++;
        }
        // Flushes the last record when the text does not end in a line break. After a trailing
        // break it sees an empty record and skips it.
        addRecord(entries, fields, field, fieldStarted);
        return entries;
    }

    private static void addRecord(List<Entry> entries, List<String> fields, StringBuilder field, boolean fieldStarted) {
        // fieldStarted stays false at the start of a line until a comma, quote or character
        // arrives, so only truly empty lines are dropped.
        if (fields.isEmpty() && !fieldStarted) {
            return; // blank line
        }
        fields.add(field.toString());
        String[] f = new String[4];
        // Fields past the fourth are dropped and missing ones become empty; for example, 'x,y'
        // gives name x, address y and two empty strings.
        for (int k = 0; k < 4; k++) {
            f[k] = k < fields.size() ? fields.get(k) : "";
        }
        entries.add(new Entry(f[0], f[1], f[2], f[3]));
    }

    /** Writes one line per entry; null columns are written as empty fields. */
    public static void write(Writer out, List<Entry> entries) throws IOException {
        for (Entry e : entries) {
            out.write(quote(e.name));
            out.write(',');
            out.write(quote(e.address));
            out.write(',');
            out.write(quote(e.description));
            out.write(',');
            out.write(quote(e.additionalDescription));
            // Lines end in CRLF, which read accepts back.
            out.write("\r\n");
        }
        out.flush();
    }

    private static String quote(String value) {
        if (value == null) {
            return "";
        }
        if (value.indexOf(',') < 0 && value.indexOf('"') < 0
                && value.indexOf('\n') < 0 && value.indexOf('\r') < 0) {
            return value;
        }
        // Each quote inside is doubled and the whole value is wrapped in quotes: a"b,c becomes
        // "a""b,c".
        return '"' + value.replace("\"", "\"\"") + '"';
    }
}
