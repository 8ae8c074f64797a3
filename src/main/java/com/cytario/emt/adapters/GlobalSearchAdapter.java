/*
 * Shows global search results as a RecyclerView list in which each row names one SubCategory and
 * opens it in PDFActivity when tapped. A header box with the result's description and category is
 * drawn above a row only when one of them differs from the previous result. Results sharing both
 * values must therefore be adjacent to fall under one header. Rows are inflated once per holder
 * and rebound by position from the list passed to the constructor.
 */
package com.cytario.emt.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytario.emt.PDFActivity;
import com.cytario.emt.R;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

import java.util.ArrayList;

public class GlobalSearchAdapter
        extends RecyclerView.Adapter<GlobalSearchAdapter.GlobalSearchViewHolder> {

    /**
     * Kept as the reference passed in; getItemCount and binding both read it by position.
     */
    private ArrayList<SubCategory> searchedObjects;
    private Context context;

    public GlobalSearchAdapter(Context context, ArrayList<SubCategory> myResults) {
        this.searchedObjects = myResults;
        this.context = context;
    }

    @Override
    public GlobalSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_global_search, parent, false);
        return new GlobalSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GlobalSearchViewHolder holder, int position) {

        SubCategory current = searchedObjects.get(position);

        holder.name.setText(current.getName());

        holder.parent.setOnClickListener(view -> {
            // Opens the document at its first page: PageNumber is 0 and PagesArray holds the
            // single page 0.
            Intent pdfIntent = new Intent(context, PDFActivity.class).putExtra(
                    "titlePDF", current.getName());

            pdfIntent.putExtra("PDFFilePathFromAsset", current.getFileName());

            pdfIntent.putExtra("PageNumber", 0);

            int[] pages = new int[1];
            pages[0] = 0;
            pdfIntent.putExtra("PagesArray", pages);
            pdfIntent.putExtra("myTitle", current.getCategoryName());
            pdfIntent.putExtra("manual", "undefined");

            // A fresh manager replaces the static one on each tap, before the activity starts, so
            // cross-references from an earlier result don't carry over. It stays empty when the
            // result has none.
            PDFActivity.crossReferenceManager = new SubCategoryManager();
            if (current.getSubCategoryManager() != null) {
                PDFActivity.crossReferenceManager.addCollection(current.getSubCategoryManager());
            }

            context.startActivity(pdfIntent);
        });

        if (position == 0) {
            holder.categoryBox.setVisibility(View.VISIBLE);
            holder.category.setText(current.getDescription1());
            holder.mainCategory.setText(current.getCategoryName());

        } else {
            String currentDesc = current.getDescription1();

            // The comparison is case-sensitive: results with descriptions "Cardiac" and "cardiac"
            // under the same category each get their own header.
            if (!currentDesc.equals(searchedObjects.get(position - 1).getDescription1())
                    || !current.getCategoryName()
                    .equals(searchedObjects.get(position - 1).getCategoryName())) {
                holder.categoryBox.setVisibility(View.VISIBLE);
                holder.category.setText(current.getDescription1());
                holder.mainCategory.setText(current.getCategoryName());
            } else {
                holder.categoryBox.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return searchedObjects.size();
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding doesn't search the view
     * tree again.
     */
    class GlobalSearchViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView category;
        public final RelativeLayout categoryBox;
        public final TextView mainCategory;
        public final LinearLayout parent;

        public GlobalSearchViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.textViewSubCategory);
            categoryBox = itemView.findViewById(R.id.relativeLayoutCategory);
            category = itemView.findViewById(R.id.type);
            parent = itemView.findViewById(R.id.parent);
            mainCategory = itemView.findViewById(R.id.main_category_text);
        }

    }
}
