package com.jalviza.pokergamesparsers.scanner;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Scans multiline hand histories one hand at a time. Each hand is then returned as a normal string
 * using {@code \n}. Within the spreadsheet a single hand may be spread over several consecutive rows. This scanner class does help to abstract
 * away that the input is coming from cells containing {@code \r\n} and it adds them together so the rest of the system can build using a normal
 * set of {@code \n} lines.
 */
public class ExcelScanner implements LineScanner {
    /**
     * Rows skipped before the first hand. A sheet with fewer rows is simply consumed.
     */
    private static final int HEADER_ROWS = 3;
    /**
     * Zero-based, so the sixth column holds the hand text.
     */
    private static final int HAND_HISTORY_COLUMN = 5;
    private static final Pattern HAND_START = Pattern.compile("PokerStars");

    private final Iterator<Row> rowIterator;
    private final Workbook workbook;
    /**
     * Start row of the next hand, read while finishing the current one. hasNextLine counts it as
     * remaining input.
     */
    private String pendingStart = null;

    public ExcelScanner(XSSFWorkbook workbook) {
        this.workbook = workbook;

        Sheet worksheet = workbook.getSheetAt(0);

        rowIterator = worksheet.iterator();

        int count = 0;
        while (count < HEADER_ROWS && rowIterator.hasNext()){
            rowIterator.next();
            ++count;
        }
    }

    @Override
    public boolean hasNextLine() {
        // A held start row still counts as input after the iterator is exhausted.
        return (pendingStart != null || rowIterator.hasNext());
    }

    /**
     * Scans through a single hand in the excel document (note, this DOES strip {@code \r}
     * characters from the contents though).
     *
     * @return the lines of a single hand, with a simple '\n'-separation rather than all the
     *        parsing we do with \r\n's
     */
    @Override
    public String nextLine() {
        if (!hasNextLine()) throw new NoSuchElementException();

        String firstChunk;
        if (pendingStart != null){
            firstChunk = pendingStart;
            pendingStart = null;
        }else {
            firstChunk = readCell(rowIterator.next());

            // Blank or non-string rows before a hand starts are skipped.
            while (firstChunk.isBlank() && rowIterator.hasNext()){
                firstChunk = readCell(rowIterator.next());
            }
        }

        // Only blank rows were left, so an empty string is returned even though hasNextLine was
        // true.
        if (firstChunk.isBlank()){
            return "";
        }

        StringBuilder hand = new StringBuilder(firstChunk);
        while (rowIterator.hasNext()){
            String nxt = readCell(rowIterator.next());

            // A Pattern's string form is its source text, so this is a plain prefix test, not a
            // regex match. The row is held for the next call rather than lost.
            if (nxt.startsWith(String.valueOf(HAND_START))){
                pendingStart = nxt;
                break;
            }

            // Blank rows inside a hand are dropped rather than becoming empty lines.
            if (!nxt.isBlank()){
                hand.append('\n');
                hand.append(nxt);
            }
        }

        return hand.toString();
    }

    /**
     * @param row
     *            the row to read from
     *
     * @return the string contents of the cell (with {@code \r} stripped), or empty string if
     *        can't be read
     */
    private String readCell(Row row) {
        Cell handCell = row.getCell(HAND_HISTORY_COLUMN);
        if (handCell == null) return "";
        switch (Objects.requireNonNull(handCell.getCellType())) {
            case STRING:
                // Non-string cells, such as numbers or formulas, read as empty and so act like
                // blank rows.
                return handCell.getStringCellValue().replace("\r", "");
            default:
                return "";
        }
    }

    @Override
    public void close() throws Exception {
        workbook.close();
    }
}
