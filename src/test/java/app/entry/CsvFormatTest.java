package app.entry;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CsvFormatTest {

    private static List<Entry> read(String text) throws Exception {
        return CsvFormat.read(new StringReader(text));
    }

    private static String row(Entry e) {
        return e.name + "|" + e.address + "|" + e.description + "|" + e.additionalDescription;
    }

    @Test
    public void quotedFieldsKeepSeparatorsQuotesAndLineBreaks() throws Exception {
        List<Entry> rows = read("\"Budi, S.Kom\",\"Jl. \"\"Mawar\"\" 5\",\"baris 1\r\nbaris 2\",x\r\nAni,,,\r\n");
        assertEquals(2, rows.size());
        assertEquals("Budi, S.Kom|Jl. \"Mawar\" 5|baris 1\r\nbaris 2|x", row(rows.get(0)));
        assertEquals("Ani|||", row(rows.get(1)));
    }

    @Test
    public void bomBlankLinesCrEndingsAndShortRows() throws Exception {
        List<Entry> rows = read("\uFEFFa,b\r\rc\n\nd,e,f,g,h");
        assertEquals(3, rows.size());
        assertEquals("a|b||", row(rows.get(0)));
        assertEquals("c|||", row(rows.get(1)));
        assertEquals("d|e|f|g", row(rows.get(2)));
    }

    @Test
    public void semicolonFileFromSpreadsheet() throws Exception {
        List<Entry> rows = read("Budi;Jl. Mawar, 5;\"1,5\";\nAni;Jl. Melati;2;ok\n");
        assertEquals("Budi|Jl. Mawar, 5|1,5|", row(rows.get(0)));
        assertEquals("Ani|Jl. Melati|2|ok", row(rows.get(1)));
    }

    @Test
    public void writtenFileReadsBackTheSame() throws Exception {
        Entry tricky = new Entry("\"Q\" a,b", "x;y", "l1\nl2", null);
        Entry plain = new Entry("Ani", "Jl. Melati", "", "ok");
        StringWriter out = new StringWriter();
        CsvFormat.write(out, Arrays.asList(tricky, plain));
        List<Entry> back = read(out.toString());
        assertEquals(2, back.size());
        assertEquals("\"Q\" a,b|x;y|l1\nl2|", row(back.get(0)));
        assertEquals("Ani|Jl. Melati||ok", row(back.get(1)));
    }
}
