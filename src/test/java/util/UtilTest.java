/*
 * Tests the Pager's page window and clamping, and checks Formater's line-break conversion.
 */
package util;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class UtilTest {
	/**
	 * The setters must run before init, which computes the page list from them; showPages is fixed
	 * at 8.
	 */
	private Pager pager(int pageCount, int currentPage) {
		Pager p = new Pager();
		p.setPageCount(pageCount);
		p.setShowPages(8);
		p.setCurrentPage(currentPage);
		p.init();
		return p;
	}

	@Test
	public void pagerWindowAtStartMiddleAndEnd() {
		// With 10 pages the window of 8 starts at 1, is centred near page 5 (2 to 9), and ends at
		// 10 (3 to 10). With only 3 pages all are shown.
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), pager(10, 1).getPages());
		assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9), pager(10, 5).getPages());
		assertEquals(Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10), pager(10, 10).getPages());
		assertEquals(Arrays.asList(1, 2, 3), pager(3, 2).getPages());
	}

	@Test
	public void pagerClampsCurrentPageAndLeavesNoPagesForNone() {
		assertEquals(10, pager(10, 99).getCurrentPage());
		assertEquals(1, pager(10, 0).getCurrentPage());
		// With zero pages, init leaves the page list null instead of empty.
		assertNull(pager(0, 1).getPages());
	}

	@Test
	public void contentTurnsCrlfIntoBreaks() {
		// Only CRLF becomes <br/>; a lone \n is kept as is.
		assertEquals("a<br/>b\nc", Formater.getContent("a\r\nb\nc"));
	}
}
