/*
 * Pins the row arithmetic of TukangEwangWang, which interleaves a number of content items with ad
 * rows at a given period. The ad may come first or only after a full group. Each test builds one
 * instance and checks the row count, whether a row is content, and the content or ad index each
 * row maps to. These are plain JUnit tests with no Android runner.
 */
package com.melnonia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TukangEwangWangTest {

    @Test
    public void adFirstThenOneAfterEverySevenArticles() {
        // Twelve items, period seven, ad first: ad, seven items, ad, five items, which makes 14
        // rows with ads at rows 0 and 8.
        TukangEwangWang rows = new TukangEwangWang(12, 7, true);

        assertEquals(14, rows.getJumlahItem());
        assertFalse(rows.adalahKonten(0));
        assertFalse(rows.adalahKonten(8));
        assertTrue(rows.adalahKonten(7));
        assertTrue(rows.adalahKonten(9));
        assertEquals(0, rows.getPosisiKonten(1));
        assertEquals(6, rows.getPosisiKonten(7));
        // Row 9 has two ads above it, so it maps to item 7. Row 13, the last row, maps to item 11.
        assertEquals(7, rows.getPosisiKonten(9));
        assertEquals(11, rows.getPosisiKonten(13));
        assertEquals(0, rows.getPosisiIklan(0));
        assertEquals(1, rows.getPosisiIklan(8));
    }

    @Test
    public void adAfterEverySevenArticles() {
        // Sixty items with an ad after each full group of seven: the eight ads fall on rows 7, 15
        // up to 63, for 68 rows in all.
        TukangEwangWang rows = new TukangEwangWang(60, 7, false);

        assertEquals(68, rows.getJumlahItem());
        assertTrue(rows.adalahKonten(6));
        assertFalse(rows.adalahKonten(7));
        assertFalse(rows.adalahKonten(63));
        assertEquals(6, rows.getPosisiKonten(6));
        assertEquals(7, rows.getPosisiKonten(8));
        // Row 64 lies below all eight ads, so it maps to item 56.
        assertEquals(56, rows.getPosisiKonten(64));
        assertEquals(0, rows.getPosisiIklan(7));
        assertEquals(1, rows.getPosisiIklan(15));
        // Past seven ads the index is counted in whole groups of seven.
        assertEquals(7, rows.getPosisiIklan(63));
        // Row 71 lies past the 68 rows, yet the call still answers 8 rather than failing.
        assertEquals(8, rows.getPosisiIklan(71));
    }

    @Test
    public void periodOfZeroOrLessPutsAnAdBesideEachArticle() {
        // A period of 0 with the ad first gives ad, item, ad, item, ad, item, ad. That is seven
        // rows, with ads on even rows and one trailing ad.
        TukangEwangWang adFirst = new TukangEwangWang(3, 0, true);
        assertEquals(7, adFirst.getJumlahItem());
        assertFalse(adFirst.adalahKonten(2));
        assertEquals(2, adFirst.getPosisiKonten(5));
        assertEquals(3, adFirst.getPosisiIklan(6));

        // A period of -1 with the ad after gives item, ad three times, six rows. Row 5, the last
        // ad, maps to ad 2.
        TukangEwangWang adAfter = new TukangEwangWang(3, -1, false);
        assertEquals(6, adAfter.getJumlahItem());
        assertFalse(adAfter.adalahKonten(3));
        assertEquals(2, adAfter.getPosisiKonten(4));
        assertEquals(2, adAfter.getPosisiIklan(5));
    }
}
