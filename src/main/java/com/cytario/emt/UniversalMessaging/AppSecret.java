/*
 * A plain holder filled one setter at a time. Title and message start empty, the dates start null
 * and versionCheck starts at 0. hasValidDate is its only logic: it parses strictly, so a caller
 * can test startDate or endDate before using either.
 */
package com.cytario.emt.UniversalMessaging;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The remote settings that ApiController.getSecrets loads: the message shown at start and the
 * rules for showing it. Dates are "yyyy/MM/dd" strings, null when not given; a versionCheck of 0
 * means no version rule.
 */
public class AppSecret {

    private ArrayList<String> recordTypes = new ArrayList<String>();
    private String title = "";
    private String message = "";
    private String startDate;
    private String endDate;
    private boolean blockingCall;
    private boolean blockingCallVersionCheck;
    private double versionCheck = 0;

    public void addRecordType(String recordType) {
        recordTypes.add(recordType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isBlockingCall() {
        return blockingCall;
    }

    public void setBlockingCall(boolean blockingCall) {
        this.blockingCall = blockingCall;
    }

    public boolean isBlockingCallVersionCheck() {
        return blockingCallVersionCheck;
    }

    public void setBlockingCallVersionCheck(boolean blockingCallVersionCheck) {
        this.blockingCallVersionCheck = blockingCallVersionCheck;
    }

    public double getVersionCheck() {
        return versionCheck;
    }

    /**
     * The boxed Double is unboxed on assignment, so a null argument throws NullPointerException;
     * pass 0 for no rule.
     */
    public void setVersionCheck(Double versionCheck) {
        this.versionCheck = versionCheck;
    }

    /**
     * True when the text is a real date in the "yyyy/MM/dd" form.
     */
    public boolean hasValidDate(String date) {
        // A date that was not supplied counts as invalid rather than causing an error.
        if (date == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        // Non-lenient parsing rejects out-of-range fields: a day 30 in February or a month 13
        // fails instead of rolling over into the next month or year.
        sdf.setLenient(false);
        try {
            // parse reads from the start of the text and does not require all of it to be
            // consumed, so extra characters after a valid date still count as valid.
            sdf.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
