/*
 * Binds an expandable list of centers. Each group row shows one center's name, distance, duration
 * and expand icon under a colored category header, and each child row shows that center's address,
 * up to three tap-to-dial phone rows, a directions link and a grid of specialties. Group data is
 * read by position from the SubCategoryManager, while child data comes from a parallel list whose
 * entry at a group's position is that group's SubCategory list, so both must hold the same groups
 * in the same order. setInflater must run before the list draws any row, since both view methods
 * use the inflater and activity it stores.
 */
package com.cytario.emt.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytario.emt.Common;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

import java.util.ArrayList;

public class ExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * One entry per group, each an ArrayList<SubCategory> that getChildrenCount and getChildView
	 * cast back; its indexes follow parentItems.
	 */
	private ArrayList<Object> childtems;
	private LayoutInflater inflater;
	private SubCategoryManager parentItems;
	/**
	 * Reassigned to the current group's list on every getChildView call, not kept per group.
	 */
	private ArrayList<SubCategory> child = new ArrayList<SubCategory>();

	/**
	 * Used to read string resources and to start the dial and map intents; null until setInflater
	 * runs.
	 */
	private Activity activity;

	public ExpandableAdapter(SubCategoryManager parents, ArrayList<Object> childern) {
		this.parentItems = parents;
		this.childtems = childern;
	}

	public void setInflater(LayoutInflater inflater, Activity activ) {
		this.inflater = inflater;
		this.activity = activ;
	}

	/**
	 * Fills a child row for one center, reusing convertView when the list offers one. Every
	 * property that can differ between centers is set on each call, so a recycled row shows
	 * nothing from its last center.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		final View child_row;

		if (convertView == null)
			child_row = inflater.inflate(R.layout.row_child_info, null);
		else
			child_row = convertView;

		child = (ArrayList<SubCategory>) childtems.get(groupPosition);

		// A recycled row may come from another center, so the grid and the phone label start
		// from their plain state: shown, "Call", not centered.
		child_row.findViewById(R.id.relativeLayoutSpecialties).setVisibility(View.VISIBLE);
		TextView phone = child_row.findViewById(R.id.textViewPhone);
		phone.setText("Call");
		phone.setGravity(Gravity.NO_GRAVITY);

		// Centers whose category name matches the VAD centers string, ignoring case, drop the
		// specialties grid and label the phone row with the coordinator text. One center, matched
		// by its group name, gets a second line and centered text.
		if (child.get(childPosition).getCategoryName().equalsIgnoreCase(activity.getString(R.string.vad_centers))) {

			child_row.findViewById(R.id.relativeLayoutSpecialties).setVisibility(View.GONE);

			if (parentItems.getCategoryAt(groupPosition).getName().equalsIgnoreCase("UC San Francisco")) {
				phone.setText(activity.getString(R.string.vad_coordinator) + "\n(pager number)");
				phone.setGravity(Gravity.CENTER);
			} else
				phone.setText(activity.getString(R.string.vad_coordinator));
		}

		TextView address = child_row.findViewById(R.id.textViewAddress);

		String fullAddress = child.get(childPosition).getAddress();
		// Drops everything up to and including the first comma: "Main Hospital, 12 Oak St" becomes
		// " 12 Oak St" with its leading space kept. An address with no comma gives indexOf -1, so
		// substring(0) shows it whole.
		address.setText(fullAddress.substring(fullAddress.indexOf(",") + 1));

		RelativeLayout relativeLayoutPhone = child_row.findViewById(R.id.relativeLayoutPhone);

		final String phoneStr = child.get(childPosition).getPhone();

		// An empty number hides the row. Otherwise the row is shown again, since a recycled view
		// may have hidden it, and its listener is replaced with one bound to this center's number.
		// The base and burns rows below follow the same rule.
		if (phoneStr.equals("")) {
			relativeLayoutPhone.setVisibility(View.GONE);
		} else {
			relativeLayoutPhone.setVisibility(View.VISIBLE);

			relativeLayoutPhone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String number = "tel:" + phoneStr;
					// ACTION_DIAL opens the dialer with the number filled in; it does not place
					// the call itself.
					Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
					activity.startActivity(callIntent);

				}
			});
		}

		RelativeLayout relativeLayoutPhoneBase = child_row.findViewById(R.id.relativeLayoutPhoneBase);

		final String phoneBaseStr = child.get(childPosition).getPhoneBase();

		if (phoneBaseStr.equals("")) {
			relativeLayoutPhoneBase.setVisibility(View.GONE);
		} else {
			relativeLayoutPhoneBase.setVisibility(View.VISIBLE);

			relativeLayoutPhoneBase.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String number = "tel:" + phoneBaseStr;
					Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
					activity.startActivity(callIntent);

				}
			});
		}

		RelativeLayout relativeLayoutPhoneBurn = child_row.findViewById(R.id.relativeLayoutPhoneBurns);

		final String phoneBurnsStr = child.get(childPosition).getPhoneBurn();

		if (phoneBurnsStr.equals("")) {
			relativeLayoutPhoneBurn.setVisibility(View.GONE);
		} else {
			relativeLayoutPhoneBurn.setVisibility(View.VISIBLE);

			relativeLayoutPhoneBurn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String number = "tel:" + phoneBurnsStr;
					Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
					activity.startActivity(callIntent);
				}
			});
		}

		RelativeLayout relativeLayoutMap = child_row.findViewById(R.id.relativeLayoutMap);

		// The shared child list changes as other rows bind, so keep this row's item
		final SubCategory current = child.get(childPosition);

		relativeLayoutMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Asks for driving directions from the coordinates held in Common to this center's
				// coordinates.
				String uri = "http://maps.google.com/maps?saddr=" + Common.lat + "," + Common.lng + "&daddr=" + current.getLat() + "," + current.getLng() + "&mode=driving";
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
				// Sets an explicit component, so the URL opens in that maps app's activity rather
				// than in any app that can view it.
				mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
				activity.startActivity(mapIntent);
			}
		});

		// ------------------Set Specilties----------------------- //

		TextView STEMITextView = child_row.findViewById(R.id.textViewSTEMI);
		TextView LANDDTextView = child_row.findViewById(R.id.textViewLANDD);
		TextView STROKETextView = child_row.findViewById(R.id.textViewSTROKE);
		LinearLayout PSYCHLinearLayout = child_row.findViewById(R.id.linearLayoutPSYCH);
		TextView PSYCHTextView = child_row.findViewById(R.id.textViewPSYCH);
		TextView PSYCHInfoTextView = child_row.findViewById(R.id.textViewPSYCHInfo);
		TextView BURNSTextView = child_row.findViewById(R.id.textViewBURNS);
		TextView TRAUMATextView = child_row.findViewById(R.id.textViewTRAUMA);
		TextView HELIPADTextView = child_row.findViewById(R.id.textViewHELIPAD);
		TextView NoteTextView = child_row.findViewById(R.id.textViewNote);
		TextView textViewCABridge = child_row.findViewById(R.id.textViewCABridge);

		// Each lookup unboxes a Boolean, so a missing STEMI, L&D, STROKE, TRAUMA, HELIPAD or CA
		// Bridge key throws. Offered specialties are drawn 18sp bold near-white, the others 15sp
		// plain grey.
		if (child.get(childPosition).getSpecialities().get("STEMI")) {
			STEMITextView.setTextColor(Color.parseColor("#fdfdfd"));
			STEMITextView.setTextSize(18);
			STEMITextView.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			STEMITextView.setTextColor(Color.parseColor("#969696"));
			STEMITextView.setTextSize(15);
			STEMITextView.setTypeface(Typeface.DEFAULT);
		}

		if (child.get(childPosition).getSpecialities().get("L&D")) {
			LANDDTextView.setTextColor(Color.parseColor("#fdfdfd"));
			LANDDTextView.setTextSize(18);
			LANDDTextView.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			LANDDTextView.setTextColor(Color.parseColor("#969696"));
			LANDDTextView.setTextSize(15);
			LANDDTextView.setTypeface(Typeface.DEFAULT);
		}

		if (child.get(childPosition).getSpecialities().get("STROKE")) {
			STROKETextView.setTextColor(Color.parseColor("#fdfdfd"));
			STROKETextView.setTextSize(18);
			STROKETextView.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			STROKETextView.setTextColor(Color.parseColor("#969696"));
			STROKETextView.setTextSize(15);
			STROKETextView.setTypeface(Typeface.DEFAULT);
		}

		// PSYCH has three states. With no key, the entry and its divider line are hidden. True
		// shows it bold with the center's PSYCH info text, and false shows it grey with the info
		// hidden. Each branch sets the layout, divider and info visibility, so a recycled row
		// never keeps another center's state.
		if (child.get(childPosition).getSpecialities().get("PSYCH") == null) {
			PSYCHLinearLayout.setVisibility(View.GONE);
			child_row.findViewById(R.id.psychLine).setVisibility(View.GONE);
		} else if (child.get(childPosition).getSpecialities().get("PSYCH")) {
			PSYCHTextView.setTextColor(Color.parseColor("#fdfdfd"));
			PSYCHLinearLayout.setVisibility(View.VISIBLE);
			PSYCHTextView.setTextSize(18);
			PSYCHTextView.setTypeface(Typeface.DEFAULT_BOLD);
			PSYCHInfoTextView.setText(child.get(childPosition).getPSYCHInfo());
			PSYCHInfoTextView.setTextColor(Color.parseColor("#ffffff"));
			PSYCHInfoTextView.setVisibility(View.VISIBLE);
			child_row.findViewById(R.id.psychLine).setVisibility(View.VISIBLE);
		} else {
			PSYCHTextView.setTextColor(Color.parseColor("#969696"));
			PSYCHLinearLayout.setVisibility(View.VISIBLE);
			PSYCHTextView.setTextSize(15);
			PSYCHTextView.setTypeface(Typeface.DEFAULT);
			PSYCHInfoTextView.setVisibility(View.GONE);
			child_row.findViewById(R.id.psychLine).setVisibility(View.VISIBLE);
		}

		// BURNS follows the same three-state rule as PSYCH, hiding the label and its divider when
		// the key is missing.
		if (child.get(childPosition).getSpecialities().get("BURNS") == null) {
			BURNSTextView.setVisibility(View.GONE);
			child_row.findViewById(R.id.burnsLine).setVisibility(View.GONE);
		} else if (child.get(childPosition).getSpecialities().get("BURNS")) {
			BURNSTextView.setTextColor(Color.parseColor("#fdfdfd"));
			BURNSTextView.setVisibility(View.VISIBLE);
			BURNSTextView.setTextSize(18);
			BURNSTextView.setTypeface(Typeface.DEFAULT_BOLD);
			child_row.findViewById(R.id.burnsLine).setVisibility(View.VISIBLE);
		} else {
			BURNSTextView.setTextColor(Color.parseColor("#969696"));
			BURNSTextView.setVisibility(View.VISIBLE);
			BURNSTextView.setTextSize(15);
			BURNSTextView.setTypeface(Typeface.DEFAULT);
			child_row.findViewById(R.id.burnsLine).setVisibility(View.VISIBLE);
		}

		if (child.get(childPosition).getSpecialities().get("TRAUMA")) {
			TRAUMATextView.setTextColor(Color.parseColor("#fdfdfd"));
			TRAUMATextView.setTextSize(18);
			TRAUMATextView.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			TRAUMATextView.setTextColor(Color.parseColor("#969696"));
			TRAUMATextView.setTextSize(15);
			TRAUMATextView.setTypeface(Typeface.DEFAULT);
		}

		if (child.get(childPosition).getSpecialities().get("HELIPAD")) {
			HELIPADTextView.setTextColor(Color.parseColor("#fdfdfd"));
			HELIPADTextView.setTextSize(18);
			HELIPADTextView.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			HELIPADTextView.setTextColor(Color.parseColor("#969696"));
			HELIPADTextView.setTextSize(15);
			HELIPADTextView.setTypeface(Typeface.DEFAULT);
		}

		if (child.get(childPosition).getSpecialities().get("CA Bridge")) {
			textViewCABridge.setTextColor(Color.parseColor("#fdfdfd"));
			textViewCABridge.setTextSize(18);
			textViewCABridge.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			textViewCABridge.setTextColor(Color.parseColor("#969696"));
			textViewCABridge.setTextSize(15);
			textViewCABridge.setTypeface(Typeface.DEFAULT);
		}

		// The note is shown only for the third and fourth groups, counted from zero, and hidden
		// for every other group.
		if (groupPosition == 2 || groupPosition == 3) {
			NoteTextView.setVisibility(View.VISIBLE);
		} else {
			NoteTextView.setVisibility(View.GONE);
		}

		return child_row;
	}

	/**
	 * Builds a center's group row. A category header is shown for the first group and for any
	 * group whose category name differs, ignoring case, from the group before it. For categories
	 * A, A, B the header appears on groups 0 and 2 only. The header's background comes from the
	 * category's color string, which Color.parseColor must be able to read or it throws.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		View parent_row = convertView;

		if (parent_row == null)
			parent_row = inflater.inflate(R.layout.row_parent_info, null);

		TextView category = parent_row.findViewById(R.id.textViewCategory);
		RelativeLayout categoryCell = parent_row.findViewById(R.id.relativeLayoutCategory);

		if (groupPosition == 0) {
			categoryCell.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
			category.setText(parentItems.getCategoryAt(groupPosition).getCategoryName());
		}
		if (groupPosition > 0) {
			SubCategory preObj;
			preObj = parentItems.getCategoryAt(groupPosition - 1);
			if (!(parentItems.getCategoryAt(groupPosition).getCategoryName().equalsIgnoreCase(preObj.getCategoryName()))) {
				categoryCell.findViewById(R.id.relativeLayoutCategory).setVisibility(View.VISIBLE);
				category.setText(parentItems.getCategoryAt(groupPosition).getCategoryName());
			} else {
				categoryCell.findViewById(R.id.relativeLayoutCategory).setVisibility(View.GONE);
			}
		}

		categoryCell.setBackgroundColor(Color.parseColor(parentItems.getCategoryAt(groupPosition).getCategoryBackgroundColor()));

		TextView name = parent_row.findViewById(R.id.textViewName);
		name.setText(parentItems.getCategoryAt(groupPosition).getName());

		TextView dist = parent_row.findViewById(R.id.textViewDistance);
		dist.setText(parentItems.getCategoryAt(groupPosition).getDistance());

		TextView duration = parent_row.findViewById(R.id.textViewDuration);
		duration.setText(parentItems.getCategoryAt(groupPosition).getDuration());

		ImageView plus = parent_row.findViewById(R.id.imageViewPlus);

		// The icon is set again on each redraw, minus while the group is open and plus while it is
		// closed.
		if (isExpanded)
			plus.setImageResource(R.drawable.minus);
		else
			plus.setImageResource(R.drawable.plus);

		categoryCell.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		return parent_row;

	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Reads the count from the same per-group list that getChildView binds, so the two agree.
		return ((ArrayList<SubCategory>) childtems.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		// The group count comes from the manager, so childtems needs an entry at every index below
		// this size.
		return parentItems.getSize();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

}
