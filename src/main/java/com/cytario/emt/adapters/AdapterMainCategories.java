/*
 * Renders the top-level category list from a CategoryManager. Each item is cast to SubCategory to
 * read its name, info text and background colour. The info label shows only when the info text is
 * non-empty. Two names, matched ignoring case, get special styling: one is tinted with its own
 * background colour and white text, and the other has its content block hidden. Each row is
 * inflated fresh, and errors leave the row as far as it was built.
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

public class AdapterMainCategories extends ArrayAdapter<Category>{
	
	private CategoryManager categoryManager;
	
	public AdapterMainCategories(Context context, int resource, CategoryManager manager){
		
		super(context, resource, manager.getCategoryList());
		this.categoryManager = manager;
		
		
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
		
		row = inflater.inflate(R.layout.row_category, null);
		
		try{
		
			
			Category category= null;
			TextView btnSub = null, btnInfo = null;
			category = categoryManager.getCategoryAt(position);
			
			if (category != null){
				
				btnSub = row.findViewById(R.id.textViewSubCategory);
				// An item that is not a SubCategory throws ClassCastException here. It is caught
				// below, leaving the inflated row unbound.
				btnSub.setText(((SubCategory)category).getName());
				
				btnInfo = row.findViewById(R.id.textViewInfo);
				
				if(!((SubCategory)category).getInfoText().equals("")) {
					btnInfo.setText(((SubCategory)category).getInfoText());
					btnInfo.setVisibility(View.VISIBLE);
				}else {
					// INVISIBLE rather than GONE, so rows with and without info text keep the same
					// layout.
					btnInfo.setVisibility(View.INVISIBLE);
				} 
				
				if(((SubCategory)category).getName().equalsIgnoreCase("PEDIATRIC MEDICATION DOSING GUIDE")) {
					RelativeLayout relativeLayoutSubCategory = row.findViewById(R.id.relativeLayoutSubCategory);
					// Color.parseColor needs a "#RRGGBB" or "#AARRGGBB" style string. A bad value
					// throws before the text turns white, and the catch below leaves the row
					// partly styled.
					relativeLayoutSubCategory.setBackgroundColor(Color.parseColor(((SubCategory)category).getBackgroundColor()));
					btnSub.setTextColor(Color.WHITE);
				}
				
				if(((SubCategory)category).getName().equalsIgnoreCase("EMS STAFF CONTACT INFORMATION")) {
					RelativeLayout relativeLayoutSubCategory = row.findViewById(R.id.relativeLayoutSubCategory);
					// Hides the row's content block, but the row itself still occupies a list
					// position.
					relativeLayoutSubCategory.setVisibility(View.GONE);
				}
				
			}
		}catch(Exception e){
			
		}
		

		return row;
	}
	
	

}
