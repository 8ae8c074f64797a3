/*
 * Binds Notification items into a RecyclerView. Each item shows its title and a description made
 * of the reformatted sent date, a blank line and the message. Rows alternate between white and a
 * light background by position. Links, e-mail addresses and phone numbers in the text become
 * tappable. convertDateToString turns a date string into a long day-name form, or returns "" when
 * parsing fails.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cytario.emt.R;
import com.cytario.emt.model.Notification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.MyViewHolder> {

    /**
     * Needed only to resolve the colour resource for odd rows.
     */
    private Context mContext;
    private ArrayList<Notification> noticeList;


    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView notification_title, notification_desc;
        private LinearLayout container;
        public MyViewHolder(View view){
            super(view);
            notification_title = view.findViewById(R.id.notification_title);
            notification_desc = view.findViewById(R.id.notification_desc);
            // The holder keeps this container for the alternating row backgrounds.
            container = (LinearLayout)view.findViewById(R.id.item_parent);

        }
    }

    public AdapterNotification(Context mContext, ArrayList<Notification> noticeList){
        this.mContext = mContext;
        this.noticeList = noticeList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params.
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_notification, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Notification notice = noticeList.get(position);

        // Even positions are white and odd ones smoke white. Setting it on every bind stops
        // recycled holders from keeping a stale colour.
        if(position%2 == 0){
            holder.container.setBackgroundColor(Color.WHITE);
        }else{
            holder.container.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_smoke_white));
        }

        // An unparsable or empty date yields "", so the description then starts with two line
        // breaks.
        String sent_date = convertDateToString(notice.getSent_date(), "yyyy-MM-dd", "EEEE dd MMM yyyy");

        holder.notification_title.setText(notice.getTitle());
        String desc = String.format("%s\n\n%s", sent_date, notice.getMessage());
        holder.notification_desc.setText(desc);

        // Linkify.ALL scans for web, e-mail and phone patterns, among others, and makes matches
        // clickable.
        Linkify.addLinks(holder.notification_title, Linkify.ALL);
        Linkify.addLinks(holder.notification_desc, Linkify.ALL);
    }

    @Override
    public int getItemCount() {
        // The list is read live, so changes to it need a notify call to show.
        return noticeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    //reformats a date string from one pattern to another; returns "" on failure
    public String convertDateToString(String sQueryDate, String sFormatIn, String sFormatOut){
        String sDate="";
        try {
            // Null or empty input skips parsing and returns "".
            if (sQueryDate!=null && !sQueryDate.equals("")) {
                // parse(String) reads from the start and may ignore trailing text, so "yyyy-MM-dd"
                // input followed by a time still parses, and the time is dropped.
                Date dtDate = new SimpleDateFormat(sFormatIn).parse(sQueryDate);
                if (dtDate!=null) {
                    // Uses the default locale, so the day and month names follow the device
                    // language.
                    sDate = new SimpleDateFormat(sFormatOut).format(dtDate);
                }
            }
        } catch (Exception ex) {
        }
        return sDate;
    }

}
