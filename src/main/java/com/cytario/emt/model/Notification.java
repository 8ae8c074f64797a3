/*
 * Holds one notification's id, title, message, start and end dates, sent flag, sent date and topic
 * as strings, fixed by the constructor because none of them has a setter; only dateTime can change
 * afterwards.
 */
package com.cytario.emt.model;

import java.util.Date;

public class Notification {

	/**
	 * The constructor does not set this, so it stays null until setDateTime is called; nothing
	 * here parses start_date or sent_date into it.
	 */
	private Date dateTime;
	private String notification_id;
	private String title;
	private String message;
	private String start_date;
	private String end_date;
	private String sent;
	private String sent_date;
	private String topic;
	
	public Notification(String notification_id, String title, String message, String start_date,
								String end_date, String sent, String sent_date, String topic) {
		this.notification_id = notification_id;
		this.title = title;
		this.message = message;
		this.start_date = start_date;
		this.end_date = end_date;
		this.sent = sent;
		this.sent_date = sent_date;
		this.topic = topic;
	}

	public String getNotification_id() {
		return notification_id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getStart_date() {
		return start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public String getSent() {
		return sent;
	}

	public String getSent_date() {
		return sent_date;
	}

	public String getTopic() {
		return topic;
	}

	public Date getDateTime() {
		return dateTime;
	}

	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}
}
