package com.cytario.emt.model;

/**
 * The distance and travel time to one hospital, as text and as the values they sort by.
 */
public class MyLocation {

	private String distance = "";
	private double dist = 0;
	private String duration = "";
	private int dur = 0;

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public double getDist() {
		return dist;
	}

	public void setDist(double dist) {
		this.dist = dist;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public int getDur() {
		return dur;
	}

	public void setDur(int dur) {
		this.dur = dur;
	}
}
