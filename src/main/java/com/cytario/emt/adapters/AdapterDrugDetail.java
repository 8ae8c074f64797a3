/*
 * Shows one drug's doses as a weight chart of nine colour bands, from grey to green, one row per
 * list position. The constructor's strings are not read here; their count sets how many rows the
 * list asks for. Each position picks a band label, kg and lbs range, colour and the matching
 * quantity from the Drug. Row 0 has two other forms: a three-column per-kilogram layout for two
 * named drugs, and a row showing only the grey background when the drug has a page description.
 * Allergic-reaction drugs add the same extra detail line to every row.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytario.emt.R;
import com.cytario.emt.model.Drug;

import java.util.ArrayList;

public class AdapterDrugDetail extends ArrayAdapter<String> {
    private Drug drug;
    private Context context;
    /**
     * drug supplies every dose shown; the list only fixes the row count, so nine entries show
     * every band.
     */
    public AdapterDrugDetail(Context context, int resource, ArrayList<String> drugs,Drug drug) {
        super(context, resource, drugs);
        this.drug = drug;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent ) {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = loadView(convertView, inflater, position);
        }
        catch (Exception e) {
            // loadView catches its own errors, so this path only sees failures of the inflater
            // lookup or inflation.
            return convertView;
        }
        return convertView;
    }

    private View loadView(View convertView, LayoutInflater inflater, int position) {
        // A freshly inflated row starts with the layout's text colours, so bands that set no text
        // colour keep the default.
        convertView = inflater.inflate(R.layout.row_drug_color, null);
        try
        {
            TextView textViewColorName = convertView.findViewById(R.id.textViewColorName);
            TextView textViewWeightInKg = convertView.findViewById(R.id.textViewWeightInKg);
            TextView textViewWeightInLBS = (TextView)convertView.findViewById(R.id.textViewWeightInLBS);
            TextView textViewDose = (TextView)convertView.findViewById(R.id.textViewDose);
            // This is checked on every row, so the detail from getDescription2 repeats under each
            // band.
            if(drug.isAlergicReaction()){
                TextView moreDetail = (TextView)convertView.findViewById(R.id.textViewMoreDetail);
                moreDetail.setText(drug.getDescription2());
                convertView.findViewById(R.id.tvMoreDetail).setVisibility(View.VISIBLE);
            }
            if(position == 0){
                // A non-empty page description leaves row 0's text at layout defaults; only its
                // grey background is set below.
                if(drug.getPageDescription().equals(""))
                {
                    // For these two drugs, matched ignoring case, the usual weight and dose cells
                    // are hidden, and the 3, 4 and 5 kg cells all show the same grey quantity.
                    if(drug.getName().equalsIgnoreCase("DEXTROSE 10%") || drug.getName().equalsIgnoreCase("LIDOCAINE 2%"))
                    {
                        LinearLayout linearLayoutDextroseWeightAndDose=(LinearLayout)convertView.findViewById(R.id.linearLayoutDextroseWeightAndDose);
                        LinearLayout linearLayoutWeight=(LinearLayout)convertView.findViewById(R.id.linearLayoutWeight);
                        LinearLayout linearLayoutDose=(LinearLayout)convertView.findViewById(R.id.linearLayoutDose);
                        TextView textView3kg=(TextView)convertView.findViewById(R.id.textView3kg);
                        TextView textView4kg=(TextView)convertView.findViewById(R.id.textView4kg);
                        TextView textView5kg=(TextView)convertView.findViewById(R.id.textView5kg);
                        linearLayoutDextroseWeightAndDose.setVisibility(View.VISIBLE);
                        linearLayoutWeight.setVisibility(View.GONE);
                        linearLayoutDose.setVisibility(View.GONE);
                        textView3kg.setText(drug.getGreyQuantity());
                        textView4kg.setText(drug.getGreyQuantity());
                        textView5kg.setText(drug.getGreyQuantity());
                    }
                    else
                    {
                        textViewColorName.setText("GREY");
                        // Each lbs range is the kg range times 2.2: 3 kg gives 6.6 lbs and 5 kg
                        // gives 11 lbs.
                        textViewWeightInKg.setText("3-5 kg");
                        textViewWeightInLBS.setText("6.6-11 lbs");
                        textViewDose.setText(drug.getGreyQuantity());
                    }
                }
                // Set whichever form row 0 takes, including the per-kilogram layout.
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_grey));
            } else if(position == 1){
                textViewColorName.setText("PINK");
                textViewWeightInKg.setText("6-7 kg");
                textViewWeightInLBS.setText("13.2-15.4 lbs");
                textViewDose.setText(drug.getPinkQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_pink));
            } else if(position == 2){
                textViewColorName.setText("RED");
                textViewWeightInKg.setText("8-9 kg");
                textViewWeightInLBS.setText("17.6-19.8 lbs");
                textViewDose.setText(drug.getRedQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_red));
                // The red, purple and blue bands switch the label to white text, and the white
                // band switches it to black; the other bands keep the layout's text colour.
                textViewColorName.setTextColor(Color.WHITE);
            } else if(position == 3){
                textViewColorName.setText("PURPLE");
                textViewWeightInKg.setText("10-11 kg");
                textViewWeightInLBS.setText("22-24.2 lbs");
                textViewDose.setText(drug.getPurpleQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_purple));
                textViewColorName.setTextColor(Color.WHITE);
            } else if(position == 4){
                textViewColorName.setText("YELLOW");
                textViewWeightInKg.setText("12-14 kg");
                textViewWeightInLBS.setText("26.4-30.8 lbs");
                textViewDose.setText(drug.getYellowQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_yellow));
            } else if(position == 5){
                textViewColorName.setText("WHITE");
                textViewWeightInKg.setText("15-18 kg");
                textViewWeightInLBS.setText("33-39.6 lbs");
                textViewDose.setText(drug.getWhiteQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_white));
                textViewColorName.setTextColor(context.getResources().getColor(R.color.color_black));
            } else if(position == 6){
                textViewColorName.setText("BLUE");
                textViewWeightInKg.setText("19-22 kg");
                textViewWeightInLBS.setText("41.8-48.4 lbs");
                textViewDose.setText(drug.getBlueQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_blue));
                textViewColorName.setTextColor(Color.WHITE);
            } else if(position == 7){
                textViewColorName.setText("ORANGE");
                textViewWeightInKg.setText("24-28 kg");
                textViewWeightInLBS.setText("52.8-61.6 lbs");
                textViewDose.setText(drug.getOrangeQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_orange));
            }else if(position == 8){
                textViewColorName.setText("GREEN");
                textViewWeightInKg.setText("30-36 kg");
                textViewWeightInLBS.setText("66-79.2 lbs");
                textViewDose.setText(drug.getGreenQuantity());
                textViewColorName.setBackgroundColor(context.getResources().getColor(R.color.color_chart_green));
            }
        }
        catch(Exception e)
        {
            // Any exception, such as a missing view id, ends the row early with only the fields
            // set so far.
            return convertView;
        }
        return convertView;
    }
}
