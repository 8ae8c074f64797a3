/*
 * Shows a live, case-insensitive name search over the manual's sub-categories in a list. Each
 * change in the search box reruns globalSearch, which clears and refills the ArrayList given to
 * GlobalSearchAdapter and then notifies the adapter; an empty box only clears it. An entry that
 * has children is searched only through those children, so such a parent never appears in the
 * results itself.
 */
package com.cytario.emt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytario.emt.adapters.GlobalSearchAdapter;
import com.cytario.emt.data.MANUAL;
import com.cytario.emt.model.SubCategory;
import com.cytario.emt.model.SubCategoryManager;

import java.util.ArrayList;

public class GlobalSearchActivity extends AppCompatActivity {
    GlobalSearchAdapter globalSearchAdapter;
    private ArrayList<SubCategory> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.global_search));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.color_actionbar)));
        }
        // The list is handed to the adapter once and afterwards only cleared and refilled, with
        // notifyDataSetChanged after each change.
        this.categoryList = new ArrayList<>();
        this.globalSearchAdapter = new GlobalSearchAdapter(this, this.categoryList);
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.globalSearchAdapter);
        ((EditText) findViewById(R.id.editTextSearch)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty query must not go through globalSearch: contains("") is true for every
                // name, so it would list every leaf.
                if (charSequence.length() == 0) {
                    GlobalSearchActivity.this.categoryList.clear();
                    GlobalSearchActivity.this.globalSearchAdapter.notifyDataSetChanged();
                    return;
                }
                GlobalSearchActivity.this.globalSearch(charSequence.toString());
            }
        });
    }

    /**
     * Walks two levels below the manual's sub-category manager: for each top entry, each of its
     * list entries is matched by name if it is a leaf, otherwise its children are matched instead.
     * Example: "Burn" becomes "burn" and matches a leaf named "Burns (adult)".
     */
    public void globalSearch(String query) {
        this.categoryList.clear();
        SubCategoryManager subCategoryManager = MANUAL.getManual(this).getCategoryMANUAL().getSubCategoryManager();
        query = query.toLowerCase();
        for (int i = 0; i < subCategoryManager.getSize(); i++) {
            ArrayList<SubCategory> entries = subCategoryManager.getCategoryList().get(i).getListManager().getCategoryList();
            for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                SubCategory subCategory = entries.get(entryIndex);
                // A null or empty child list marks a leaf, which is tested by its own name.
                if (subCategory.getChildList() == null || subCategory.getChildList().getSize() == 0) {
                    if (subCategory.getName().toLowerCase().contains(query)) {
                        this.categoryList.add(subCategory);
                    }
                } else {
                    // Only this one extra level is searched; the children's own child lists are
                    // never visited.
                    ArrayList<SubCategory> children = subCategory.getChildList().getCategoryList();
                    for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                        if (children.get(childIndex).getName().toLowerCase().contains(query)) {
                            this.categoryList.add(children.get(childIndex));
                        }
                    }
                }
            }
        }
        this.globalSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up arrow acts like the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
