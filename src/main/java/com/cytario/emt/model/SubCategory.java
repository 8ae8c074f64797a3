/*
 * One node type for every tree the app shows; which fields matter depends on categoryType and on
 * the screen using the entry. listManager holds the children, so nesting entries builds the tree,
 * and getChildList returns the same reference as getListManager. Hospital entries use the address,
 * phone, coordinate and speciality fields. They also keep distance and duration both as display
 * text and as numbers. The three item flags, the page fields and the search entries serve the
 * other kinds.
 */
package com.cytario.emt.model;

import com.cytario.emt.Common;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One entry of the app's trees: a manual group, a protocol PDF, a link, a hospital or a pain scale row.
 * Strings default to empty and orders and pages to -1 (not set); Serializable through Category.
 */
public class SubCategory extends Category {

	private static final long serialVersionUID = 1L;

	private String name = "";
	private String fileName = "";
	private String backgroundColor = "";
	/**
	 * Defaults to NONE, so an entry whose type was never set stays distinguishable from the real
	 * kinds.
	 */
	private Common.CATEGORY_TYPE categoryType = Common.CATEGORY_TYPE.NONE;
	/**
	 * Null until setListManager is called; both getters return this same reference, so callers
	 * must handle null for leaf entries.
	 */
	private SubCategoryManager listManager;
	private String infoText = "";
	private String href = "";
	/**
	 * -1 marks these as not set, so code reading them has to treat -1 apart from a real value.
	 */
	private int order = -1;
	private int pageNumberActualPdf = -1;
	private int startPage = -1;
	private String description1 = "";
	private String description2 = "";
	private String description3 = "";
	/**
	 * 0 means no drawable resource, since Android resource ids are nonzero.
	 */
	private int imageDrawable = 0;
	private String address = "";
	private String phone = "";
	private String phoneBase = "";
	private String phoneBurn = "";
	private String PSYCHInfo = "";
	/**
	 * Keyed by speciality code; the tests read "STEMI", "STROKE", "TRAUMA" and "L&D" and expect
	 * Boolean.TRUE for centers listed under that speciality. A missing key makes get return null,
	 * not false.
	 */
	private HashMap<String, Boolean> specialities = new HashMap<String, Boolean>();
	private double lat = 0;
	private double lng = 0;
	/**
	 * Text and numeric twins of the same two measurements; setting one does not update the other,
	 * so both must be set together.
	 */
	private String distance = "";
	private String duration = "";
	private double dist = 0;
	private int dur = 0;
	private boolean itemOneSelected = false;
	private boolean itemTwoSelected = false;
	private boolean itemThreeSelected = false;
	private int[] pageNumbers = new int[0];
	/**
	 * Grows one entry at a time through addPdfKeySearchesList; the getter hands back the live
	 * list.
	 */
	private ArrayList<PdfKeySearch> pdfKeySearchArrayList = new ArrayList<PdfKeySearch>();
	private boolean calculator;
	private String subCategoryId = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Common.CATEGORY_TYPE getCategoryType() {
		return categoryType;
	}

	public void setCategoryType(Common.CATEGORY_TYPE categoryType) {
		this.categoryType = categoryType;
	}

	public SubCategoryManager getListManager() {
		return listManager;
	}

	public void setListManager(SubCategoryManager listManager) {
		this.listManager = listManager;
	}

	public String getInfoText() {
		return infoText;
	}

	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public int getPageNumberActualPdf() {
		return pageNumberActualPdf;
	}

	public void setPageNumberActualPdf(int pageNumberActualPdf) {
		this.pageNumberActualPdf = pageNumberActualPdf;
	}

	public int getStartPage() {
		return startPage;
	}

	public void setStartPage(int startPage) {
		this.startPage = startPage;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDescription3() {
		return description3;
	}

	public void setDescription3(String description3) {
		this.description3 = description3;
	}

	public int getImageDrawable() {
		return imageDrawable;
	}

	public void setImageDrawable(int imageDrawable) {
		this.imageDrawable = imageDrawable;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhoneBase() {
		return phoneBase;
	}

	public void setPhoneBase(String phoneBase) {
		this.phoneBase = phoneBase;
	}

	public String getPhoneBurn() {
		return phoneBurn;
	}

	public void setPhoneBurn(String phoneBurn) {
		this.phoneBurn = phoneBurn;
	}

	public String getPSYCHInfo() {
		return PSYCHInfo;
	}

	public void setPSYCHInfo(String PSYCHInfo) {
		this.PSYCHInfo = PSYCHInfo;
	}

	public HashMap<String, Boolean> getSpecialities() {
		return specialities;
	}

	/**
	 * Keeps the caller's map rather than a copy, so later changes to that map show here.
	 */
	public void setSpecialities(HashMap<String, Boolean> specialities) {
		this.specialities = specialities;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public double getDist() {
		return dist;
	}

	public void setDist(double dist) {
		this.dist = dist;
	}

	public int getDur() {
		return dur;
	}

	public void setDur(int dur) {
		this.dur = dur;
	}

	public boolean isItemOneSelected() {
		return itemOneSelected;
	}

	public void setItemOneSelected(boolean itemOneSelected) {
		this.itemOneSelected = itemOneSelected;
	}

	public boolean isItemTwoSelected() {
		return itemTwoSelected;
	}

	public void setItemTwoSelected(boolean itemTwoSelected) {
		this.itemTwoSelected = itemTwoSelected;
	}

	public boolean isItemThreeSelected() {
		return itemThreeSelected;
	}

	public void setItemThreeSelected(boolean itemThreeSelected) {
		this.itemThreeSelected = itemThreeSelected;
	}

	/**
	 * The entries under this one: a group's protocols, or null when it has none.
	 */
	public SubCategoryManager getChildList() {
		return listManager;
	}

	public int[] getPageNumbers() {
		return pageNumbers;
	}

	public ArrayList<PdfKeySearch> getPdfKeySearchArrayList() {
		return pdfKeySearchArrayList;
	}

	public void addPdfKeySearchesList(PdfKeySearch pdfKeySearch) {
		pdfKeySearchArrayList.add(pdfKeySearch);
	}

	public void setCalculator(boolean calculator) {
		this.calculator = calculator;
	}

	public void setSubCategoryId(String subCategoryId) {
		this.subCategoryId = subCategoryId;
	}
}
