/*
 * Callback that receives a finished request's id and its ErrorReport.
 */
package com.cytario.emt.communicationmodule;

public interface Task {
    public void onTaskComplete(int TASKID, ErrorReport errorReport);
}
