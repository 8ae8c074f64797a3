/*
 * Fetches driving distance data between two addresses from the Google Distance Matrix service on a
 * background thread and passes the raw JSON text to an ITask callback. doInBackground builds the
 * request from the stored addresses, reads the whole body and returns it, and onPostExecute
 * forwards that string unchanged. The result is null when there is no connection and an empty
 * string when the request fails.
 */
package com.cytario.emt.tasks;

import android.app.Activity;
import android.os.AsyncTask;

import com.cytario.emt.Common;
import com.cytario.emt.Constants;
import com.cytario.emt.ITask;
import com.cytario.emt.UtilityMethods;
import com.cytario.emt.model.MyLocation;

import cz.msebera.android.httpclient.util.ByteArrayBuffer;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class DistanceTask extends AsyncTask<URL, MyLocation, String>
{
    private Activity mActivity;
    private ITask mTask;
    private String mSourceAddress;
    private String mDestinationAddress;

    /**
     * The addresses are stored without checks; a null address makes URLEncoder.encode throw inside
     * doInBackground, which ends in an empty result.
     */
    public DistanceTask(Activity mActivity, ITask mTask,String mSourceAddress,String mDestinationAddress)
    {
        this.mActivity = mActivity;
        this.mTask=mTask;
        this.mSourceAddress=mSourceAddress;
        this.mDestinationAddress=mDestinationAddress;
    }

    @Override
    protected String doInBackground(URL... params)
    {

        // Returning null here, rather than an empty string, lets the callback tell a missing
        // connection apart from a failed request.
        if(!UtilityMethods.isInternetConnectionAvailable(mActivity))
            return null;

        String results="";
        URLConnection urlConnection = null;
        try
        {
            // The addresses are URL-encoded, so '&', '#' and other letters reach the service as
            // part of them.
            String completeurl="https://maps.googleapis.com/maps/api/distancematrix/json?origins="+URLEncoder.encode(mSourceAddress, "UTF-8")+"&mode=driving&destinations="+URLEncoder.encode(mDestinationAddress, "UTF-8")+"&language=en-EN&key=YOUR_API_KEY&units=imperial";

            urlConnection = new URL(completeurl).openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");

            // The cast holds because an https URL opens an HttpsURLConnection, a subclass of
            // HttpURLConnection.
            InputStream in = Common.validateHeaderFields((HttpURLConnection)urlConnection);

            BufferedInputStream bufferedInputStream=new BufferedInputStream(in);

            // Read the whole response body byte by byte
            ByteArrayBuffer baf = new ByteArrayBuffer(400);
            int current = 0;
            while((current = bufferedInputStream.read()) != -1){
                baf.append((byte)current);
            }

             // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
             results = new String(baf.toByteArray());
        }
        catch(Exception exception)
        {
            // Any exception, even one part way through reading, drops the partial data and yields
            // an empty string.
            results="";
        }
        finally
        {
            // Disconnecting closes the response stream and the socket, whatever the outcome.
            if(urlConnection!=null)
                ((HttpURLConnection)urlConnection).disconnect();
        }
        return results;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(MyLocation... values)
    {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        // Runs on the UI thread and always reports with TASK_DISTANCE_DURATION.
        mTask.onTaskComplete(Constants.TASK_DISTANCE_DURATION, result);
    }
}
