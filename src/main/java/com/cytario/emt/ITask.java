/*
 * Callback that receives a finished task's id and its String result.
 */
package com.cytario.emt;

public interface ITask {
    void onTaskComplete(int id, String result);
}
