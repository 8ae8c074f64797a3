/*
 * Extends SubCategory with a title, a page description, an allergic-reaction flag and quantity
 * text for nine colours, grey through green. Every field starts as an empty string or false, so a
 * getter returns null only if a setter was given null. Each accessor pair reads or writes exactly
 * one field with no checks.
 */
package com.cytario.emt.model;

public class Drug extends SubCategory {
    private static final long serialVersionUID = 1L;

    private String              title              = "";
    private String              pageDescription    = "";
    /**
     * Starts false and is read through isAlergicReaction, following the boolean getter convention.
     */
    private boolean 			alergicReaction    = false;
    /**
     * Quantities are kept as free text rather than numbers, so an empty string means no value was
     * set and any unit text is stored exactly as given.
     */
    private String              greyQuantity       = "";
    private String              pinkQuantity       = "";
    private String              redQuantity        = "";
    private String              purpleQuantity     = "";
    private String              yellowQuantity     = "";
    private String              whiteQuantity      = "";
    private String              blueQuantity       = "";
    private String              orangeQuantity     = "";
    private String              greenQuantity      = "";


	/**
	 * The title is separate from the inherited name that ComparatorName and ComparatorInfoAlphabet
	 * use, so sorting with those comparators ignores it.
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGreyQuantity() {
		return greyQuantity;
	}

	public void setGreyQuantity(String greyQuantity) {
		this.greyQuantity = greyQuantity;
	}

	public String getPinkQuantity() {
		return pinkQuantity;
	}

	public void setPinkQuantity(String pinkQuantity) {
		this.pinkQuantity = pinkQuantity;
	}

	public String getRedQuantity() {
		return redQuantity;
	}

	public void setRedQuantity(String redQuantity) {
		this.redQuantity = redQuantity;
	}

	public String getPurpleQuantity() {
		return purpleQuantity;
	}

	public void setPurpleQuantity(String purpleQuantity) {
		this.purpleQuantity = purpleQuantity;
	}

	public String getYellowQuantity() {
		return yellowQuantity;
	}

	public void setYellowQuantity(String yellowQuantity) {
		this.yellowQuantity = yellowQuantity;
	}

	public String getWhiteQuantity() {
		return whiteQuantity;
	}

	public void setWhiteQuantity(String whiteQuantity) {
		this.whiteQuantity = whiteQuantity;
	}

	public String getBlueQuantity() {
		return blueQuantity;
	}

	public void setBlueQuantity(String blueQuantity) {
		this.blueQuantity = blueQuantity;
	}

	public String getOrangeQuantity() {
		return orangeQuantity;
	}

	public void setOrangeQuantity(String orangeQuantity) {
		this.orangeQuantity = orangeQuantity;
	}

	public String getGreenQuantity() {
		return greenQuantity;
	}

	public void setGreenQuantity(String greenQuantity) {
		this.greenQuantity = greenQuantity;
	}

	public String getPageDescription() {
		return pageDescription;
	}

	public void setPageDescription(String pageDescription) {
		this.pageDescription = pageDescription;
	}

	public boolean isAlergicReaction() {
		return alergicReaction;
	}

	public void setAlergicReaction(boolean alergicReaction) {
		this.alergicReaction = alergicReaction;
	}

}
