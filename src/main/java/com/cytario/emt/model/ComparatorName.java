/*
 * Same ordering as ComparatorInfoAlphabet: SubCategory names by case-sensitive String.compareTo.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorName implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		return lhs.getName().compareTo(rhs.getName());
	}

}
