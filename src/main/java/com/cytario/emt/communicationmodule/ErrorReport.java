/*
 * Result holder handed to Task listeners; every field starts at the default below, and the login
 * request sets only login.
 */
package com.cytario.emt.communicationmodule;

public class ErrorReport {
    public boolean hasMore = false;
    public boolean parsingError = false;
    public boolean internetWorking = true;
    public boolean serverWorking = true;
    public boolean postedSuccessfully = false;
    public boolean timeout = false;
    public String errorMessage = "";
    public boolean tokenExpired = false;
    public boolean unAuthorized = false;
    public boolean scheduled = false;
    public boolean downloading = false;
    public boolean login = false;
    public boolean recordsFound = false;
}
