/*
 * Holds string data for one PDF entry: title, main and sub folder, page number, page list,
 * rendering data and file path.
 */
package com.cytario.emt.model;

public class PdfKeySearch {
	private String tittle;
	private String pdfPageNo;
	private String pdfPages;
	private String pdfMainFolder;
	private String pdfSubFolder;
	private String pdfRenderingData;
	private String pdfFilePath;

	/**
	 * The arguments run title, folder, subFolder, pageNo, pages, renderingData, filePath, which
	 * differs from the field order, so callers must follow this signature rather than the field
	 * list.
	 */
	public PdfKeySearch(String title, String folder, String subFolder,
						String pageNo, String pages, String renderingData, String filePath) {
		this.tittle = title;
		this.pdfPageNo = pageNo;
		this.pdfPages = pages;
		this.pdfMainFolder = folder;
		this.pdfSubFolder = subFolder;
		this.pdfRenderingData = renderingData;
		this.pdfFilePath = filePath;
	}

	public String getPdfMainFolder() {
		return pdfMainFolder;
	}

	public void setPdfMainFolder(String pdfMainFolder) {
		this.pdfMainFolder = pdfMainFolder;
	}

	public String getPdfSubFolder() {
		return pdfSubFolder;
	}

	public void setPdfSubFolder(String pdfSubFolder) {
		this.pdfSubFolder = pdfSubFolder;
	}

	/**
	 * Returns the title given as the first constructor argument; the title, page number and pages
	 * have no setters.
	 */
	public String getPdfName() {
		return tittle;
	}

	public String getPdfPageNo() {
		return pdfPageNo;
	}

	public String getPdfPages() {
		return pdfPages;
	}

	public String getPdfRenderingData() {
		return pdfRenderingData;
	}

	public void setPdfRenderingData(String pdfRenderingData) {
		this.pdfRenderingData = pdfRenderingData;
	}

	public String getPdfFilePath() {
		return pdfFilePath;
	}

	public void setPdfFilePath(String pdfFilePath) {
		this.pdfFilePath = pdfFilePath;
	}
}
