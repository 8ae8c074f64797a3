/*
 * Bundles a PDF name, an int array of pages, a start page, a SubCategoryManager, and action bar
 * background and title strings. The constructor sets all six fields, and each setter replaces one
 * of them later.
 */
package com.cytario.emt.model;

public class PageInfo {
	private String pdfName;
	/**
	 * The array is stored and returned by reference, so a caller that edits it changes what this
	 * object holds.
	 */
	private int[] pdfPages;
	/**
	 * Nothing ties this value to pdfPages, so it need not be one of the listed pages.
	 */
	private int pdfStartPage;
	private SubCategoryManager subCategoryManager;
	private String actionBarBackground;
	private String actionBarTitle;

	public PageInfo(String pdfName, int[] pdfPages, int pdfStartPage,
			SubCategoryManager subCategoryManager, String actionBarBackground,
			String actionBarTitle) {
		this.pdfName = pdfName;
		this.pdfPages = pdfPages;
		this.pdfStartPage = pdfStartPage;
		this.subCategoryManager = subCategoryManager;
		this.actionBarBackground = actionBarBackground;
		this.actionBarTitle = actionBarTitle;
	}

	public int[] getPdfPages() {
		return pdfPages;
	}

	public void setPdfPages(int[] pdfPages) {
		this.pdfPages = pdfPages;
	}

	public String getPdfName() {
		return pdfName;
	}

	public void setPdfName(String pdfName) {
		this.pdfName = pdfName;
	}

	public int getPdfStartPage() {
		return pdfStartPage;
	}

	public void setPdfStartPage(int pdfStartPage) {
		this.pdfStartPage = pdfStartPage;
	}

	public SubCategoryManager getSubCategoryManager() {
		return subCategoryManager;
	}

	public void setSubCategoryManager(SubCategoryManager subCategoryManager) {
		this.subCategoryManager = subCategoryManager;
	}

	public String getActionBarTitle() {
		return actionBarTitle;
	}

	public void setActionBarTitle(String actionBarTitle) {
		this.actionBarTitle = actionBarTitle;
	}

	public String getActionBarBackground() {
		return actionBarBackground;
	}

	public void setActionBarBackground(String actionBarBackground) {
		this.actionBarBackground = actionBarBackground;
	}

}
