/*
 * Lists sub-categories from a SubCategoryManager, one row_category row per item showing only the
 * sub-category name. getView hands off to loadView, which reads each item through getCategoryAt
 * instead of the array given to super. Exceptions in either method are swallowed, so a failed row
 * comes back as far as it was built.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class AdapterList extends ArrayAdapter<SubCategory>{
	
	private SubCategoryManager subCategoryManager;
	/**
	 * Set only by the four-argument constructor. Otherwise it stays "".
	 */
	private String categoryName = "";
	
	public AdapterList(Context context, int resource, SubCategoryManager subCategoryManager){
		
		super(context, resource, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
		
		
	}
	
	public AdapterList(Context context, int resource, SubCategoryManager subCategoryManager, String category){
		
		super(context, resource, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
		this.categoryName = category;
		
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		
		try
		{

			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			row = loadView(row, inflater, position);
			
		}
		catch(Exception e){
			
			
		}
		
		return row;
	}
	
	
	private View loadView(View row, LayoutInflater inflater, final int position) {
		
		// The passed-in convertView is discarded, and a fresh row is inflated on every call.
		row = inflater.inflate(R.layout.row_category, null);
		
		try{
		
			TextView btnSub = null, btnInfo = null;
			SubCategory subCategory = subCategoryManager.getCategoryAt(position);
			
			RelativeLayout relativeLayoutCategory =row.findViewById(R.id.relativeLayoutCategory);
			
			// A null item leaves the freshly inflated row with the layout's default contents.
			if (subCategory != null){
				
				relativeLayoutCategory.setVisibility(View.GONE);
				
				btnSub = row.findViewById(R.id.textViewSubCategory);
				btnSub.setText(subCategory.getName());
				
				btnInfo = row.findViewById(R.id.textViewInfo);
				// INVISIBLE keeps the info label's space in the layout, unlike GONE.
				btnInfo.setVisibility(View.INVISIBLE);
			}
		}catch(Exception e){
			
		}
		

		return row;
	}
	
	

	
}
