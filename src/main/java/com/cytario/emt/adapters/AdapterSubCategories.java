/*
 * Lists SubCategory rows grouped under coloured category headers, reading each row from the
 * SubCategoryManager by position. A header appears only on the first row of each run of equal
 * category names. Its label is either that category name or the fixed name given to the second
 * constructor. The row text and the info line vary with the crossReference and from flags set by
 * the first constructor.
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
import com.cytario.emt.model.PdfKeySearch;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

public class AdapterSubCategories extends ArrayAdapter<SubCategory> {
	
	private SubCategoryManager subCategoryManager;
	private boolean crossReference;
	private boolean from;
	private String categoryName = "";
	public AdapterSubCategories(Context context, int textViewResourceId, SubCategoryManager subCategoryManager, boolean crossReference, boolean from ) {
		super(context, textViewResourceId, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
		this.crossReference = crossReference;
		this.from = from;
	}
	
	/**
	 * With this constructor crossReference and from stay false, so rows show plain names with
	 * their info text, and every visible header reads the given category.
	 */
	public AdapterSubCategories(Context context, int textViewResourceId, SubCategoryManager subCategoryManager, String category ) {
		super(context, textViewResourceId, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
		this.categoryName = category;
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
		// A new row is inflated on each call. Any exception, such as an unparsable background
		// colour string, is swallowed and the row is returned only partly filled.
		convertView = layoutInflater.inflate(R.layout.row_category, null);
		try{
			SubCategory subCategory = subCategoryManager.getCategoryAt(position);
			
			TextView textViewCategory = convertView.findViewById(R.id.textViewCategory);			
			RelativeLayout relativeLayoutCategory = convertView.findViewById(R.id.relativeLayoutCategory);
			
			if( subCategory != null ) {
								
				relativeLayoutCategory.setBackgroundColor( Color.parseColor(subCategory.getCategoryBackgroundColor()) );
				
				if (position == 0) {
					convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
					if( categoryName.equals("")  ){
						textViewCategory.setText( subCategory.getCategoryName() );
					}
					else{
						textViewCategory.setText( categoryName );
					}
				}

				// Each row compares its category name with the previous row's, ignoring case. For
				// example, rows CARDIAC, CARDIAC, AIRWAY show headers on rows 0 and 2 only. The
				// header colour is set either way, but a header set to GONE takes no space.
				if (position > 0) {
					SubCategory previousRow = subCategoryManager.getCategoryAt(position-1);
					if (!(subCategory.getCategoryName().equalsIgnoreCase(previousRow.getCategoryName()))) {
						convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
						if( categoryName.equals("")  ){
							textViewCategory.setText( subCategory.getCategoryName() );
						}
						else{
							textViewCategory.setText( categoryName );
						}
					} 
					else {
						convertView.findViewById(R.id.relativeLayoutCategory).setVisibility(View.GONE);
					}
				}
				// Every header of the utilities category, the first row's too, reads REFERENCES.
				if(textViewCategory.getText().toString().equals("UTILITIES POLICY REFERENCES")){
					textViewCategory.setText("REFERENCES");
				}

				TextView textViewSubCategory = convertView.findViewById(R.id.textViewSubCategory);
				
				if( crossReference ){
					// -1 marks a subcategory with no page; otherwise a page of 12 gives "Name
					// (page 12)".
					if( subCategory.getPageNumberActualPdf() == -1){
						textViewSubCategory.setText( subCategory.getName() );
					}
					else {
						textViewSubCategory.setText( subCategory.getName() + " (page " + subCategory.getPageNumberActualPdf() + ")" );
					}
				}
				else if( from ){
					// Uses the page of the first PdfKeySearch entry, so the list must be
					// non-empty. An empty list throws here, and the row keeps only the text set
					// before this point.
					textViewSubCategory.setText(subCategory.getName() + " Page No: " + subCategory.getPdfKeySearchArrayList().get(0).getPdfPageNo());
				}
				else{
					textViewSubCategory.setText( subCategory.getName() );
				}	
				
				// In cross-reference mode the info view is left as the layout defines it.
				// INVISIBLE, unlike GONE, keeps the space the info line would take.
				if(!crossReference){
					TextView textViewInfo = convertView.findViewById(R.id.textViewInfo);
					if(!subCategory.getInfoText().equals("")){					
						textViewInfo.setText(subCategory.getInfoText());
						textViewInfo.setVisibility(View.VISIBLE);
					}
					else{
						textViewInfo.setVisibility(View.INVISIBLE);
					}
				}
				
				// The listener does nothing, but registering it makes the header clickable, so
				// taps on the header are consumed here instead of acting as a list item click.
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
