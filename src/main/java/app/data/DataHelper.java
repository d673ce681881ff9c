/*
 * Serves several unrelated roles chosen by the constructor, with the four untyped fields holding
 * different objects in each role. In the database role, an open method puts an open helper into
 * state and a writable SQLiteDatabase into current; insertRow, updateRow and deleteById then write
 * to the db_new table and close that handle, and queryAll takes a readable handle from the helper.
 * In the bit-array role, decodeSegments calls decodeSegment repeatedly, and decodeSegment walks
 * the bits through numeric, alphanumeric and ISO/IEC 646 modes using a parsing state and a text
 * buffer that persist in the fields between calls. In the bit-matrix role, the constructor copies
 * the inside of each data region into a compact matrix, and readModule and readModuleByte read
 * that matrix while marking each visited module in a second matrix. The provider role builds an
 * hc.e_2 from three providers, and setCallback stores a callback under a lock on source.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

import inject.Provider;

import app.database2.NoteDatabaseHelper;

import legacy.LegacyOpenHelper;

import app.menu.AppUtils;

/**
 * A method meant for one role casts the fields to that role's types, so it cannot be used on an
 * object built for another role.
 */
public final class DataHelper implements ka.c_2, Provider {
    /**
     * Set once by the constructor: 16 to 20 for the non-database roles, or the caller's value for
     * the Context constructor. In queryAll, kinds 0 to 10 expect a NoteDatabaseHelper in state and
     * every other kind expects a LegacyOpenHelper; the write methods run the same statement for
     * every kind.
     */
    public final int kind;
    /**
     * Holds the Context for the database role, a lock object, the first Provider, the BitArray
     * being decoded, or the compact data-region BitMatrix. It is final, so it stays fixed after
     * construction.
     */
    public final Object source;
    /**
     * Holds the working object of each role: the SQLiteDatabase handle (replaced by every open
     * method and by queryAll), the reusable text buffer for decodeSegment, the matched Version, or
     * the third Provider.
     */
    public Object current;
    /**
     * Holds the open helper, the parsing position and mode for decodeSegment, the matrix of
     * modules already read, the second Provider, or a callback or listener.
     */
    public Object state;

    /**
     * Builds the lock-holding form used by setCallback: kind 16 with a fresh Object in source,
     * while current and state start out null.
     */
    public DataHelper() {
        this.kind = 16;
        this.source = new Object();
    }

    /**
     * Reads i2 bits starting at index i into an int, the first bit becoming the most significant.
     * Example: with bits 1, 0, 1 at positions 10 to 12, readBitsFrom(10, 3, bits) sets bit 2 when
     * i4 = 0 and bit 0 when i4 = 2, and returns 5. A count of 0 returns 0.
     */
    public static int readBitsFrom(int i, int i2, BitArray bitArray) {
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            if (bitArray.get(i + i4)) {
                i3 |= 1 << ((i2 - i4) - 1);
            }
        }
        return i3;
    }

    /**
     * An open method must first have stored a helper in state. The readable handle replaces
     * current, so any later write on this object goes through that handle.
     */
    public final Cursor queryAll() {
        SQLiteDatabase readableDatabase;
        // GLOB yields 1 for ids that start with an ASCII letter, so sorting on it in descending
        // order puts those rows first, and each group is then ordered by title.
        String str = "SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title";
        // Every branch runs the same query. kind only picks the helper class that the cast
        // expects, so kinds 0 to 10 paired with an openLegacy method, or kinds 11 and up paired
        // with an openV method, throw ClassCastException.
        switch (this.kind) {
            case 0:
                NoteDatabaseHelper noteDatabaseHelper = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 1:
                NoteDatabaseHelper noteDatabaseHelper2 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper2.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 2:
                NoteDatabaseHelper noteDatabaseHelper3 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper3.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 3:
                NoteDatabaseHelper noteDatabaseHelper4 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper4.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 4:
                NoteDatabaseHelper noteDatabaseHelper5 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper5.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 5:
                NoteDatabaseHelper noteDatabaseHelper6 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper6.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 6:
                NoteDatabaseHelper noteDatabaseHelper7 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper7.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 7:
                NoteDatabaseHelper noteDatabaseHelper8 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper8.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 8:
                NoteDatabaseHelper noteDatabaseHelper9 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper9.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 9:
                NoteDatabaseHelper noteDatabaseHelper10 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper10.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 10:
                NoteDatabaseHelper noteDatabaseHelper11 = (NoteDatabaseHelper) this.state;
                this.current = noteDatabaseHelper11.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 11:
                LegacyOpenHelper legacyOpenHelper12 = (LegacyOpenHelper) this.state;
                this.current = legacyOpenHelper12.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 12:
                LegacyOpenHelper legacyOpenHelper13 = (LegacyOpenHelper) this.state;
                this.current = legacyOpenHelper13.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 13:
                LegacyOpenHelper legacyOpenHelper14 = (LegacyOpenHelper) this.state;
                this.current = legacyOpenHelper14.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            case 14:
                LegacyOpenHelper legacyOpenHelper15 = (LegacyOpenHelper) this.state;
                this.current = legacyOpenHelper15.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
            default:
                LegacyOpenHelper legacyOpenHelper16 = (LegacyOpenHelper) this.state;
                this.current = legacyOpenHelper16.getReadableDatabase();
                readableDatabase = (SQLiteDatabase) this.current;
                if (readableDatabase != null) {
                    return readableDatabase.rawQuery(str, null);
                }
                break;
        }
        // Reached only when the helper returned no database, in which case the caller gets null
        // instead of a Cursor.
        return null;
    }

    // Reads one module, wrapping coordinates that fall outside the matrix, and marks it as read.
    public final boolean readModule(int i, int i2, int i3, int i4) {
        // A negative row wraps to the bottom by adding the row count i3, and the column moves by 4
        // - ((i3 + 4) & 7). Example: i3 = 10 gives 14 & 7 = 6, so the column moves by -2; i3 = 12
        // gives 16 & 7 = 0, so it moves by 4.
        if (i < 0) {
            i += i3;
            i2 += 4 - ((i3 + 4) & 7);
        }
        // A negative column wraps by adding the column count i4, and the row moves by the same
        // rule applied to i4. This check runs after the row check, so a column that the first step
        // made negative is also wrapped here.
        if (i2 < 0) {
            i2 += i4;
            i += 4 - ((i4 + 4) & 7);
        }
        ((BitMatrix) this.state).set(i2, i);
        // BitMatrix takes the column first, so i2 is x and i is y. The set call just before this
        // records the visit in state, and then the module's value is read from source.
        return ((BitMatrix) this.source).get(i2, i);
    }

    // Packs eight neighbouring modules into one value, the first read being the most significant bit.
    public final int readModuleByte(int i, int i2, int i3, int i4) {
        // The eight modules come from rows i - 2 to i and columns i2 - 2 to i2, in the order (i-2,
        // i2-2), (i-2, i2-1), (i-1, i2-2), (i-1, i2-1), (i-1, i2), (i, i2-2), (i, i2-1), (i, i2).
        // i3 and i4 are passed through for wrapping. Example: if only the last module is dark the
        // result is 1; if only the first is dark it is 128.
        int i5 = i - 2;
        int i6 = i2 - 2;
        int value = readModule(i5, i6, i3, i4) ? 1 : 0;
        value = (value << 1) | (readModule(i5, i2 - 1, i3, i4) ? 1 : 0);
        value = (value << 1) | (readModule(i - 1, i6, i3, i4) ? 1 : 0);
        value = (value << 1) | (readModule(i - 1, i2 - 1, i3, i4) ? 1 : 0);
        value = (value << 1) | (readModule(i - 1, i2, i3, i4) ? 1 : 0);
        value = (value << 1) | (readModule(i, i6, i3, i4) ? 1 : 0);
        value = (value << 1) | (readModule(i, i2 - 1, i3, i4) ? 1 : 0);
        value = (value << 1) | (readModule(i, i2, i3, i4) ? 1 : 0);
        return value;
    }

    /**
     * Needs a database handle in current from an open method. Rewrites title, description and
     * description2 of the rows whose id equals the given id, and returns how many rows changed,
     * which is 0 when none match. The handle is closed before returning, so another open method
     * must run before the next write.
     */
    public final int updateRow(String id, String title, String description, String description2) {
        ContentValues cv = AppUtils.contentValuesOf("title", title, "description", description);
        cv.put("description2", description2);
        // All branches are identical, so kind does not change what is written.
        switch (this.kind) {
            case 0: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 1: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 2: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 3: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 4: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 5: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 6: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 7: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 8: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 9: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 10: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 11: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 12: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 13: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            case 14: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
            default: {
                int count = ((SQLiteDatabase) this.current).update("db_new", cv, "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                return count;
            }
        }
    }

    /**
     * Stores the callback and passes current to AppUtils.notifyChanged while holding the monitor
     * of source, so the two steps do not interleave with other code that is synchronized on the
     * same object.
     */
    public final void setCallback(ga.a1_2 callback) {
        synchronized (this.source) {
            this.state = callback;
            AppUtils.notifyChanged(this.current);
        }
    }

    @Override
    public final Object get() {
        Object obj = ((Provider) this.source).get();
        hc.c_2 settings = (hc.c_2) ((Provider) this.state).get();
        Context appContext = ((hc.f_2) this.current).c.c;
        // Both providers are asked for their values before this check, so their get calls run even
        // when the method then throws.
        if (appContext != null) {
            return new hc.e_2((hc.k_2) obj, settings, appContext);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Decodes one segment after another from position i. When gd.k_2.a gives non-null text for a
     * segment's b field, that text is appended to sb. Decoding stops when a segment ends where it
     * started, and the method returns the whole content of sb, including anything already in it.
     */
    public final String decodeSegments(int i, StringBuilder sb) throws FormatException, NotFoundException {
        // The first segment starts with no leftover digit.
        String str = null;
        while (true) {
            gd.i_2 segment = decodeSegment(str, i);
            String alpha = gd.k_2.a(segment.b);
            if (alpha != null) {
                sb.append(alpha);
            }
            // A segment flagged by d carries a digit in c, and the next decodeSegment call puts
            // that digit at the front of its text.
            str = segment.d ? String.valueOf(segment.c) : null;
            int endPos = segment.a;
            // Stops only when no bits were consumed. Example: segments ending at 40 and then at 40
            // again return after the second one.
            if (i == endPos) {
                return sb.toString();
            }
            i = endPos;
        }
    }

    // Decodes from the given position, switching between numeric, alphanumeric and ISO/IEC 646 modes
    // until a segment is finished or no more progress is made.
    public final gd.i_2 decodeSegment(String str, int i) throws FormatException {
        // The buffer in current is shared by every call, so it is cleared first. The previous
        // segment's text was already copied out by toString.
        StringBuilder buffer = (StringBuilder) this.current;
        buffer.setLength(0);
        // A digit carried over from the previous segment starts the new text.
        if (str != null) {
            buffer.append(str);
        }
        ((gd.CurrentParsingState) this.state).c = i;
        gd.BlockParsedResult stepResult;
        boolean wasTerminated;
        boolean hasProgress;
        int endPos;
        // Each pass decodes in the current mode until it ends a segment, latches to another mode,
        // or can read nothing. The loop repeats after a latch and stops when a pass leaves the
        // position unchanged or ends a segment.
        do {
            gd.CurrentParsingState parsingState = (gd.CurrentParsingState) this.state;
            int startPos = parsingState.c;
            gd.g_2 mode = (gd.g_2) parsingState.d;
            BitArray bits = (BitArray) this.source;
            if (mode == gd.g_2.ALPHA) {
                while (true) {
                    int currentPos = parsingState.c;
                    boolean hasEnoughBits = false;
                    // A character is available when the next 5 bits are 5 to 15, or otherwise when
                    // the next 6 bits are 16 to 62.
                    if (currentPos + 5 <= bits.getSize()) {
                        int nextAlpha = readBits(currentPos, 5);
                        if (nextAlpha < 5 || nextAlpha >= 16) {
                            if (currentPos + 6 <= bits.getSize()) {
                                int code = readBits(currentPos, 6);
                                if (code >= 16 && code < 63) {
                                    hasEnoughBits = true;
                                }
                            }
                        } else {
                            hasEnoughBits = true;
                        }
                    }
                    // Three zero bits latch to NUMERIC and are skipped. The isAlphaStart pattern
                    // latches to ISO/IEC 646 and skips five bits, stopping at the end of the array
                    // when fewer than five remain. Neither case ends the segment.
                    if (!hasEnoughBits) {
                        if (isNumericStart(parsingState.c)) {
                            parsingState.c += 3;
                            parsingState.d = gd.g_2.NUMERIC;
                        } else if (isAlphaStart(parsingState.c)) {
                            int latchPos = parsingState.c;
                            int size = bits.getSize();
                            if (latchPos + 5 < size) {
                                parsingState.c = latchPos + 5;
                            } else {
                                parsingState.c = size;
                            }
                            parsingState.d = gd.g_2.ISO_IEC_646;
                        }
                        stepResult = new gd.BlockParsedResult((Object) null, false);
                        break;
                    }
                    int cursor = parsingState.c;
                    gd.h_2 charResult;
                    // Value 15 is the '$' marker, and 5 to 14 are digits, e.g. 7 gives (char) (7 +
                    // 48 - 5) = '2'. Otherwise a 6-bit value of 32 to 57 gives a capital letter,
                    // e.g. 32 + 33 = 65 = 'A', and 58 to 62 give punctuation.
                    int valueCode = readBits(cursor, 5);
                    if (valueCode == 15) {
                        charResult = new gd.h_2('$', cursor + 5);
                    } else if (valueCode >= 5 && valueCode < 15) {
                        charResult = new gd.h_2((char) ((valueCode + 48) - 5), cursor + 5);
                    } else {
                        int value6 = readBits(cursor, 6);
                        if (value6 >= 32 && value6 < 58) {
                            charResult = new gd.h_2((char) (value6 + 33), cursor + 6);
                        } else {
                            int charValue;
                            switch (value6) {
                                case 58:
                                    charValue = 42;
                                    break;
                                case 59:
                                    charValue = 44;
                                    break;
                                case 60:
                                    charValue = 45;
                                    break;
                                case 61:
                                    charValue = 46;
                                    break;
                                case 62:
                                    charValue = 47;
                                    break;
                                default:
                                    throw new IllegalStateException(AppUtils.concat("Decoding invalid alphanumeric value: ", value6));
                            }
                            charResult = new gd.h_2((char) charValue, cursor + 6);
                        }
                    }
                    // charResult holds the position after the character in a and the character
                    // itself in b.
                    parsingState.c = charResult.a;
                    char outChar = charResult.b;
                    // '$' closes the segment without being appended; the result holds the text so
                    // far and the position after the marker.
                    if (outChar == '$') {
                        stepResult = new gd.BlockParsedResult(new gd.i_2(buffer.toString(), parsingState.c), true);
                        break;
                    }
                    buffer.append(outChar);
                }
            } else if (mode == gd.g_2.ISO_IEC_646) {
                while (true) {
                    int currentPos = parsingState.c;
                    boolean hasEnoughBits;
                    // A character is available when the next 5 bits are 5 to 15, the next 7 bits
                    // are 64 to 115, or the next 8 bits are 232 to 252. Each wider read needs that
                    // many bits to remain.
                    if (currentPos + 5 <= bits.getSize()) {
                        int value5 = readBits(currentPos, 5);
                        if (value5 >= 5 && value5 < 16) {
                            hasEnoughBits = true;
                        } else if (currentPos + 7 > bits.getSize()) {
                            hasEnoughBits = false;
                        } else {
                            int value7 = readBits(currentPos, 7);
                            if (value7 >= 64 && value7 < 116) {
                                hasEnoughBits = true;
                            } else if (currentPos + 8 > bits.getSize()) {
                                hasEnoughBits = false;
                            } else {
                                int value8 = readBits(currentPos, 8);
                                hasEnoughBits = value8 >= 232 && value8 < 253;
                            }
                        }
                    } else {
                        hasEnoughBits = false;
                    }
                    // Uses the same latches as the alphanumeric branch, except that the five-bit
                    // pattern switches back to ALPHA.
                    if (!hasEnoughBits) {
                        if (isNumericStart(parsingState.c)) {
                            parsingState.c += 3;
                            parsingState.d = gd.g_2.NUMERIC;
                        } else if (isAlphaStart(parsingState.c)) {
                            int latchPos = parsingState.c;
                            int size = bits.getSize();
                            if (latchPos + 5 < size) {
                                parsingState.c = latchPos + 5;
                            } else {
                                parsingState.c = size;
                            }
                            parsingState.d = gd.g_2.ALPHA;
                        }
                        stepResult = new gd.BlockParsedResult((Object) null, false);
                        break;
                    }
                    int cursor = parsingState.c;
                    gd.h_2 charResult;
                    int valueCode = readBits(cursor, 5);
                    if (valueCode == 15) {
                        charResult = new gd.h_2('$', cursor + 5);
                    } else if (valueCode >= 5 && valueCode < 15) {
                        charResult = new gd.h_2((char) ((valueCode + 48) - 5), cursor + 5);
                    } else {
                        // 7-bit values 64 to 89 give capitals (64 + 1 = 65 = 'A'), and 90 to 115
                        // give small letters (90 + 7 = 97 = 'a'). 8-bit values 232 to 252 map to
                        // punctuation, with 252 giving a space; any other value throws a
                        // FormatException.
                        int value7 = readBits(cursor, 7);
                        if (value7 >= 64 && value7 < 90) {
                            charResult = new gd.h_2((char) (value7 + 1), cursor + 7);
                        } else if (value7 >= 90 && value7 < 116) {
                            charResult = new gd.h_2((char) (value7 + 7), cursor + 7);
                        } else {
                            int value8 = readBits(cursor, 8);

                            int charValue;
                            switch (value8) {
                                case 232:
                                    charValue = 33;
                                    break;
                                case 233:
                                    charValue = 34;
                                    break;
                                case 234:
                                    charValue = 37;
                                    break;
                                case 235:
                                    charValue = 38;
                                    break;
                                case 236:
                                    charValue = 39;
                                    break;
                                case 237:
                                    charValue = 40;
                                    break;
                                case 238:
                                    charValue = 41;
                                    break;
                                case 239:
                                    charValue = 42;
                                    break;
                                case 240:
                                    charValue = 43;
                                    break;
                                case 241:
                                    charValue = 44;
                                    break;
                                case 242:
                                    charValue = 45;
                                    break;
                                case 243:
                                    charValue = 46;
                                    break;
                                case 244:
                                    charValue = 47;
                                    break;
                                case 245:
                                    charValue = 58;
                                    break;
                                case 246:
                                    charValue = 59;
                                    break;
                                case 247:
                                    charValue = 60;
                                    break;
                                case 248:
                                    charValue = 61;
                                    break;
                                case 249:
                                    charValue = 62;
                                    break;
                                case 250:
                                    charValue = 63;
                                    break;
                                case 251:
                                    charValue = 95;
                                    break;
                                case 252:
                                    charValue = 32;
                                    break;
                                default:
                                    throw FormatException.getFormatInstance();
                            }
                            charResult = new gd.h_2((char) charValue, cursor + 8);
                        }
                    }
                    parsingState.c = charResult.a;
                    char outChar = charResult.b;
                    if (outChar == '$') {
                        stepResult = new gd.BlockParsedResult(new gd.i_2(buffer.toString(), parsingState.c), true);
                        break;
                    }
                    buffer.append(outChar);
                }
            } else {
                while (true) {
                    int cursor = parsingState.c;
                    boolean stillNumeric;
                    // Numeric mode continues when at least 7 bits remain and the first four are
                    // not all zero, meaning the 7-bit value is at least 8, or when only 4 to 6
                    // bits remain.
                    if (cursor + 7 <= bits.getSize()) {
                        stillNumeric = false;
                        for (int k = cursor; k < cursor + 3; k++) {
                            if (bits.get(k)) {
                                stillNumeric = true;
                                break;
                            }
                        }
                        if (!stillNumeric) {
                            stillNumeric = bits.get(cursor + 3);
                        }
                    } else {
                        stillNumeric = cursor + 4 <= bits.getSize();
                    }
                    if (stillNumeric) {
                        gd.j_2 segHeader;
                        // With fewer than 7 bits left, a 4-bit value of 0 gives two 10s, any other
                        // value v gives v - 1 followed by 10, and the position jumps to the end of
                        // the array.
                        if (cursor + 7 > bits.getSize()) {
                            int digit = readBits(cursor, 4);
                            segHeader = digit == 0 ? new gd.j_2(bits.getSize(), 10, 10) : new gd.j_2(bits.getSize(), digit - 1, 10);
                        } else {
                            // Subtracting 8 and splitting by 11 gives two digits from 0 to 10.
                            // Example: a 7-bit value of 100 gives 92, which is 8 and 4, so the
                            // text gains "84". A digit of 10 marks the end of the segment.
                            int chunk = readBits(cursor, 7) - 8;
                            int q = chunk / 11;
                            segHeader = new gd.j_2(cursor + 7, q, chunk % 11);
                        }
                        parsingState.c = segHeader.a;
                        int high = segHeader.b;
                        int low = segHeader.c;
                        // A real first digit is appended. If the second digit is 10 the segment
                        // ends after the first; otherwise both are appended and decoding
                        // continues.
                        if (high != 10) {
                            buffer.append(high);
                            if (low == 10) {
                                stepResult = new gd.BlockParsedResult(new gd.i_2(buffer.toString(), parsingState.c), true);
                                break;
                            }
                            buffer.append(low);
                            continue;
                        }
                        // A first digit of 10 ends the segment. A real second digit is then not
                        // appended; it is kept in the result as the leftover that decodeSegments
                        // carries into the next call.
                        if (low == 10) {
                            stepResult = new gd.BlockParsedResult(new gd.i_2(buffer.toString(), parsingState.c), true);
                        } else {
                            stepResult = new gd.BlockParsedResult(new gd.i_2(parsingState.c, low, buffer.toString()), true);
                        }
                    } else {
                        // When the bits are not numeric, a latch to ALPHA needs at least one bit
                        // left and zeros in the next four bits, or in all remaining bits when
                        // fewer than four exist. The latch skips four bits.
                        boolean latch = false;
                        if (cursor + 1 <= bits.getSize()) {
                            latch = true;
                            for (int k = 0; k < 4 && k + cursor < bits.getSize(); k++) {
                                if (bits.get(k + cursor)) {
                                    latch = false;
                                    break;
                                }
                            }
                        }
                        if (latch) {
                            parsingState.d = gd.g_2.ALPHA;
                            parsingState.c += 4;
                        }
                        stepResult = new gd.BlockParsedResult((Object) null, false);
                    }
                    break;
                }
            }
            wasTerminated = stepResult.c;
            // A pass that neither decodes nor latches leaves the position unchanged, which ends
            // the loop.
            endPos = ((gd.CurrentParsingState) this.state).c;
            hasProgress = startPos != endPos;
        } while (hasProgress && !wasTerminated);
        // If the last pass carried a leftover digit, that digit is kept in the returned segment.
        // Otherwise the result is just the buffer text and the end position, whether or not a
        // segment was terminated.
        gd.i_2 decodedSegment = (gd.i_2) stepResult.d;
        if (decodedSegment != null && decodedSegment.d) {
            return new gd.i_2(endPos, decodedSegment.c, buffer.toString());
        }
        return new gd.i_2(buffer.toString(), endPos);
    }

    /**
     * Needs a handle in current. Removes the rows whose id equals the argument and closes the
     * handle, so another open method is needed before the next write. Every branch does the same.
     */
    public final void deleteById(String id) {
        switch (this.kind) {
            case 0:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 1:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 2:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 3:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 4:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 5:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 6:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 7:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 8:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 9:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 10:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 11:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 12:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 13:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            case 14:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
            default:
                ((SQLiteDatabase) this.current).delete("db_new", "id=?", new String[]{id});
                ((SQLiteDatabase) this.current).close();
                break;
        }
    }

    /**
     * Empties db_new through current. Unlike the other writes it leaves the handle open, and all
     * branches are identical.
     */
    public final void deleteAll() {
        switch (this.kind) {
            case 0: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 1: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 2: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 3: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 4: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 5: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 6: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 7: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 8: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 9: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 10: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 11: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 12: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 13: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            case 14: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
            default: ((SQLiteDatabase) this.current).execSQL("DELETE FROM db_new"); break;
        }
    }

    /**
     * Valid only when source holds a BitArray, as set by the bit-array constructor.
     */
    public final int readBits(int index, int count) {
        // Example: with bits 1, 1, 0, 0, 1 starting at index, readBits(index, 5) returns 25.
        return readBitsFrom(index, count, (BitArray) this.source);
    }

    /**
     * Needs a handle in current. Inserts one row with title, description and description2 and
     * returns the row id from SQLiteDatabase.insert, which is -1 on failure. The handle is closed
     * afterwards, so an open method must run again before the next write.
     */
    public final long insertRow(String title, String description, String description2) {
        ContentValues cv = AppUtils.contentValuesOf("title", title, "description", description);
        cv.put("description2", description2);
        switch (this.kind) {
            case 0: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 1: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 2: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 3: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 4: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 5: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 6: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 7: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 8: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 9: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 10: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 11: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 12: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 13: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            case 14: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
            default: {
                long id = ((SQLiteDatabase) this.current).insert("db_new", null, cv);
                ((SQLiteDatabase) this.current).close();
                return id;
            }
        }
    }

    /**
     * True only when at least three bits remain from index and all three are zero. The callers
     * then skip those three bits and switch to NUMERIC.
     */
    public final boolean isNumericStart(int index) {
        int maxCheck = 3;
        int limit = index + maxCheck;
        if (limit > ((BitArray) this.source).getSize()) {
            return false;
        }
        for (int i = 0; i < maxCheck; i++) {
            if (((BitArray) this.source).get(index + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks for the five-bit pattern 0, 0, 1, 0, 0 starting at index, and returns false when no
     * bit remains at index. If the array ends partway through, the bits checked so far decide: 0,
     * 0, 1 at the very end returns true, while a 1 at index returns false.
     */
    public final boolean isAlphaStart(int index) {
        int maxIndex = 5;
        if ((index + 1) > ((BitArray) this.source).getSize()) {
            return false;
        }
        int first = 0;
        while (first < maxIndex) {
            if ((first + index) >= ((BitArray) this.source).getSize()) {
                return true;
            }
            if (first == 2) {
                boolean value = ((BitArray) this.source).get(index + 2);
                if (value) {
                    first += 1;
                    continue;
                }
                return false;
            } else if (((BitArray) this.source).get(index + first)) {
                return false;
            } else {
                first += 1;
                continue;
            }
        }
        return true;
    }

    /**
     * Creates a NoteDatabaseHelper with 18 as its second argument and keeps it in state for
     * queryAll. It also opens a writable handle into current for the write methods. Use it with
     * kinds 0 to 10, which queryAll casts to NoteDatabaseHelper.
     */
    public final void openV18() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 18);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    /**
     * Same steps as openV18, with 29 passed to the helper.
     */
    public final void openV29() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 29);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    /**
     * Creates a LegacyOpenHelper with 0 as its second argument. queryAll accepts this helper only
     * for kinds 11 and up; the write methods use the writable handle for any kind.
     */
    public final void openLegacy0() {
        LegacyOpenHelper helper = new LegacyOpenHelper((Context) this.source, 0);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    /**
     * Same steps as openLegacy0, with 1 passed to the helper.
     */
    public final void openLegacy1() {
        LegacyOpenHelper helper = new LegacyOpenHelper((Context) this.source, 1);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openLegacy2() {
        LegacyOpenHelper helper = new LegacyOpenHelper((Context) this.source, 2);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openLegacy3() {
        LegacyOpenHelper helper = new LegacyOpenHelper((Context) this.source, 3);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openLegacy4() {
        LegacyOpenHelper helper = new LegacyOpenHelper((Context) this.source, 4);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    /**
     * Same steps as openV18, with 17 passed to the helper; the openV methods from 21 to 28 differ
     * only in that number.
     */
    public final void openV17() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 17);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV21() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 21);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV22() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 22);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV23() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 23);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV24() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 24);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV25() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 25);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV26() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 26);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV27() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 27);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    public final void openV28() {
        Context context = (Context) this.source;
        NoteDatabaseHelper helper = new NoteDatabaseHelper(context, 28);
        this.state = helper;
        this.current = helper.getWritableDatabase();
    }

    /**
     * Database role: kind is the caller's value and source is the Context. current and state stay
     * null until an open method runs, so every query or write must come after one.
     */
    public DataHelper(Context context, int i) {
        this.kind = i;
        this.source = context;
    }

    /**
     * Kind 17: the first adapter goes to current, the second goes to source (the object
     * setCallback locks on), and the listener goes to state.
     */
    public DataHelper(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, ja.j_2 listener) {
        this.kind = 17;
        this.current = customEventAdapter;
        this.source = customEventAdapter2;
        this.state = listener;
    }

    /**
     * Used by get(): source and state are asked for values, and current is read as an hc.f_2 there.
     */
    public DataHelper(Provider provider, Provider provider2, Provider provider3) {
        // The arguments map to source, state and current in order, which matches the first, second
        // and third inputs of get().
        this.kind = 18;
        this.source = provider;
        this.state = provider2;
        this.current = provider3;
    }

    /**
     * Kind 20: the parsing state and empty buffer made here are reused by every decodeSegment
     * call, so position, mode and buffer persist between calls.
     */
    public DataHelper(BitArray bitArray) {
        this.kind = 20;
        this.state = new gd.CurrentParsingState(6);
        this.current = new StringBuilder();
        this.source = bitArray;
    }

    // Finds the version matching the matrix size and copies its data regions into one matrix without alignment patterns.
    public DataHelper(BitMatrix bitMatrix) throws FormatException {
        this.kind = 19;
        // Index into versions for the search loop below.
        int i2 = 0;
        int dimension = bitMatrix.getHeight();
        // Rejects a height outside 8 to 144, and any odd height or width, before the table is searched.
        if (dimension < 8 || dimension > 144 || (dimension & 1) != 0 || (bitMatrix.getWidth() & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // ZXing's version table is private: getVersionForDimensions finds the entry whose symbol rows
        // and columns equal the matrix's height and width, and throws FormatException when none does.
        Version[] versions = {Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth())};
        int length = versions.length;
        // versions holds a single entry, so the check below looks at index 0, and the throw
        // applies only when that entry's size differs from the matrix.
        while (true) {
            if (i2 >= length) {
                throw FormatException.getFormatInstance();
            } else if (versions[i2].getSymbolSizeRows() == bitMatrix.getHeight() && versions[i2].getSymbolSizeColumns() == bitMatrix.getWidth()) {
                Version version = versions[i2];
                this.current = version;
                int mappingBitsCnt = version.getSymbolSizeRows();
                // dimension is the height, which the check above has already made equal to the
                // version's row count.
                if (dimension == mappingBitsCnt) {
                    int mappedBytesCnt = version.getSymbolSizeColumns();
                    // The result has i blocks of data-region rows stacked down and regionColumns
                    // blocks of data-region columns across, with only the modules inside each block
                    // copied.
                    int i = mappingBitsCnt / version.getDataRegionSizeRows();
                    int regionColumns = mappedBytesCnt / version.getDataRegionSizeColumns();
                    // The result's width is regionColumns times the region width, and its height
                    // is i times the region height, e.g. 10 by 10 for a single 10 by 10 region.
                    BitMatrix bitMatrix2 = new BitMatrix((regionColumns * version.getDataRegionSizeColumns()) + 0, (i * version.getDataRegionSizeRows()) + 0);
                    for (int i4 = 0; i4 < i; i4 = i4 + 1) {
                        int rowOffset = i4 * version.getDataRegionSizeRows();
                        for (int j = 0; j < regionColumns; j = j + 1) {
                            int columnOffset = j * version.getDataRegionSizeColumns();
                            for (int k = 0; k < version.getDataRegionSizeRows(); k = k + 1) {
                                // Each block in the symbol spans its region plus one module on
                                // each side, so source row (regionRows + 2) * i4 + 1 + k skips
                                // that border. Example: with 14-row regions, block i4 = 1 reads
                                // symbol rows 17 to 30 into result rows 14 to 27.
                                int readRowOffset = (version.getDataRegionSizeRows() + 2) * i4 + 1 + k;
                                int writeRowOffset = rowOffset + k;
                                for (int m = 0; m < version.getDataRegionSizeColumns(); m = m + 1) {
                                    // Columns use the same offset with the region width, and
                                    // BitMatrix takes x (the column) before y (the row).
                                    if (bitMatrix.get((version.getDataRegionSizeColumns() + 2) * j + 1 + m, readRowOffset)) {
                                        bitMatrix2.set(columnOffset + m, writeRowOffset);
                                    }
                                }
                            }
                        }
                    }
                    // source now holds the compact matrix that readModule reads, and state holds a
                    // blank matrix of the same size in which each module read gets set.
                    this.source = bitMatrix2;
                    this.state = new BitMatrix(bitMatrix2.getWidth(), bitMatrix2.getHeight());
                    return;
                }
                throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
            } else {
                i2 = i2 + 1;
            }
        }
    }
}
