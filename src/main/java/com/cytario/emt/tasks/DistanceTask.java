package com.cytario.emt.tasks;

import android.app.Activity;
import android.os.AsyncTask;

import com.cytario.emt.Common;
import com.cytario.emt.ITask;
import com.cytario.emt.UtilityMethods;
import com.cytario.emt.model.MyLocation;

import cz.msebera.android.httpclient.util.ByteArrayBuffer;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches the driving distance JSON for the two addresses in the background; the URL arguments
 * passed to execute are never read.
 */
public class DistanceTask extends AsyncTask<URL, MyLocation, String>
{
    private Activity mActivity;
    private ITask mTask;
    private String mSourceAddress;
    private String mDestinationAddress;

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

        // Returns null when offline, but an empty string when the request throws, so the callback
        // can tell the two cases apart.
        if(!UtilityMethods.isInternetConnectionAvailable(mActivity))
            return null;

        String results="";
        try
        {
            String completeurl="https://maps.googleapis.com/maps/api/distancematrix/json?origins="+mSourceAddress+"&mode=driving&destinations="+mDestinationAddress+"&language=en-EN&key=YOUR_API_KEY&units=imperial";
            // Spaces in the addresses become %20 so the concatenated URL can be parsed.
            completeurl = completeurl.replaceAll(" ","%20");

            URLConnection urlConnection = new URL(completeurl).openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");

            InputStream in = Common.validateHeaderFields((HttpURLConnection)urlConnection);

            BufferedInputStream bufferedInputStream=new BufferedInputStream(in);

            // Read the whole response body byte by byte
            ByteArrayBuffer baf = new ByteArrayBuffer(400);
            int current = 0;
            while((current = bufferedInputStream.read()) != -1){
                baf.append((byte)current);
            }

             // Bytes are decoded with the platform default charset.
             results = new String(baf.toByteArray());
        }
        catch(Exception exception)
        {
            results="";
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
        // Runs on the UI thread and always reports with code 11.
        mTask.onTaskComplete(11, result);
    }
}
