/*
 * Shows each SubCategory from the SubCategoryManager as one line of text, its name, in a row_drug
 * row.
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

public class ContactsAdapter extends ArrayAdapter<SubCategory> {

	private SubCategoryManager subCategoryManager;
	
	public ContactsAdapter(Context context, int textViewResourceId, SubCategoryManager subCategoryManager) {
		super(context, textViewResourceId, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try{
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = loadView( convertView, inflater, position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private View loadView(View convertView, LayoutInflater layoutInflater, int position) {
		convertView = layoutInflater.inflate(R.layout.row_drug, null);
		try{
			// Rows are read from the manager by position, so the manager must stay in step with
			// the list given to the superclass.
			SubCategory subCategory = subCategoryManager.getCategoryAt(position);
			TextView textViewDescription = convertView.findViewById(R.id.textViewDescription);
			textViewDescription.setText( subCategory.getName() );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	
}
