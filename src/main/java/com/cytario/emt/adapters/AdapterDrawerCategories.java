/*
 * Fills the navigation drawer list from a CategoryManager, one row_category row per item. Each row
 * has a category header where the name changes and a coloured subcategory bar below it. loadView
 * reads the item by position, casts it to SubCategory for the bar's name, info text and colour,
 * and chooses the colouring by name. Colour lookups use the stored Context's resources.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytario.emt.R;
import com.cytario.emt.model.Category;
import com.cytario.emt.model.CategoryManager;
import com.cytario.emt.model.SubCategory;

public class AdapterDrawerCategories extends ArrayAdapter<Category> {

    private Context context;
    private CategoryManager categoryManager;

    public AdapterDrawerCategories(Context context, int resource, CategoryManager categories) {
        super(context, resource, categories.getCategoryList());
        this.categoryManager = categories;
        this.context=context;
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

        // Because the row is new, every colour below is set from scratch; the three colour
        // branches together cover each row that reaches them.
        convertView = inflater.inflate(R.layout.row_category, null);

        try
        {
            Category t = categoryManager.getCategoryAt(position);
            TextView txtCategory = convertView.findViewById(R.id.textViewCategory);
            RelativeLayout layoutHeader = convertView.findViewById(R.id.relativeLayoutCategory);
            RelativeLayout layoutSubCategory = convertView.findViewById(R.id.relativeLayoutSubCategory);
            if(t != null)
            {
                if(position == 0)
                {
                    convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
                    // Only the first header is upper-cased; later headers show the category name
                    // as stored.
                    txtCategory.setText(t.getCategoryName().toUpperCase());
                }
                if (position > 0) {
                    Category cat = categoryManager.getCategoryAt(position - 1);
                    // A header shows where the category name differs, ignoring case, from the
                    // previous row's, so items must be grouped by category.
                    if (!t.getCategoryName().equalsIgnoreCase(cat.getCategoryName())) {
                        convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
                        txtCategory.setText(t.getCategoryName());
                    }
                    else
                    {
                        convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.GONE);
                    }
                }
                TextView textViewSubCategory=(TextView) convertView.findViewById(R.id.textViewSubCategory);
                textViewSubCategory.setText(((SubCategory) t).getName());

                TextView textViewInfo = convertView.findViewById(R.id.textViewInfo);
                // INVISIBLE keeps the space of an empty info line, so the row height stays the
                // same.
                if(!((SubCategory)t).getInfoText().equals(""))
                {
                    textViewInfo.setText(((SubCategory)t).getInfoText());
                    textViewInfo.setVisibility(View.VISIBLE);
                }
                else
                {
                    textViewInfo.setVisibility(View.INVISIBLE);
                }
                // The empty listener only makes the header clickable, so taps on it do nothing.
                layoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // The colouring is chosen in order. The pediatric dosing guide, matched by exact
                // case-sensitive name, gets a fixed background with white text. The REFERENCES and
                // MULTIMEDIA categories, ignoring case, get grey text on white. Every other row
                // uses the item's own colour string.
                if(((SubCategory) t).getName().equals("PEDIATRIC MEDICATION DOSING GUIDE"))
                {
                    layoutSubCategory.setBackgroundColor(Color.parseColor("#ec69a1"));
                    textViewSubCategory.setTextColor(context.getResources().getColor(R.color.color_white));
                }
                else if(t.getCategoryName().equalsIgnoreCase("REFERENCES")||t.getCategoryName().equalsIgnoreCase("MULTIMEDIA"))
                {
                    textViewSubCategory.setTextColor(context.getResources().getColor(R.color.color_grey_text));
                    layoutSubCategory.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                }
                else
                {
                    textViewSubCategory.setTextColor(context.getResources().getColor(R.color.color_white));
                    // Color.parseColor throws IllegalArgumentException on a malformed string; the
                    // catch below then returns the row with the bar still at its default colour.
                    layoutSubCategory.setBackgroundColor(Color.parseColor(((SubCategory) t).getBackgroundColor()));
                }
            }
        }
        catch(Exception e)
        {
            return convertView;
        }
        return convertView;
    }
}
