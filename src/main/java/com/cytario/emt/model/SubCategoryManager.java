package com.cytario.emt.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An ordered list of SubCategory entries, kept inside the Serializable Category.
 */
public class SubCategoryManager implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<SubCategory> categoryList = new ArrayList<SubCategory>();

	public int getSize() {
		return categoryList.size();
	}

	public void addCategory(SubCategory category) {
		categoryList.add(category);
	}

	public SubCategory getCategoryAt(int position) {
		return categoryList.get(position);
	}

	/**
	 * Returns the live list, not a copy; sorting it sorts this manager.
	 */
	public ArrayList<SubCategory> getCategoryList() {
		return categoryList;
	}

	public void Clear() {
		categoryList.clear();
	}

	/**
	 * Appends the given manager's entries in their order; an entry without a list passes null,
	 * which adds nothing.
	 */
	public void addCollection(SubCategoryManager subCategoryManager) {
		if (subCategoryManager != null) {
			categoryList.addAll(subCategoryManager.getCategoryList());
		}
	}
}
