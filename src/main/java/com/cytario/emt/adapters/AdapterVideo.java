/*
 * Renders video SubCategory rows under coloured category headers; each row holds the subcategory
 * name and an optional info line. getView inflates a new row_video row on each call, and loadView
 * fills it from the SubCategoryManager at that position. loadView compares each row with the
 * previous one to decide whether the header shows.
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
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class AdapterVideo extends ArrayAdapter<SubCategory> {
	
	private SubCategoryManager subCategoryManager;

	public AdapterVideo(Context context, int textViewResourceId, SubCategoryManager subCategoryManager) {
		super(context, textViewResourceId, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try{
			LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = loadView(convertView, layoutInflater, position);
		} catch (Exception e) {
		}
		return convertView;
	}

	private View loadView(View convertView, LayoutInflater layoutInflater, final int position) {
		// Any exception while filling the row is dropped, including a bad colour string passed to
		// Color.parseColor, and the inflated row is returned with whatever had been set.
		convertView = layoutInflater.inflate(R.layout.row_video, null);
		try{
			SubCategory subCategory = subCategoryManager.getCategoryAt(position);
			
			TextView textViewCategory = convertView.findViewById(R.id.textViewCategory);			
			RelativeLayout relativeLayoutCategory = convertView.findViewById(R.id.relativeLayoutCategory);
			RelativeLayout relativeLayoutSubCategory = convertView.findViewById(R.id.relativeLayoutSubCategory);
			if( subCategory != null ) {
								
				relativeLayoutCategory.setBackgroundColor( Color.parseColor(subCategory.getCategoryBackgroundColor()) );
				
				if (position == 0) {
					convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
					textViewCategory.setText( subCategory.getCategoryName() );
				}

				// The header appears only when this row's category name differs from the previous
				// row's, ignoring case. Equal names hide it with GONE, so consecutive rows form
				// one group.
				if (position > 0) {
					SubCategory previousRow = subCategoryManager.getCategoryAt(position-1);
					if (!(subCategory.getCategoryName().equalsIgnoreCase(previousRow.getCategoryName()))) {
						convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
						textViewCategory.setText( subCategory.getCategoryName() );
					} 
					else {
						convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.GONE);
					}
				}

				TextView textViewSubCategory = convertView.findViewById(R.id.textViewSubCategory);
				textViewSubCategory.setText( subCategory.getName() );
				
				TextView textViewInfo = convertView.findViewById(R.id.textViewInfo);
				// An empty info text hides the line with INVISIBLE, which still keeps its space in
				// the layout.
				if(!subCategory.getInfoText().equals("")){					
					textViewInfo.setText(subCategory.getInfoText());
					textViewInfo.setVisibility(View.VISIBLE);
				}
				else{
					textViewInfo.setVisibility(View.INVISIBLE);
				}
				
				// The empty listener makes the header clickable, so taps on it do not count as a
				// row click.
				relativeLayoutCategory.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
			}
		} catch (Exception e) {
		}
		return convertView;
	}
	
}
