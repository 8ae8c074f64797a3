/*
 * A plain bean for one staff directory entry with eight string fields. Each field starts empty
 * rather than null, so readers can display or test it without null checks. Every field has a
 * matching getter and setter, and none validates.
 */
package com.cytario.emt.model;

/**
 * One entry of the EMS staff directory; the first entry holds the office's numbers.
 */
public class Staff {

	private String title = "";
	private String name = "";
	private String description = "";
	/**
	 * Phones, fax, email and website are kept as the text given; nothing here checks or formats
	 * them, so a dialer or link built from them gets the raw string.
	 */
	private String phoneOfficeMain = "";
	private String phoneOnCallStaff = "";
	private String officeFax = "";
	private String email = "";
	private String website = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPhoneOfficeMain() {
		return phoneOfficeMain;
	}

	public void setPhoneOfficeMain(String phoneOfficeMain) {
		this.phoneOfficeMain = phoneOfficeMain;
	}

	public String getPhoneOnCallStaff() {
		return phoneOnCallStaff;
	}

	public void setPhoneOnCallStaff(String phoneOnCallStaff) {
		this.phoneOnCallStaff = phoneOnCallStaff;
	}

	public String getOfficeFax() {
		return officeFax;
	}

	public void setOfficeFax(String officeFax) {
		this.officeFax = officeFax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
