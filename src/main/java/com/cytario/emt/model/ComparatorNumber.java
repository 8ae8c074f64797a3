/*
 * Sorts SubCategory items ascending by getPageNumberActualPdf(); for example, pages 3 and 7 give
 * -1, so page 3 comes first.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorNumber implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		if(lhs.getPageNumberActualPdf() == rhs.getPageNumberActualPdf())
			return 0;
		return lhs.getPageNumberActualPdf() > rhs.getPageNumberActualPdf() ? 1 :-1 ;
	}

}
