/*
 * Renders each SubCategory as a pain-scale row with a title and three selectable options, and
 * turns taps into a running total. getView builds each row through loadView, which styles the
 * option that matches the SubCategory's selection flags and attaches a listener to each option. A
 * tap stores the choice back into the SubCategoryManager and writes 0, 1 or 2 into the score field
 * picked by the category name. It then restyles the row through SelectCell and passes the sum of
 * all five score fields to IUpdate.calculate. The score fields belong to the adapter, so their
 * values outlive any single row and persist through scrolling for as long as the adapter does.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytario.emt.IUpdate;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

import java.util.ArrayList;

public class AdapterPainManagement extends ArrayAdapter<SubCategory> {
	
	private Context context;
	private SubCategoryManager subCategoryManager;
	/**
	 * Hold the views of whichever row loadView or SelectCell touched last; every call of either
	 * method reassigns them, so they never stay tied to one particular row.
	 */
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private TextView textViewItem1;
	private TextView textViewItem2;
	private TextView textViewItem3;
	private IUpdate iUpdate;
	private ArrayList<View> viewArrayList;
	
	/**
	 * One score per pair of category names, chosen by the row's name: FACE and BREATHING both
	 * write the first field, and so on. Each starts at 0, holds 0, 1 or 2 after a matching tap,
	 * and keeps its last value until another row with a matching name is tapped.
	 */
	private int faceValueORBreathingValue = 0;
	private int legsValueORNegativeVocalizationValue = 0;
	private int activityValueORFacialExpressionValue = 0;
	private int cryValueOrBodyLanguageValue = 0;
	private int consolabilityValue = 0;
	
	/**
	 * The superclass is backed by the manager's category list, and loadView and the listeners read
	 * rows back by position through the same manager, so both must keep the same order.
	 */
	public AdapterPainManagement(Context context, int textViewResourceId, SubCategoryManager subCategoryManager, IUpdate iUpdate ) {
		super(context, textViewResourceId, subCategoryManager.getCategoryList());
		this.subCategoryManager = subCategoryManager;
		this.iUpdate = iUpdate;
		this.context = context;
		this.viewArrayList = new  ArrayList<View>();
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
		// A new row is inflated each time with no parent, so the convertView passed in is replaced
		// rather than reused.
		convertView = layoutInflater.inflate(R.layout.row_pain, null);
		try{
			final SubCategory subCategory = subCategoryManager.getCategoryAt(position);

			TextView textViewTitle = convertView.findViewById(R.id.textViewTitle);
			final LinearLayout linearItem1 = convertView.findViewById(R.id.linearLayoutItem1);
			final LinearLayout linearItem2 = convertView.findViewById(R.id.linearLayoutItem2);
			final LinearLayout linearItem3 = convertView.findViewById(R.id.linearLayoutItem3);	
			
			textViewItem1 = convertView.findViewById(R.id.textViewItem1);
			textViewItem2 = convertView.findViewById(R.id.textViewItem2);
			textViewItem3 = convertView.findViewById(R.id.textViewItem3);
			
			imageView1 = convertView.findViewById(R.id.imageView1);
			imageView2 = convertView.findViewById(R.id.imageView2);
			imageView3 = convertView.findViewById(R.id.imageView3);
			
			// The three checks run in order and each one rewrites all the styling, so if several
			// flags are true the last one wins (three over two over one). If no flag is set, the
			// row keeps the layout's default look.
			if( subCategory.isItemOneSelected() ) {
								
				imageView1.setImageResource(R.drawable.radiobuttonselected);
				imageView2.setImageResource(R.drawable.radiobutton);
				imageView3.setImageResource(R.drawable.radiobutton);
				
				linearItem1.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));
				textViewItem1.setTextColor(context.getResources().getColor(R.color.color_white));
				linearItem2.setBackgroundResource(R.drawable.shape_square_green_inner_white);
				textViewItem2.setTextColor(context.getResources().getColor(R.color.color_actionbar));
				linearItem3.setBackgroundResource(R.drawable.shape_square_green_inner_white);
				textViewItem3.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			
				imageView1.setImageResource(R.drawable.radiobuttonselected);
				imageView2.setImageResource(R.drawable.radiobutton);
				imageView3.setImageResource(R.drawable.radiobutton);
			}
									
			if( subCategory.isItemTwoSelected() ) {
				
				imageView1.setImageResource(R.drawable.radiobutton);
				imageView2.setImageResource(R.drawable.radiobuttonselected);
				imageView3.setImageResource(R.drawable.radiobutton);
				
				linearItem1.setBackgroundResource(R.drawable.shape_square_green_inner_white);
				textViewItem1.setTextColor(context.getResources().getColor(R.color.color_actionbar));
				linearItem2.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));	
				textViewItem2.setTextColor(context.getResources().getColor(R.color.color_white));
				linearItem3.setBackgroundResource(R.drawable.shape_square_green_inner_white);
				textViewItem3.setTextColor(context.getResources().getColor(R.color.color_actionbar));
				
				imageView1.setImageResource(R.drawable.radiobutton);
				imageView2.setImageResource(R.drawable.radiobuttonselected);
				imageView3.setImageResource(R.drawable.radiobutton);
				
			}
			
			if( subCategory.isItemThreeSelected() ) {
								
				imageView1.setImageResource(R.drawable.radiobutton);
				imageView2.setImageResource(R.drawable.radiobutton);
				imageView3.setImageResource(R.drawable.radiobuttonselected);
				
				linearItem1.setBackgroundResource(R.drawable.shape_square_green_inner_white);
				textViewItem1.setTextColor(context.getResources().getColor(R.color.color_actionbar));
				linearItem2.setBackgroundResource(R.drawable.shape_square_green_inner_white);
				textViewItem2.setTextColor(context.getResources().getColor(R.color.color_actionbar));
				linearItem3.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));	
				textViewItem3.setTextColor(context.getResources().getColor(R.color.color_white));
				imageView1.setImageResource(R.drawable.radiobutton);
				imageView2.setImageResource(R.drawable.radiobutton);
				imageView3.setImageResource(R.drawable.radiobuttonselected);
			}

			// Each listener first records its option in the manager, so when this position is
			// rebuilt later, the checks above redraw the same choice.
			linearItem1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					subCategoryManager.getCategoryAt(position).setItemOneSelected(true);
					subCategoryManager.getCategoryAt(position).setItemTwoSelected(false);
					subCategoryManager.getCategoryAt(position).setItemThreeSelected(false);
					
					// Names are compared ignoring case. A name outside these nine still restyles
					// the row and reports the sum, but it changes no score. Option one always
					// scores 0.
					if( subCategory.getCategoryName().equalsIgnoreCase("FACE") || subCategory.getCategoryName().equalsIgnoreCase("BREATHING")){
						faceValueORBreathingValue = 0;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("LEGS") || subCategory.getCategoryName().equalsIgnoreCase("NEGATIVE VOCALIZATION")){
						legsValueORNegativeVocalizationValue = 0;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("ACTIVITY") || subCategory.getCategoryName().equalsIgnoreCase("FACIAL EXPRESSION")){
						activityValueORFacialExpressionValue = 0;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("CRY") || subCategory.getCategoryName().equalsIgnoreCase("BODY LANGUAGE")){
						cryValueOrBodyLanguageValue = 0;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("CONSOLABILITY") ){
						consolabilityValue = 0;
					}
					// SelectCell locates the row from the tapped view itself, so it styles the row
					// actually on screen rather than the row held in the adapter's view fields.
					SelectCell(v);
					
					// Example: FACE on option three (2), LEGS on option two (1) and nothing else
					// tapped gives 2+1+0+0+0 = 3. With five fields of at most 2 each, the total
					// runs from 0 to 10.
					iUpdate.calculate(faceValueORBreathingValue + legsValueORNegativeVocalizationValue + activityValueORFacialExpressionValue + cryValueOrBodyLanguageValue + consolabilityValue);
				}
			});

			linearItem2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					subCategoryManager.getCategoryAt(position).setItemOneSelected(false);
					subCategoryManager.getCategoryAt(position).setItemTwoSelected(true);
					subCategoryManager.getCategoryAt(position).setItemThreeSelected(false);
					// Option two scores 1 in whichever field this row's name selects.
					if( subCategory.getCategoryName().equalsIgnoreCase("FACE") || subCategory.getCategoryName().equalsIgnoreCase("BREATHING")){
						faceValueORBreathingValue = 1;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("LEGS") || subCategory.getCategoryName().equalsIgnoreCase("NEGATIVE VOCALIZATION")){
						legsValueORNegativeVocalizationValue = 1;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("ACTIVITY") || subCategory.getCategoryName().equalsIgnoreCase("FACIAL EXPRESSION")){
						activityValueORFacialExpressionValue = 1;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("CRY") || subCategory.getCategoryName().equalsIgnoreCase("BODY LANGUAGE")){
						cryValueOrBodyLanguageValue = 1;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("CONSOLABILITY") ){
						consolabilityValue = 1;
					}
					
					SelectCell(v);
					
					iUpdate.calculate(faceValueORBreathingValue + legsValueORNegativeVocalizationValue + activityValueORFacialExpressionValue + cryValueOrBodyLanguageValue + consolabilityValue);
				}
			});
			linearItem3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					subCategoryManager.getCategoryAt(position).setItemOneSelected(false);
					subCategoryManager.getCategoryAt(position).setItemTwoSelected(false);
					subCategoryManager.getCategoryAt(position).setItemThreeSelected(true);
					// Option three scores 2, the highest value any score field can hold.
					if( subCategory.getCategoryName().equalsIgnoreCase("FACE") || subCategory.getCategoryName().equalsIgnoreCase("BREATHING")){
						faceValueORBreathingValue = 2;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("LEGS") || subCategory.getCategoryName().equalsIgnoreCase("NEGATIVE VOCALIZATION")){
						legsValueORNegativeVocalizationValue = 2;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("ACTIVITY") || subCategory.getCategoryName().equalsIgnoreCase("FACIAL EXPRESSION")){
						activityValueORFacialExpressionValue = 2;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("CRY") || subCategory.getCategoryName().equalsIgnoreCase("BODY LANGUAGE")){
						cryValueOrBodyLanguageValue = 2;
					}
					else if( subCategory.getCategoryName().equalsIgnoreCase("CONSOLABILITY") ){
						consolabilityValue = 2;
					}
					
					SelectCell(v);
					
					iUpdate.calculate(faceValueORBreathingValue + legsValueORNegativeVocalizationValue + activityValueORFacialExpressionValue + cryValueOrBodyLanguageValue + consolabilityValue);
				}
			});
			// The title and the three option labels come from the category name and its three
			// descriptions.
			if( subCategory != null ) {
				textViewTitle.setText( subCategory.getCategoryName() );
				textViewItem1.setText( subCategory.getDescription1() );
				textViewItem2.setText( subCategory.getDescription2() );
				textViewItem3.setText( subCategory.getDescription3() );
			}
		} catch (Exception e) {
		}
		return convertView;
	}
	
	/**
	 * Restyles the row that contains v so that v is its highlighted option. It climbs two parents
	 * from v to reach a view that holds all three options, which depends on that nesting in
	 * row_pain. If v is none of the three, the lookups still run but nothing is restyled. It also
	 * points the adapter's view fields at this row.
	 */
	public void SelectCell(View v) {
		final View parentView = (View)((View)v.getParent()).getParent();
		
		final LinearLayout linearItem1 = parentView.findViewById(R.id.linearLayoutItem1);
		final LinearLayout linearItem2 = parentView.findViewById(R.id.linearLayoutItem2);
		final LinearLayout linearItem3 = parentView.findViewById(R.id.linearLayoutItem3);	
		
		textViewItem1 = parentView.findViewById(R.id.textViewItem1);
		textViewItem2 = parentView.findViewById(R.id.textViewItem2);
		textViewItem3 = parentView.findViewById(R.id.textViewItem3);
		
		imageView1 = parentView.findViewById(R.id.imageView1);
		imageView2 = parentView.findViewById(R.id.imageView2);
		imageView3 = parentView.findViewById(R.id.imageView3);
		
		// Reference comparison: v must be the exact LinearLayout that received the click.
		if( v == linearItem1 ) {
			linearItem1.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));
			textViewItem1.setTextColor(context.getResources().getColor(R.color.color_white));
			linearItem2.setBackgroundResource(R.drawable.shape_square_green_inner_white);
			textViewItem2.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			linearItem3.setBackgroundResource(R.drawable.shape_square_green_inner_white);
			textViewItem3.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			
			imageView1.setImageResource(R.drawable.radiobuttonselected);
			imageView2.setImageResource(R.drawable.radiobutton);
			imageView3.setImageResource(R.drawable.radiobutton);
		}
		else if( v == linearItem2 ) {
			linearItem1.setBackgroundResource(R.drawable.shape_square_green_inner_white);
			textViewItem1.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			linearItem2.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));	
			textViewItem2.setTextColor(context.getResources().getColor(R.color.color_white));
			linearItem3.setBackgroundResource(R.drawable.shape_square_green_inner_white);
			textViewItem3.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			
			imageView1.setImageResource(R.drawable.radiobutton);
			imageView2.setImageResource(R.drawable.radiobuttonselected);
			imageView3.setImageResource(R.drawable.radiobutton);
		}
		else if( v == linearItem3 ) {
			linearItem1.setBackgroundResource(R.drawable.shape_square_green_inner_white);
			textViewItem1.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			linearItem2.setBackgroundResource(R.drawable.shape_square_green_inner_white);
			textViewItem2.setTextColor(context.getResources().getColor(R.color.color_actionbar));
			linearItem3.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));	
			textViewItem3.setTextColor(context.getResources().getColor(R.color.color_white));
			imageView1.setImageResource(R.drawable.radiobutton);
			imageView2.setImageResource(R.drawable.radiobutton);
			imageView3.setImageResource(R.drawable.radiobuttonselected);
		}
	}
}
