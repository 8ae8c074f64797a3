/*
 * Builds the detail rows of one subcategory list. Each row holds a header, an image or three HTML
 * text blocks, an optional map icon and, for burns, a fluid-rate calculator. loadView reads each
 * item from the SubCategoryManager by position, shows a header where the item's name differs from
 * the previous row's, and picks the body from the item's category type. The burns inputs and
 * result live in adapter fields that the text watchers write, so values typed into a row survive
 * when the list rebuilds it. The constructor's title decides which lists get map icons, and its
 * listener handles their clicks.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class AdapterDescription extends ArrayAdapter<SubCategory> {

    private SubCategoryManager subCategoryManager;
    private View.OnClickListener clickListener;
    private String title;
    /**
     * Stays empty until either burns field is first edited. After that it holds a rate or
     * "------", and any non-empty value tells loadView to restore the saved inputs.
     */
    private String burnsCalculationResult="";
    private String burnsWeight;
    private String burnsTBSA;


    /**
     * title is matched by substring in loadView to decide whether map icons appear.
     */
    public AdapterDescription(Context context, int resource, SubCategoryManager subCategories,View.OnClickListener listener,String title) {
        super(context, resource, subCategories.getCategoryList());
        this.subCategoryManager = subCategories;
        this.clickListener=listener;
        this.title=title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent ) {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = loadView(convertView, inflater, position);
        }
        catch (Exception e) {
            return convertView;
        }
        return convertView;
    }

    private View loadView(View convertView, LayoutInflater inflater, int position) {

        // Each call inflates a fresh row, so the watchers attached below belong only to this row's
        // new EditTexts and a rebuild never stacks watchers on one field.
        convertView = inflater.inflate(R.layout.row_description, null);

        try
        {

            // Items are read from the manager by position; this method does not call getItem.
            SubCategory t = subCategoryManager.getCategoryAt(position);
            TextView txtCategory = convertView.findViewById(R.id.textViewCategory);
            RelativeLayout layoutHeader = convertView.findViewById(R.id.relativeLayoutCategory);
            ImageView imageViewDescription=(ImageView) convertView.findViewById(R.id.imageViewDescription);
            TextView textViewDescription1=(TextView) convertView.findViewById(R.id.textViewDescription1);
            TextView textViewDescription2=(TextView) convertView.findViewById(R.id.textViewDescription2);
            TextView textViewDescription3=(TextView) convertView.findViewById(R.id.textViewDescription3);
            ImageView imageViewMap=(ImageView) convertView.findViewById(R.id.imageViewMap);
            if(t != null)
            {
                if(position == 0)
                {
                    // Rows of the dopamine and pediatric amiodarone drip categories never set the
                    // header, which leaves it at its layout default. The header text is the item's
                    // name, not its category name.
                    if(!(t.getCategoryName().equalsIgnoreCase("dopamine") || t.getCategoryName().equalsIgnoreCase("Amiodarone Drip-Pediatric")))
                    {
                        layoutHeader.setVisibility(View.VISIBLE);
                        txtCategory.setText(t.getName());
                    }
                }
                if(position > 0)
                {
                    SubCategory cat = subCategoryManager.getCategoryAt(position-1);
                    // Grouping works as on the first row. A name equal to the previous row's,
                    // ignoring case, hides the header. A new name shows it unless the category is
                    // one of the two excluded above.
                    if(!t.getName().equalsIgnoreCase(cat.getName()))
                    {
                        if (!(t.getCategoryName().equalsIgnoreCase("dopamine") || t.getCategoryName().equalsIgnoreCase("Amiodarone Drip-Pediatric"))) {
                            layoutHeader.setVisibility(View.VISIBLE);
                            txtCategory.setText(t.getName());
                        }
                    }
                    else
                    {
                        layoutHeader.setVisibility(View.GONE);
                    }
                }

                // Only the IMAGE and TEXT types pick a body; any other type keeps the layout
                // defaults for the image and text views.
                if(t.getCategoryType()== Common.CATEGORY_TYPE.IMAGE)
                {
                    imageViewDescription.setImageResource(t.getImageDrawable());
                    imageViewDescription.setVisibility(View.VISIBLE);
                    textViewDescription1.setVisibility(View.GONE);
                    textViewDescription2.setVisibility(View.GONE);
                    textViewDescription3.setVisibility(View.GONE);
                }
                else if(t.getCategoryType()==Common.CATEGORY_TYPE.TEXT)
                {
                    imageViewDescription.setVisibility(View.GONE);
                    textViewDescription1.setVisibility(View.VISIBLE);
                    textViewDescription2.setVisibility(View.VISIBLE);
                    textViewDescription3.setVisibility(View.VISIBLE);

                    // Each description is parsed as HTML, so tags in the data become styled text
                    // instead of literal characters.
                    textViewDescription1.setText(Html.fromHtml(t.getDescription1()));
                    textViewDescription2.setText(Html.fromHtml(t.getDescription2()));
                    textViewDescription3.setText(Html.fromHtml(t.getDescription3()));

                }
                // Only the psychiatric destination guide (the 5150 transport destinations) shows
                // the map icon. Its tag carries the row name, so the one shared click listener can
                // tell rows apart. The "Age 65 and Above" row leaves the icon at its layout default.
                if(title.contains("PSYCHIATRIC PATIENT DESTINATION GUIDE")) {
                    if (t.getName().equalsIgnoreCase("Age 65 and Above")) {
                    } else {
                        imageViewMap.setVisibility(View.VISIBLE);
                        imageViewMap.setTag(t.getName());
                        imageViewMap.setOnClickListener(clickListener);
                    }
                }
                else
                {
                    // Outside the psychiatric guide the icon is removed from the layout, so no row
                    // of any other list shows it.
                    imageViewMap.setVisibility(View.GONE);
                }
                if(t.getCategoryName().equalsIgnoreCase("burns"))
                {
                    LinearLayout linearLayoutBurnsFormula=(LinearLayout)convertView.findViewById(R.id.linearLayoutBurnsFormula);
                    final TextView textViewBurnsAnswer=(TextView)convertView.findViewById(R.id.textViewBurnsAnswer);
                    final EditText editTextWeight=(EditText)convertView.findViewById(R.id.editTextBurnWeight);
                    final EditText editTextTBSA=(EditText)convertView.findViewById(R.id.editTextBurnTBSA);

                    // The saved inputs are restored before the watchers are attached, so setting
                    // the text here does not run the calculation again.
                    if(!burnsCalculationResult.equals(""))
                    {
                        textViewBurnsAnswer.setText(burnsCalculationResult);
                        editTextTBSA.setText(burnsTBSA);
                        editTextWeight.setText(burnsWeight);
                    }
                    editTextWeight.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Both fields need text that the check accepts. Otherwise the answer
                            // shows "------", so no dose stays on screen for other inputs.
                            if(editTextWeight.getText().length()>0 && editTextTBSA.length()>0
                                    && validateField(editTextWeight.getText().toString()) && validateField(editTextTBSA.getText().toString()))
                            {
                                // The rate is weight times TBSA divided by four, cut to a whole
                                // number by the int cast. 70 and 20 give 350 mL/HR; 70 and 15 give
                                // 262.5, shown as 262.
                                int result = (int) (Double.parseDouble(editTextWeight.getText().toString())*Double.parseDouble(editTextTBSA.getText().toString())/4);
                                textViewBurnsAnswer.setText(result+" mL/HR");
                                burnsCalculationResult=textViewBurnsAnswer.getText().toString();
                            }
                            else
                            {
                                textViewBurnsAnswer.setText("------");
                                burnsCalculationResult="------";
                            }
                            // The inputs are saved even when validation fails, so they survive a
                            // row rebuild.
                            burnsTBSA=editTextTBSA.getText().toString();
                            burnsWeight=editTextWeight.getText().toString();
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // Mirrors the weight watcher, so editing either field recomputes the rate from
                    // both current values.
                    editTextTBSA.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if(editTextWeight.getText().length()>0 && editTextTBSA.length()>0
                                    && validateField(editTextWeight.getText().toString()) && validateField(editTextTBSA.getText().toString()))
                            {
                                int result = (int) (Double.parseDouble(editTextWeight.getText().toString()) * Double.parseDouble(editTextTBSA.getText().toString()) / 4);
                                textViewBurnsAnswer.setText(result + " mL/HR");
                                burnsCalculationResult=textViewBurnsAnswer.getText().toString();
                            }
                            else
                            {
                                textViewBurnsAnswer.setText("------");
                                burnsCalculationResult="------";
                            }
                            burnsTBSA=editTextTBSA.getText().toString();
                            burnsWeight=editTextWeight.getText().toString();
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The formula inputs show only on the row at position 1 of the burns list;
                    // every other burns row hides them.
                    if(position==1)
                    {
                        linearLayoutBurnsFormula.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearLayoutBurnsFormula.setVisibility(View.GONE);
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Any exception while filling returns the row as filled up to that point, and later
            // views keep their layout defaults.
            return convertView;
        }
        return convertView;
    }

    /**
     * Rejects a lone point and any string with at least one character after a point, so "5" and
     * "5." pass and "5.5" fails. A string without a point passes with no further check. The result
     * decides whether the watchers compute a rate.
     */
    private boolean validateField(String number)
    {
        boolean valid=true;
        int indexOfPoint=0;
        if(number.equals("."))
        {
            valid=false;
        }
        else if((indexOfPoint=number.indexOf("."))>=0)
        {
            if(number.substring(indexOfPoint).length()>=2)
            {
                valid=false;
            }
        }
        return valid;
    }

    private CharSequence noTrailingwhiteLines(CharSequence text) {

        while (text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }
}
