/*
 * Renders a list of Staff items in two forms. The item at index 0 is shown as an office contact
 * block, and every later item is shown as a staff entry. Both forms live in one inflated row_staff
 * layout, and getView toggles their visibility. A category header appears above a staff entry only
 * when its title differs, ignoring case, from the previous item's title. Tappable contact views
 * carry their raw value as a tag. One shared listener picks e-mail, web page or dialer from that
 * value.
 */
package com.cytario.emt.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytario.emt.ActivityWeb;
import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.Staff;

import java.util.ArrayList;

public class AdapterEmsStaff extends ArrayAdapter<Staff>{

	/**
	 * Used to start activities from the listener, and cast to Activity for e-mail, so the adapter
	 * must be built with an Activity context.
	 */
	private Context context;
	/**
	 * The same list is handed to super. It is read by index here, including the position-1 lookup
	 * for header grouping.
	 */
	private ArrayList<Staff> staffList;
	
	
	public AdapterEmsStaff(Context context,	int resource, ArrayList<Staff> staffList) {
		super(context, resource, staffList);
		this.staffList = staffList;
		this.context = context;
		
		
		
		
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		try
		{
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Recycled rows keep whatever visibility they had last, so each branch below sets both
			// blocks' visibility explicitly.
			if(row == null)
				row = inflater.inflate(R.layout.row_staff, null);
			
			TextView textViewOfficeMain, textViewOnCallStaff, textViewOfficeFax, textViewOfficeEmailAddress, textViewOfficeWebsiteAddress, textViewStaffName, textViewStaffDescription, textViewStaffEmail, textViewStaffPhone, textViewCategory;
			LinearLayout linearLayoutRow1;
			RelativeLayout relativeLayoutStaff;
			
			Staff staff = staffList.get(position);
			
			linearLayoutRow1 = row.findViewById(R.id.linearLayoutRow1);
			relativeLayoutStaff = row.findViewById(R.id.relativeLayoutStaff);
			
				
			
				// The first row holds the office contact block; the rest are staff entries
				if(position == 0) {
					
					linearLayoutRow1.setVisibility(View.VISIBLE);
					relativeLayoutStaff.setVisibility(View.GONE);
					
					
					
					textViewOfficeMain = row.findViewById(R.id.textViewOfficeMainNumber);
					textViewOnCallStaff = row.findViewById(R.id.textViewOnCallStaffNumber);
					textViewOfficeFax = row.findViewById(R.id.textViewOfficeFaxNumber);
					textViewOfficeEmailAddress = row.findViewById(R.id.textViewOfficeEmailAddress);
					textViewOfficeWebsiteAddress = row.findViewById(R.id.textViewOfficeWebsiteAddress);
					
					textViewOfficeMain.setText(staff.getPhoneOfficeMain());
					textViewOnCallStaff.setText(staff.getPhoneOnCallStaff());
					textViewOfficeFax.setText(staff.getOfficeFax());
					textViewOfficeEmailAddress.setText(staff.getEmail());
					textViewOfficeWebsiteAddress.setText(staff.getWebsite().replace("http://", ""));
					
					textViewOfficeMain.setTag(staff.getPhoneOfficeMain());
					textViewOnCallStaff.setTag(staff.getPhoneOnCallStaff());
					textViewOfficeEmailAddress.setTag(staff.getEmail());
					textViewOfficeWebsiteAddress.setTag(staff.getWebsite());
					
					textViewOfficeMain.setOnClickListener(clickListener);
					textViewOnCallStaff.setOnClickListener(clickListener);
					textViewOfficeEmailAddress.setOnClickListener(clickListener);
					textViewOfficeWebsiteAddress.setOnClickListener(clickListener);
					

				}else {
					
					
					
					RelativeLayout relativeLayoutCategory = row.findViewById(R.id.relativeLayoutCategory);
					
					textViewCategory =row.findViewById(R.id.textViewCategory);
					textViewCategory.setText(staff.getTitle());
					
					// position is at least 1 here, so the previous index is valid. If items 1 to 3
					// have titles "Medics", "medics", "Admin", item 2 hides its header and item 3
					// shows one. Item 1 is compared with item 0's title.
					Staff staffPrev = staffList.get(position-1);
					
					// Show the category header only when the title changes from the previous row
					if(staff.getTitle().equalsIgnoreCase(staffPrev.getTitle())) {
						relativeLayoutCategory.setVisibility(View.GONE);
					}else {
						relativeLayoutCategory.setVisibility(View.VISIBLE);
					}
					
					linearLayoutRow1.setVisibility(View.GONE);
					relativeLayoutStaff.setVisibility(View.VISIBLE);
					
					textViewStaffName = row.findViewById(R.id.textViewName);
					textViewStaffDescription = row.findViewById(R.id.textViewDescription);
					textViewStaffEmail = row.findViewById(R.id.textViewEmail);
					textViewStaffPhone = row.findViewById(R.id.textViewPhone);
					
					textViewStaffName.setText(staff.getName());
					textViewStaffDescription.setText(staff.getDescription());
					textViewStaffEmail.setText(staff.getEmail());
					// The staff entry's phone field shows the getPhoneOfficeMain value, and the
					// dialer gets the same value through the tag.
					textViewStaffPhone.setText(staff.getPhoneOfficeMain());
					
					textViewStaffEmail.setTag(staff.getEmail());
					textViewStaffPhone.setTag(staff.getPhoneOfficeMain());
					textViewStaffEmail.setOnClickListener(clickListener);
					textViewStaffPhone.setOnClickListener(clickListener);
					
				}
				
			
			
			
			
			
			
		}
		catch(Exception e)
		{
			
			
		}
		
		// Any exception during binding is swallowed. The row is returned as far as it was bound,
		// or null if convertView was null and inflation failed.
		return row;
	}
	
	// Opens e-mail, the website or the dialer depending on the tapped view's tag
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Tags are checked in order. Any value containing "@" goes to e-mail first, even if it
			// also contains "ems.". A value matching neither goes to the dialer.
			String clickedText = (String) v.getTag();
		
			
			if(clickedText.contains("@")){
				
				Common.openEmailIntent((Activity) context, clickedText);
			
			}else if(clickedText.contains("ems.")) {
				
				// ActivityWeb.url is a static field, so it must be assigned before startActivity
				// for the new screen to read it.
				ActivityWeb.url = clickedText;
				context.startActivity(new Intent(context, ActivityWeb.class).putExtra("title", "ALCO EMS WEBSITE" ));
				
			}else if(clickedText.length()>0){
				
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				// Hyphens are removed before building the tel: URI, so "555-123-4567" becomes
				// "tel:5551234567". An empty tag falls through every branch and does nothing.
				callIntent.setData(Uri.parse("tel:"+clickedText.replace("-", "")));
				
				context.startActivity(callIntent);
			}
			
		}
		
	
	
	};
	
}
