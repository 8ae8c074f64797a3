/*
 * Binds each item of a CategoryManager into a row_category list row and shows a coloured section
 * header only where the category name changes from the previous row. getView inflates the row
 * through loadView. loadView reads the item by position from the manager, not through getItem,
 * then casts it to SubCategory to fill the name and info lines. An exception while filling a row
 * leaves that row as filled so far instead of failing the whole list.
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

public class AdapterCategories extends ArrayAdapter<Category> {

    private Context context;
    private CategoryManager categoryManager;

    /**
     * The manager's list sets the adapter's row count, while loadView reads rows back through
     * getCategoryAt, so both must keep the same order.
     */
    public AdapterCategories(Context context, int resource, CategoryManager categories) {
        super(context, resource, categories.getCategoryList());
        this.context = context;
        this.categoryManager = categories;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent ) {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = loadView(convertView, inflater, position);
        }
        catch (Exception e) {
            // Reached only if the inflater lookup or the inflation throws, because loadView
            // catches its own errors; the recycled view passed in, possibly null, is returned.
            return convertView;
        }
        return convertView;
    }

    private View loadView(View convertView, LayoutInflater inflater, int position) {

        // A fresh row is inflated on every call, so no visibility or text from a recycled row
        // carries over.
        convertView = inflater.inflate(R.layout.row_category, null);

        try
        {
            Category t = categoryManager.getCategoryAt(position);
            TextView txtCategory = convertView.findViewById(R.id.textViewCategory);
            RelativeLayout layoutHeader = convertView.findViewById(R.id.relativeLayoutCategory);
            if (t != null) {
                layoutHeader.setBackgroundColor(Color.parseColor(t.getCategoryBackgroundColor()));
                if(position == 0)
                {
                    convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
                    txtCategory.setText(t.getCategoryName());
                }
                // Headers mark where a group starts. For names Cardiac, cardiac, Trauma, rows 0
                // and 2 show a header and row 1 hides it, because the comparison ignores case.
                // Rows of one category must sit together, or the header repeats.
                if (position > 0) {
                    Category cat = categoryManager.getCategoryAt(position - 1);
                    if (!t.getCategoryName().equalsIgnoreCase(cat.getCategoryName())) {
                        convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
                        txtCategory.setText(t.getCategoryName());
                    }
                    else
                    {
                        convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.GONE);
                    }
                }
                ((TextView) convertView.findViewById(R.id.textViewSubCategory)).setText(((SubCategory)t).getName());
                TextView textViewInfo = convertView.findViewById(R.id.textViewInfo);
                // An empty info text hides the view with INVISIBLE, which keeps its space so the
                // row height does not change.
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
            }
        }
        catch(Exception e)
        {
            return convertView;
        }
        return convertView;
    }
}
