/*
 * Lists the drugs of one subcategory by name, one row_drug row per item read from the
 * SubCategoryManager by position.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class AdapterDrugs extends ArrayAdapter<SubCategory> {

    private SubCategoryManager subCategoryManager;

    /**
     * The manager's list gives the row count, and loadView reads the same items back through
     * getCategoryAt.
     */
    public AdapterDrugs(Context context, int resource, SubCategoryManager subCategories) {
        super(context, resource, subCategories.getCategoryList());
        this.subCategoryManager = subCategories;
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

        // A new row is inflated on each call, and the recycled view passed in is ignored.
        convertView = inflater.inflate(R.layout.row_drug, null);
        try
        {
            SubCategory t = subCategoryManager.getCategoryAt(position);
            TextView textViewDescription = (TextView)convertView.findViewById(R.id.textViewDescription);
            textViewDescription.setText(t.getName());
        }
        catch(Exception e)
        {
            // The error is printed and the row is still returned, so a failed item shows a blank
            // description instead of stopping the list.
            e.printStackTrace();
            return convertView;
        }
        return convertView;
    }
}
